/*
 * Seeds two favourite ids (1 and 8) on the stub user and opens the favourite drugs list. It then
 * removes the first row by calling the list's swipe callback directly, and checks that both the
 * adapter and the server store drop to one favourite.
 */
package app.favorites.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import java.util.List;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import testsupport.DrugScreensTest;

/** The favourite drugs list shows the user's favourites from the server; a swipe removes one there. */
public class FavoritesDrugFragmentTest extends DrugScreensTest {

    @Test
    public void listsTheFavouritesAndASwipeRemovesOne() {
        openMain();
        // The ids are added after openMain but before the list opens, so the list's load from the
        // server sees both.
        user().favourites.add(1L);
        user().favourites.add(8L);
        main.openFavoriteDrugs();
        FavoritesDrugFragment favourites = screen(FavoritesDrugFragment.class);
        RecyclerView list = (RecyclerView) favourites.getView().findViewById(ResourceIds.favorites_drug_rv);
        waitFor("the favourites", () -> list.getAdapter().getItemCount() == 2);
        List<View> rows = rows(list);
        assertTrue(texts(rows.get(0)) + texts(rows.get(1)), (texts(rows.get(0)) + texts(rows.get(1))).contains("Claritin"));

        // ItemTouchHelper attaches itself as an item decoration; its callback is read by
        // reflection from the mCallback field. If no helper is found, swipe stays null.
        ItemTouchHelper.Callback swipe = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                swipe = ReflectionHelpers.getField(list.getItemDecorationAt(i), "mCallback");
            }
        }
        // Calling onSwiped with LEFT on the first row's holder stands in for a real swipe gesture.
        swipe.onSwiped(list.getChildViewHolder(rows.get(0)), ItemTouchHelper.LEFT);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The adapter drops the row at once; the server's removal is asynchronous, so it is polled
        // for.
        waitFor("the removal on the server", () -> user().favourites.size() == 1);
    }
}
