/*
 * Measures the stories RecyclerView at its natural size and sets the search block image's bottom
 * margin to that height minus 4 dp. For example, if 4 dp converts to 8 px, a 120 px stories row
 * gives a 112 px margin.
 */
package app.main

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx
import me.pills2.app.R

class MainLayoutAdjuster(private val fragment: HomeFragment) : Runnable {

    override fun run() {
        // UNSPECIFIED specs let measuredHeight report the content height even before a layout
        // pass.
        fragment.requireView().findViewById<RecyclerView>(R.id.main_stories_rv)
            .measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val storiesHeight =
            fragment.requireView().findViewById<RecyclerView>(R.id.main_stories_rv).measuredHeight
        val params =
            fragment.requireView().findViewById<ImageView>(R.id.main_search_block_image).layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = storiesHeight - dpToPx(4, fragment.requireContext())
        // Assigning the params back asks the view to lay out again with the new margin.
        fragment.requireView().findViewById<ImageView>(R.id.main_search_block_image).layoutParams = params
    }
}
