/*
 * Holds the application and builds the app's shared objects from it. It opens the Room database,
 * hands out DAOs from that database, and creates the API service, session storage, notification
 * helper and analytics objects. No provide method caches its result, because the module's only
 * field is the application. The factory classes in this package call these methods or read the
 * application field, and most of them reject a null result. Analytics construction depends on
 * runtime state, because a Facebook logger exists only once the Facebook SDK is initialized.
 */
package app.di.component;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.data.dao.ArticleInserter;
import app.data.dao.MedkitInserter;
import app.data.dao.ReminderTaskDao;
import app.data.dao.StoryDao;
import app.data.dao.StoryDataDao;
import app.data.dao.StoryInserter;
import app.network.ApiRestService;
import app.network2.ConnectivityService;
import app.notify.NotificationHelper;
import app.session.SessionStorage;
import app.analytics.AnalyticsLogger;
import app.analytics.FacebookLogger;
import app.analytics.FirebaseTracker;
import app.analytics.NoOpAnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.local.database.AppRoomDatabase;

public final class AppModule {

    public final ApiRestService provideApiService(Context context, ConnectivityService
        internetConnectionService, SessionStorage sessionStorage) {
        // Intrinsics.checkParameterIsNotNull throws for a null argument, so the throw null after
        // it is reached only if that call returns; every guard in this class has this shape.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (internetConnectionService == null) {
            Intrinsics.checkParameterIsNotNull(internetConnectionService, "internetConnectionService");
            throw null;
        }
        if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        }
        // The companion reads the base URL from the context, then passes it with the connectivity
        // service and session storage to createService.
        ApiRestService.ApiServiceFactory apiServiceFactory = ApiRestService.Companion;
        return apiServiceFactory
            .createService(internetConnectionService, sessionStorage,
                apiServiceFactory.getBaseUrl(context));

    }

    /**
     * Takes the stored application as its context instead of a parameter, so no caller can pass a
     * short-lived context here.
     */
    public final AppRoomDatabase provideDatabase() {
        return AppRoomDatabase.Companion.getDatabase(application);

    }

    /**
     * Each DAO method below returns one accessor from the supplied database after the null guard.
     * The returned type, not the method name, tells which accessor comes back: provideCacheDao
     * yields the ArticleInserter.
     */
    public final ArticleInserter provideCacheDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getArticleInserter();
    }

    public final MedkitInserter provideReminderDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getMedkitInserter();
    }

    public final StoryInserter provideFavoritesDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getStoryInserter();
    }

    public final StoryDao provideProfileDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getStoryDao();
    }

    public final StoryDataDao provideOrderDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getStoryDataDao();
    }

    public final ReminderTaskDao provideCartDao(AppRoomDatabase database) {
        if (database == null) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            throw null;
        }
        return database.getReminderTaskDao();
    }

    public final FirebaseTracker provideFirebaseTracker(Application application) {
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
        // FirebaseAnalytics.getInstance returns the app-wide analytics instance, which is checked
        // for null and wrapped in a new FirebaseTracker on every call.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(application)");
        return new FirebaseTracker(instance);
    }


    public final NotificationHelper provideNotificationHelper(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        return new NotificationHelper(context);
    }

    /**
     * Only the Firebase tracker and session storage are guarded; the Facebook logger is allowed to
     * be null.
     */
    public final AnalyticsUseCase provideAnalyticsService(FacebookLogger
        facebookAnalytics, FirebaseTracker firebaseAnalytics, SessionStorage sessionStorage)
    {
        if (firebaseAnalytics == null) {
            Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
            throw null;
        }
        if (sessionStorage == null) {
            Intrinsics.checkParameterIsNotNull(sessionStorage, "sessionStorage");
            throw null;
        }
        AnalyticsLogger logger = new NoOpAnalyticsLogger();

        ArrayList arrayList;
        // The logger list always starts with a NoOpAnalyticsLogger, then gets the Facebook logger
        // when it is present, and ends with the Firebase tracker. With the SDK initialized that is
        // three loggers: no-op, Facebook, Firebase. Without it there are two: no-op, Firebase.
        AnalyticsLogger[] elements = {logger};

        if (elements.length == 0) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(CollectionsKt.mutableListOf(elements
                ));
        }

        // The Facebook logger is absent when the Facebook SDK is not initialized
        if (facebookAnalytics != null) {
            arrayList.add(facebookAnalytics);
        }
        arrayList.add(firebaseAnalytics);

        // The Facebook logger is also passed on its own, possibly null, alongside the list that
        // may already contain it.
        return new AnalyticsUseCaseImpl((List<AnalyticsLogger>) arrayList,
            facebookAnalytics,

            sessionStorage);

    }

    /**
     * Returns null unless FacebookSdk.isInitialized() is true; otherwise each call wraps a fresh
     * AppEventsLogger bound to the application.
     */
    public final FacebookLogger provideFacebookLogger(Application application) {
        FacebookLogger analyticsService = null;
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }

        if (FacebookSdk.isInitialized()) {
            AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(application);
            Intrinsics.
                checkExpressionValueIsNotNull(appEventsLogger, "AppEventsLogger.newLogger(application)");
            analyticsService = new FacebookLogger(appEventsLogger);
        }
        return analyticsService;
    }

    /**
     * Public so the application factories can read it directly; it is also the context behind
     * provideDatabase and provideSessionStorage.
     */
    public final ApptekaApplication application;

    public AppModule(ApptekaApplication application) {
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
        this.application = application;
    }



    /**
     * Creates a new SessionStorage on every call. All instances open the same preferences file, so
     * writes made through one copy are visible through the others.
     */
    public final SessionStorage provideSessionStorage() {
        return new SessionStorage(this.application);
    }


}
