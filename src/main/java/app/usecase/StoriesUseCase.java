/*
 * Content use case for stories, built from four dependencies that are each checked for null.
 * getStories reads all rows through the DAO of the stories initializer and maps them with
 * StoriesMapper. The two setters pass an id and a flag to the medkit and article stores and return
 * the Completables those stores produce.
 */
package app.usecase;

import io.reactivex.Completable;
import java.util.List;

import app.data.dao.StoryDaoImpl;
import app.content.repository.ArticleStore;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.content.repository.StoriesMapper;
import app.session.SessionStorage;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.StoriesModel;

public final class StoriesUseCase implements ContentUseCase {
    public final ArticleStore articleRepository;
    public final MedkitLocalDataSource medkitRepository;
    public final SessionStorage sessionStorage;
    public final StoriesInitializer storiesRepository;

    /**
     * Checks run in parameter order, so the first null dependency is the one named in the
     * exception.
     */
    public StoriesUseCase(SessionStorage sessionStorage, StoriesInitializer storiesInitializer, MedkitLocalDataSource medkitLocalDataSource, ArticleStore articleStore) {
        if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        } else if (storiesInitializer == null) {
            Intrinsics.checkParameterIsNotNull(storiesInitializer, "storiesRepository");
            throw null;
        } else if (medkitLocalDataSource == null) {
            Intrinsics.checkParameterIsNotNull(medkitLocalDataSource, "medkitRepository");
            throw null;
        } else if (articleStore != null) {
            this.sessionStorage = sessionStorage;
            this.storiesRepository = storiesInitializer;
            this.medkitRepository = medkitLocalDataSource;
            this.articleRepository = articleStore;
        } else {
            Intrinsics.checkParameterIsNotNull(articleStore, "articleRepository");
            throw null;
        }
    }

    public Single<List<StoriesModel>> getStories() {
        // The cast requires the DAO to be a StoryDaoImpl; any other implementation throws
        // ClassCastException here.
        Single single = ((StoryDaoImpl) this.storiesRepository.storiesDao).getAll().map(StoriesMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "storiesDao.getAll().map …it.toModel() }\n        }");
        return single;
    }

    public Completable setStoryFavorite(long id, boolean value) {
        // Passes id and value straight through; the Completable comes from
        // MedkitLocalDataSource.updateFavorite.
        return this.medkitRepository.updateFavorite(id, value);
    }

    public Completable setStoryRead(long id, boolean value) {
        // Passes the same id and value to ArticleStore.setFavorite and returns its Completable.
        return this.articleRepository.setFavorite(id, value);
    }
}
