package app.search3;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of search hints for the search field: while the user types, the hints for the text
 * are fetched (on the filter's worker thread) and shown.
 */
public final class SearchSuggestionAdapter extends ArrayAdapter<String> {

    /**
     * Gives the hints for a typed text; called off the main thread.
     */
    public interface SearchHintFetcher {
        List<String> fetchHints(String input);
    }

    public final SearchHintFetcher fetcher;
    /**
     * Written only in publishResults, which the Filter runs on the main thread, so getCount and
     * getItem read it on the thread that changes it.
     */
    public final List<String> hints = new ArrayList<>();

    public SearchSuggestionAdapter(Context context, SearchHintFetcher fetcher) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.fetcher = fetcher;
    }

    @Override
    public int getCount() {
        return hints.size();
    }

    @Override
    public String getItem(int position) {
        return hints.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves values null and count 0, which empties the hints in
                // publishResults.
                if (constraint != null) {
                    List<String> found;
                    try {
                        found = fetcher.fetchHints(constraint.toString());
                    } catch (RuntimeException e) {
                        // No hints when the request fails; the field keeps working.
                        found = new ArrayList<>();
                    }
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared first, so an empty or failed lookup removes the previous hints instead
                // of leaving them shown.
                hints.clear();
                if (results != null && results.values != null) {
                    // values is only ever set by performFiltering above, so it always holds a
                    // List<String>.
                    hints.addAll((List<String>) results.values);
                }
                // With no hints the adapter is invalidated rather than changed, so views bound to
                // the old hints are dropped.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
