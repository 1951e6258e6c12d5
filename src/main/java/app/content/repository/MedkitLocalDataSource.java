/*
 * Manages the local medkit content. It wipes and reinserts the five bundled cards, updates a
 * medkit's favourite flag as a deferred Completable, and builds MedkitModel objects whose drugs
 * come from JSON assets. The MedkitInserter it receives is cast to MedkitDao to reach its prepared
 * statements and RoomDatabase. Each write runs its statement inside a transaction and always ends
 * the transaction and releases the statement. A single Gson instance parses every asset.
 */
package app.content.repository;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import app.data.dao.BulkInserter;
import app.data.dao.MedkitDao;
import app.data.dao.MedkitInserter;
import app.reminder.local.entity.StoryCard;
import app.stories.factory.StoryCardFactory;
import app.util.AppExtensionsKt;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import me.pills2.app.R;
import ru.lorvatix.data.model.DrugShortModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.remote.dto.DrugDto;

public final class MedkitLocalDataSource {

    /**
     * Used for string and drawable resources when seeding, and toModel opens assets through its
     * application context.
     */
    public final Context appContext;
    /**
     * Typed as MedkitInserter for insertAll, but seedMedkits and updateFavorite cast it to
     * MedkitDao. It must therefore be a MedkitDao, or those calls throw ClassCastException.
     */
    public final MedkitInserter medkitDao;
    public Gson gson;

    public MedkitLocalDataSource(@NotNull Context appContext,
                                 @NotNull MedkitInserter medkitDao) {
        this.gson = new Gson();
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            throw null;
        }
        if (medkitDao == null) {
            Intrinsics.checkParameterIsNotNull(medkitDao, "medkitDao");
            throw null;
        }
        this.appContext = appContext;
        this.medkitDao = medkitDao;
    }

    // Deletes all stored medkits and inserts the five bundled defaults.
    public final void seedMedkits() {
        // The delete commits in its own transaction before the cards are built and inserted, so
        // insertAll is not part of that transaction.
        MedkitDao medkitDao = (MedkitDao) this.medkitDao;
        // The statement comes from the DAO's shared delete statement. It must be released in the
        // finally block so later deletes can reuse it.
        SupportSQLiteStatement statement = medkitDao.deleteAllStatement.acquire();
        RoomDatabase roomDatabase = medkitDao.database;
        roomDatabase.beginTransaction();
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
        try {
            frameworkStatement.executeUpdateDelete();
            RoomDatabase roomDatabase2 = medkitDao.database;
            // This marks the delete for commit. If executeUpdateDelete throws, this line is
            // skipped and endTransaction rolls the delete back.
            roomDatabase2.setTransactionSuccessful();
        } finally {
            medkitDao.database.endTransaction();
            medkitDao.deleteAllStatement.release(statement);
        }
        BulkInserter bulkInserter = this.medkitDao;
        StoryCardFactory instance = StoryCardFactory.instance;
        Resources resources = appContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "appContext.resources");
        // Ids 1 to 5 pair each card with its own title string, drawables and medkitN.json asset
        // name. toModel later opens that asset to load the card's drugs.
        bulkInserter.insertAll(CollectionsKt.listOf(new StoryCard[]{
                instance.createCard(resources, 1L, R.string.medkit1_title, R.string.medkit1_title, R.drawable.medkit1, R.drawable.medkit1_preview, "medkit1.json", false),
                instance.createCard(resources, 2L, R.string.medkit2_title, R.string.medkit2_title, R.drawable.medkit2, R.drawable.medkit2_preview, "medkit2.json", false),
                instance.createCard(resources, 3L, R.string.medkit3_title, R.string.medkit3_title, R.drawable.medkit3, R.drawable.medkit3_preview, "medkit3.json", false),
                instance.createCard(resources, 4L, R.string.medkit4_title, R.string.medkit4_title, R.drawable.medkit4, R.drawable.medkit4_preview, "medkit4.json", false),
                instance.createCard(resources, 5L, R.string.medkit5_title, R.string.medkit5_title, R.drawable.medkit5, R.drawable.medkit5_preview, "medkit5.json", false)}));
    }

    @NotNull
    public final Completable updateFavorite(final long id, final boolean isFavorite) {
        // Nothing touches the database until subscription, and every subscription runs the update
        // again.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                MedkitDao dao = (MedkitDao) medkitDao;
                SupportSQLiteStatement statement = dao.updateFavoriteStatement.acquire();
                dao.database.beginTransaction();
                try {
                    // Placeholder 1 takes the favourite flag as 1 or 0, and placeholder 2 takes
                    // the medkit id. Binding happens inside the transaction, so a binding failure
                    // must end the transaction and release the statement itself before rethrowing.
                    statement.bindLong(1, isFavorite ? 1 : 0);
                    statement.bindLong(2, id);
                } catch (Throwable e) {
                    dao.database.endTransaction();
                    dao.updateFavoriteStatement.release(statement);
                    throw e;
                }
                FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
                try {
                    // Marked successful only after the update runs, so a failed update is rolled
                    // back by endTransaction in the finally block.
                    frameworkStatement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.updateFavoriteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromCallable\u2026id, isFavorite)\n        }");
        return completable;
    }

    // Builds the model and loads its drugs from the JSON asset named by the entity.
    @NotNull
    public final MedkitModel toModel(@NotNull StoryCard image) {
        // Any exception, including the checked IOException from opening or reading the asset, is
        // caught below and rethrown unchanged through sneakyThrow.
        try {
            if (image == null) {
                Intrinsics.checkParameterIsNotNull(image, "$this$toModel");
                throw null;
            }
            // The model starts with an empty drug list, and setDrugs replaces it once the asset
            // has been parsed.
            MedkitModel medkitModel = new MedkitModel(image.getId(),
                    image.thumbnailTitle,
                    image.thumbnailResName,
                    image.title,
                    image.imageResName,
                    image.isHighlighted(),
                    (List) EmptyList.INSTANCE);
            Context appContext = this.appContext;
            String drugAssetName = image.drugAssetName;
            if (appContext == null) {
                Intrinsics.checkParameterIsNotNull(appContext, "$this$loadJsonFromAssets");
                throw null;
            }
            if (drugAssetName == null) {
                Intrinsics.checkParameterIsNotNull(drugAssetName, "fileName");
                throw null;
            }
            Context applicationContext = appContext.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            // The card's asset name is opened from the app's assets, and a missing file throws
            // here.
            InputStream inputStream = applicationContext.getAssets().open(drugAssetName);
            Intrinsics.checkExpressionValueIsNotNull(inputStream, "applicationContext.assets.open(fileName)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-character buffer.
            Reader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String s;
            try {
                StringWriter stringWriter = new StringWriter();
                // Reads until read returns -1. For example, a 20000-character file is copied in
                // chunks of 8192, 8192 and 3616.
                char[] charArray = new char[8192];
                int i = bufferedReader.read(charArray);
                while (i >= 0) {
                    stringWriter.write(charArray, 0, i);
                    i = bufferedReader.read(charArray);
                }
                s = stringWriter.toString();
                Intrinsics.checkExpressionValueIsNotNull(s, "buffer.toString()");
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } finally {
                    // The reader is closed while the read error stays the exception that
                    // propagates.
                    CloseableKt.closeFinally(bufferedReader, thrown);
                }
            }
            // On success the reader is closed with no cause attached.
            CloseableKt.closeFinally((Closeable) bufferedReader, (Throwable) null);
            // The asset must hold a JSON array of drug objects. Each one becomes a short drug
            // model through toShortModel, in file order.
            Object fromJson = gson.fromJson(s, (Type) DrugDto[].class);
            Object drugDtoArray = Primitives.wrap(DrugDto[].class).cast(fromJson);
            Intrinsics.checkExpressionValueIsNotNull(drugDtoArray, "gson.fromJson(json, Array<DrugDto>::class.java)");
            List dtoList = ArraysKt.toList((Object[]) drugDtoArray);
            List<DrugShortModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
            for (DrugDto item : (Iterable<DrugDto>) dtoList) {
                models.add(AppExtensionsKt.toShortModel(item));
            }
            medkitModel.setDrugs(models);
            return medkitModel;
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler's need for
            // a thrown value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // The cast to E is unchecked and erased, so the original exception object propagates
        // as-is.
        throw (E) e;
    }

    /**
     * Resets the medkits to the bundled ones, so a new user never sees a previous user's favourites;
     * the content is created once per install (is_content_created), so it must not stay empty.
     */
    public final void clear() {
        // Runs synchronously on the caller's thread: it deletes every stored medkit and then
        // reinserts the five bundled cards.
        seedMedkits();
    }
}
