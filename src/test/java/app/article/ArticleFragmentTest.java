package app.article;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import org.junit.Test;
import testsupport.DrugScreensTest;

/** An article opens from the profile's list with its text resolved by resource name; its favourite mark toggles; share. */
public class ArticleFragmentTest extends DrugScreensTest {

    @Test
    public void opensAnArticleWithItsTextAndTogglesItsFavouriteWhenSignedIn() {
        signedInOnDevice();
        openMain();
        // signed in, the profile lists the articles the user marked earlier
        sql("UPDATE article SET favorite = 1 WHERE id = (SELECT min(id) FROM article)");
        View profile = tab(3).getView();
        RecyclerView articles = (RecyclerView) profile.findViewById(ResourceIds.profile_articles_list_root).findViewById(me.pills2.app.R.id.profile_list_view);
        waitFor("the articles", () -> articles.getAdapter() != null && articles.getAdapter().getItemCount() > 0);
        later();
        rows(articles).get(0).performClick();
        String shown = texts(screen(ArticleFragment.class).getView());
        // More than 200 characters shows the text was resolved, not left blank.
        assertTrue(shown, shown.length() > 200);

        // Only one article was favourite, so one toggle brings the count to 0.
        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_favorite);
        waitFor("favorite in Room", () -> sql("SELECT count(*) FROM article WHERE favorite = 1") == 0);

        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_share);
        idle();
        // Sharing starts an activity.
        assertNotNull("a share intent", shadowOf(main).getNextStartedActivity());
    }
}
