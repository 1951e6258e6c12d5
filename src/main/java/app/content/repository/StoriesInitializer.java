/*
 * Resets and updates the locally stored stories. populateStories empties the story and story-data
 * tables, each delete in its own transaction. It then inserts five story items and eighteen linked
 * pages that StoryActionFactory builds from string and drawable resources, and clear simply reruns
 * it. setStoryChosen wraps a single update of one story's chosen flag in a Completable. Both
 * methods cast the DAO interfaces to StoryDaoImpl and StoryDataDaoImpl to reach their prepared
 * statements and database, so they only work with those implementations.
 */
package app.content.repository;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.StoryDao;
import app.data.dao.StoryDaoImpl;
import app.data.dao.StoryDataDao;
import app.data.dao.StoryDataDaoImpl;
import app.reminder.local.entity.StoryItem;
import app.reminder.local.entity.StoryLink;
import app.stories.factory.StoryActionFactory;
import me.pills2.app.R;
import ru.lorvatix.data.model.StoriesButtonAction;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import io.reactivex.Completable;

public final class StoriesInitializer {

    /**
     * Must be a StoryDaoImpl, because populateStories and setStoryChosen cast it to reach its
     * statements and database.
     */
    public final StoryDao storiesDao;

    /**
     * Must be a StoryDataDaoImpl for the same cast in populateStories.
     */
    public final StoryDataDao storiesDataDao;

    /**
     * Used only for its Resources, which give the story texts and drawables.
     */
    public final Context appContext;

    /**
     * Each argument is checked with Kotlin's parameter check, which throws on null before any
     * field is assigned.
     */
    public StoriesInitializer(final Context appContext, final StoryDao storiesDao, final StoryDataDao storiesDataDao) {
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            throw null;
        }

        if (storiesDao == null) {
            Intrinsics.checkParameterIsNotNull(storiesDao, "storiesDao");
            throw null;
        }

        if (storiesDataDao == null) {
            Intrinsics.checkParameterIsNotNull(storiesDataDao, "storiesDataDao");
            throw null;
        }

        this.appContext = appContext;
        this.storiesDao = storiesDao;
        this.storiesDataDao = storiesDataDao;
    }

    /**
     * Runs synchronously on the calling thread. The two deletes and the two inserts are separate
     * steps, so an exception after a delete leaves that table emptied.
     */
    public final void populateStories() {
        // Both tables are cleared, each in its own transaction, before the bundled stories are inserted again
        final StoryDaoImpl storyDaoImpl = (StoryDaoImpl) storiesDao;
        // The statement comes from the DAO's shared statement and must be handed back with release
        // in finally, whether or not the delete succeeds.
        final SupportSQLiteStatement deleteStories = storyDaoImpl.deleteAllStatement.acquire();
        storyDaoImpl.database.beginTransaction();
        try {
            ((FrameworkSQLiteStatement) deleteStories).executeUpdateDelete();
            // Marking success before endTransaction commits the delete. If executeUpdateDelete
            // throws, endTransaction rolls it back.
            storyDaoImpl.database.setTransactionSuccessful();
        } finally {
            storyDaoImpl.database.endTransaction();
            storyDaoImpl.deleteAllStatement.release(deleteStories);
        }

        // Story-data rows are cleared the same way, after the stories and in a separate
        // transaction.
        final StoryDataDaoImpl storyDataDaoImpl = (StoryDataDaoImpl) storiesDataDao;
        final SupportSQLiteStatement deleteStoryData = storyDataDaoImpl.deleteAllStatement.acquire();
        storyDataDaoImpl.database.beginTransaction();
        try {
            ((FrameworkSQLiteStatement) deleteStoryData).executeUpdateDelete();
            storyDataDaoImpl.database.setTransactionSuccessful();
        } finally {
            storyDataDaoImpl.database.endTransaction();
            storyDataDaoImpl.deleteAllStatement.release(deleteStoryData);
        }

        // One shared factory instance and one Resources object serve every item and link below.
        final StoryActionFactory factory = StoryActionFactory.instance;
        final Resources resources = appContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");

        // The second argument is the story id (1 to 5) that the links below point back to; each id
        // pairs with its own preview title and drawable.
        storiesDao.insertAll(CollectionsKt.listOf(new StoryItem[] {
            factory.createItem(resources, 1, R.string.stories1_preview_title, R.drawable.stories1_preview, false),
            factory.createItem(resources, 2, R.string.stories2_preview_title, R.drawable.stories2_preview, false),
            factory.createItem(resources, 3, R.string.stories3_preview_title, R.drawable.stories3_preview, false),
            factory.createItem(resources, 4, R.string.stories4_preview_title, R.drawable.stories4_preview, false),
            factory.createItem(resources, 5, R.string.stories5_preview_title, R.drawable.stories5_preview, false)}));

        // Each link takes its own id (1 to 18) followed by its story id. Story 1 gets links 1 to
        // 5, story 2 gets 6 and 7, story 3 gets 8 to 10, story 4 gets 11 to 15 and story 5 gets 16
        // to 18. Only stories 2 and 3 pass an explicit button action. The rest go through
        // createLink$default with null and 64.
        storiesDataDao.insertAll(CollectionsKt.listOf(new StoryLink[] {
            // первая
            StoryActionFactory.createLink$default(factory, resources, 1, 1, R.string.stories1_1_title, R.string.stories1_1_text, R.drawable.stories1_1, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 2, 1, R.string.stories1_2_title, R.string.stories1_2_text, R.drawable.stories1_2, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 3, 1, R.string.stories1_3_title, R.string.stories1_3_text, R.drawable.stories1_3, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 4, 1, R.string.stories1_4_title, R.string.stories1_4_text, R.drawable.stories1_4, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 5, 1, R.string.stories1_5_title, R.string.stories1_5_text, R.drawable.stories1_5, null, 64),
            // вторая
            factory.createLink(resources, 6, 2, R.string.stories2_1_title, R.string.stories2_1_text, R.drawable.stories2_1, StoriesButtonAction.ADD_REMINDER),
            factory.createLink(resources, 7, 2, R.string.stories2_2_title, R.string.stories2_2_text, R.drawable.stories2_2, StoriesButtonAction.ADD_REMINDER),
            // третья
            factory.createLink(resources, 8, 3, R.string.stories3_1_title, R.string.stories3_1_text, R.drawable.stories3_1, StoriesButtonAction.FIND_ANALOG),
            factory.createLink(resources, 9, 3, R.string.stories3_2_title, R.string.stories3_2_text, R.drawable.stories3_2, StoriesButtonAction.FIND_ANALOG),
            factory.createLink(resources, 10, 3, R.string.stories3_3_title, R.string.stories3_3_text, R.drawable.stories3_3, StoriesButtonAction.FIND_ANALOG),
            // четвертая
            StoryActionFactory.createLink$default(factory, resources, 11, 4, R.string.stories4_1_title, R.string.stories4_1_text, R.drawable.stories4_1, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 12, 4, R.string.stories4_2_title, R.string.stories4_2_text, R.drawable.stories4_2, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 13, 4, R.string.stories4_3_title, R.string.stories4_3_text, R.drawable.stories4_3, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 14, 4, R.string.stories4_4_title, R.string.stories4_4_text, R.drawable.stories4_4, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 15, 4, R.string.stories4_5_title, R.string.stories4_5_text, R.drawable.stories4_5, null, 64),
            // пятая
            StoryActionFactory.createLink$default(factory, resources, 16, 5, R.string.stories5_1_title, R.string.stories5_1_text, R.drawable.stories5_1, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 17, 5, R.string.stories5_2_title, R.string.stories5_2_text, R.drawable.stories5_2, null, 64),
            StoryActionFactory.createLink$default(factory, resources, 18, 5, R.string.stories5_3_title, R.string.stories5_3_text, R.drawable.stories5_3, null, 64)}));
    }

    /**
     * Nothing touches the database until the Completable is subscribed, and each subscription runs
     * the update again.
     */
    public final Completable setStoryChosen(final long id, final boolean isChosen) {
        final Completable completable = Completable.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                final StoryDaoImpl storyDaoImpl = (StoryDaoImpl) storiesDao;
                // The statement is shared by the DAO, so it is released in finally even when the
                // update throws.
                final SupportSQLiteStatement statement = storyDaoImpl.setChosenStatement.acquire();
                storyDaoImpl.database.beginTransaction();
                try {
                    // The flag is bound first as 1 or 0 and the id second, the order
                    // setChosenStatement expects. For example, id 3 with isChosen true binds 1 and
                    // 3.
                    statement.bindLong(1, isChosen ? 1L : 0L);
                    statement.bindLong(2, id);
                    ((FrameworkSQLiteStatement) statement).executeUpdateDelete();
                    storyDaoImpl.database.setTransactionSuccessful();
                } finally {
                    storyDaoImpl.database.endTransaction();
                    storyDaoImpl.setChosenStatement.release(statement);
                }

                // The returned Unit only satisfies Callable; the Completable ignores the value and
                // signals completion.
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026e(id, isChosen)\n        }");

        return completable;
    }

    /**
     * Resets the stories to the bundled ones, so a new user never sees the read marks of a previous
     * one; the content is created once per install (is_content_created), so it must not stay empty.
     */
    public final void clear() {
        populateStories();
    }
}
