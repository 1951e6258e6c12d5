/*
 * Feeds autocomplete suggestions from a SearchFetcher. The Filter fetches items for the typed
 * prefix, publishResults swaps them into suggestions, and getView shows each one as text.
 */
package editor.intaketime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import me.pills2.app.R

class DrugSuggestAdapter(var mContext : Context, private val fetcher : SearchFetcher): BaseAdapter(), Filterable {

    private var suggestions :List<String> = listOf()

    override fun getCount() = suggestions.size

    override fun getItem(position: Int): Any = suggestions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A reused view is kept as it is; the dropdown layout's root must be a TextView for the
        // cast below.
        val table = view ?: View.inflate(mContext, R.layout.item_spinner_dropdown, null)
        (table as TextView).text = suggestions[position]
        return table
    }


    override fun getFilter(): Filter {
        return object: Filter() {

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // Any result that is not a String turns into empty text.
                return resultValue as? String ?: ""
            }

            /**
             * Runs on the Filter's worker thread, so a blocking fetchItems does not stall the UI;
             * a null prefix returns empty results with count 0.
             */
            override fun performFiltering(prefix: CharSequence?): FilterResults {
                val results = FilterResults()
                if(prefix != null) {
                    val items = fetcher.fetchItems(prefix.toString())
                    results.values = items
                    results.count = items.size
                }
                return results
            }

            override fun publishResults(prefix: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread. Empty or null results keep the previous suggestions and
                // only invalidate the data set.
                if (results != null && results.count > 0) {
                    @Suppress("UNCHECKED_CAST")
                    suggestions = results.values as List<String>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    interface SearchFetcher {
        fun fetchItems(query:String):List<String>
    }

}
