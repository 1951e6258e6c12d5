package app.medkit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import org.junit.Test;
import testsupport.DrugScreensTest;

/**
 * A first-aid kit from the seeded database opens from the profile's kits list with its drugs from its
 * medkitN.json, its favourite mark is toggled in Room, and it is shared.
 */
public class MedkitFragmentTest extends DrugScreensTest {

    @Test
    public void opensAKitWithItsDrugsAndTogglesItsFavouriteWhenSignedIn() {
        signedInOnDevice();
        openMain();
        // signed in, the profile lists the kits the user marked earlier
        sql("UPDATE medkit SET is_favorite = 1 WHERE id = (SELECT min(id) FROM medkit)");
        View profile = tab(3).getView();
        RecyclerView kits = (RecyclerView) profile.findViewById(ResourceIds.profile_medkits_list_root).findViewById(me.pills2.app.R.id.profile_list_view);
        waitFor("the kits", () -> kits.getAdapter() != null && kits.getAdapter().getItemCount() > 0);
        later();
        rows(kits).get(0).performClick();
        View root = screen(MedkitFragment.class).getView();
        assertTrue(((TextView) root.findViewById(ResourceIds.medkit_title)).length() > 0);
        RecyclerView drugs = (RecyclerView) root.findViewById(ResourceIds.medkit_drugs_rv);
        waitFor("the kit's drugs", () -> drugs.getAdapter().getItemCount() > 0);

        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_favorite);
        waitFor("is_favorite in Room", () -> sql("SELECT count(*) FROM medkit WHERE is_favorite = 1") == 0);

        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_share);
        idle();
        assertNotNull("a share intent", shadowOf(main).getNextStartedActivity());
    }
}
