package app.ui.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(
        layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    // The total number of items in the dataset after the last load
    @JvmField var previousTotal = 1
    // True if we are still waiting for the last set of data to load.
    @JvmField var loading = true
    // Sets the starting page index
    @JvmField val startingPage = 1

    // The current offset index of data you have loaded
    @JvmField var currentPage = 1

    private var visibleThreshold = 5
    private var layoutManager: RecyclerView.LayoutManager = layoutManager

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Each span reports its own last visible position, so the furthest one across
                // spans is used.
                lastVisibleItemPosition = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)!!
                        .max() ?: 0
            }
            is GridLayoutManager -> lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        }

        // A smaller count than last seen means the data was replaced, so paging restarts from the
        // first page.
        if (totalItemCount < previousTotal) {
            currentPage = startingPage
            previousTotal = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // A count that grew while loading means the requested page arrived.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        val someItems = view.adapter?.itemCount ?: 0 > visibleThreshold

        // Example with threshold 5 and 20 items: last visible position 16 gives 21 > 20, so the
        // next page is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount && someItems) {
            currentPage++

            onLoadMore(currentPage, totalItemCount, view)

            // Blocks further requests until the item count grows again.
            loading = true
        }
    }

    // Requests the next page of data once the end of the list comes near
    protected abstract fun onLoadMore(currentPage: Int, totalItemCount: Int, view: RecyclerView)

}
