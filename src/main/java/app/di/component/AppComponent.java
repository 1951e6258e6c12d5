/*
 * Builds the app's object graph by hand: initialize creates one Provider per dependency, and each
 * factory is handed the Providers of what it needs rather than the objects themselves. Data starts
 * at AppModule, flows through the application, session storage, database and API service providers
 * into DAOs, repositories and use cases, and ends in the presenter factories that each screen
 * reads from its sub-component. Only AppModule comes from outside, through Builder; everything
 * else is built lazily when some Provider's get() is first called. The sub-components are inner
 * classes that read this component's fields, so a provider cached by DoubleCheck hands the same
 * object to all of them.
 */
package app.di.component;

import android.app.Application;

import androidx.work.WorkerFactory;

import app.alert.presenter.AlarmPresenterFactory;
import app.alert.presenter.AlarmPresenterImpl;
import app.analogs.AnalogsPresenterImpl;
import app.analogs.AnalogsPresenterImplFactory;
import app.analogs.model.ResourceActionProvider;
import app.analytics.FacebookLogger;
import app.analytics.FirebaseTracker;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.changenotification.ChangeNotificationAnalyticsFactory;
import app.analytics.usecase.favorites.FavoritesAnalyticsFactory;
import app.analytics.usecase.holder.AnalyticsUseCaseHolderFactory;
import app.analytics.usecase.share.ShareAnalyticsFactory;
import app.medkit.MedkitPresenterFactory;
import app.resources.ResourceStringProviderFactory;
import app.search.SearchPresenterFactory;
import app.stories.StoriesPresenterFactory;
import app.ui.selectdrug.DefaultSelectDrugPresenter;
import app.ui.selectdrug.DefaultSelectDrugPresenterFactory;
import app.analytics.usecase.share.ShareAnalytics;
import app.article.ArticlePresenterImpl;
import app.calendar.RemindersPresenterImpl;
import app.calendar.RemindersPresenterProvider;
import app.content.repository.ArticleStoreFactory;
import app.content.repository.ConsultationRemoteSourceFactory;
import app.content.repository.DrugRepositoryFactory;
import app.content.repository.LocalStoreFactory;
import app.content.repository.RemoteApiHolderFactory;
import app.content.repository.RemoteDataSourceFactory;
import app.content.repository.RemoteSourceProvider;
import app.content.repository.SearchHintsRepositoryFactory;
import app.content.repository.StoriesInitializerFactory;
import app.content.repository.TimeZoneInfoProvider;
import app.content.resource.ContentResourcesProvider;
import app.data.remote.mapper.ReminderRepositoryFactory;
import app.drug.detail.DrugDetailPresenterProvider;
import app.drug.search.barcode.BarcodeSearchPresenter;
import app.drug.search.barcode.BarcodeSearchPresenterFactory;
import app.fakes.result.FakeResultPresenter;
import app.fakes.result.FakeResultPresenterProvider;
import app.fakes.search.FakesSearchPresenter;
import app.fakes.search.FakesSearchPresenterFactory;
import app.favorites.drug.FavoritesDrugPresenterImpl;
import app.favorites.drug.PresenterProvider;
import app.home.HomePresenter;
import app.home.PresenterFactory;
import app.intake.IntakeModelProvider;
import app.intake.reminder.ReminderPresenterFactory;
import app.intake.reminder.ScreenSource;
import app.main.MainPresenter;
import app.main.MainPresenterFactory;
import app.medkit.MedkitPresenterImpl;
import app.network.ApiRestService;
import app.network2.ConnectivityServiceFactory;
import app.notify.NotificationHelper;
import app.onboarding.OnboardingAnalyticsPresenter;
import app.onboarding.OnboardingAnalyticsPresenterFactory;
import app.reminder.mapping.model.ExactDateReminderMapperFactory;
import app.reminder.mapping.model.ReminderMapperFactory;
import app.reminder.presenter.WaterReminderPresenter;
import app.reminder.presenter.WaterReminderPresenterFactory;
import app.resources.StringProvider;
import app.review.ReviewPresenter;
import app.review.ReviewPresenterFactory;
import app.review.ReviewPresenterImpl;
import app.review.ReviewPresenterProvider;
import app.search.SearchPresenterImpl;
import app.session.SessionStorage;
import app.settings.notification.NotificationSettingsPresenterFactory;
import app.settings.notification.NotificationSettingsPresenterImpl;
import app.sharing.SharingPresenterImpl;
import app.sharing.SharingPresenterProvider;
import app.signin.GoogleSignInPresenter;
import app.signin.GoogleSignInPresenterFactory;
import app.stories.StoriesPresenter;
import app.support.view.SupportPresenter;
import app.support.view.SupportPresenterFactory;
import app.update.view.UpdatePresenter;
import app.update.view.UpdatePresenterFactory;
import app.usecase.AppSettingsHolderFactory;
import app.usecase.ContentUseCase;
import app.usecase.DrugUseCaseFactory;
import app.usecase.FakesUseCaseFactory;
import app.usecase.FcmTokenManager;
import app.usecase.FcmTokenManagerFactory;
import app.usecase.ReminderManagerFactory;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseFactory;
import app.usecase.ReviewUseCaseFactory;
import app.usecase.SearchUseCaseFactory;
import app.usecase.SessionHolderFactory;
import app.usecase.StoriesUseCaseFactory;
import app.usecase.TimezoneManagerFactory;
import app.usecase.UserAccountFactory;
import app.work.WorkerFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorvatix.data.local.database.AppRoomDatabase;
import ui.connectus.ConnectUsPresenterImpl;

/**
 * The application's dependency graph, written in the shape Dagger generates for a component (the
 * build runs no annotation processor): one provider per binding, made from the Factory classes
 * and AppModule, and one small sub-component per screen with the presenter providers that screen
 * reads. Session storage, the database and the API service are created once; every presenter
 * provider returns a new presenter on each get().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent {
    // Kept from construction; initialize gets the same module as its parameter and passes it to
    // every module-backed factory.
    private final AppModule appModule;

    // Raw Provider types: results of get() are cast where they are used, as the accessors below
    // do, and the class-level SuppressWarnings covers those conversions.
    private Provider applicationProvider;
    private Provider sessionStorageProvider;
    private Provider databaseProvider;
    private Provider connectivityServiceProvider;
    private Provider apiServiceProvider;
    private Provider facebookLoggerProvider;
    private Provider firebaseTrackerProvider;
    private Provider analyticsUseCaseProvider;
    private Provider notificationHelperProvider;
    private Provider stringProvider;

    // DAO providers, each made by a module factory over databaseProvider; none is wrapped in
    // DoubleCheck, so each get() goes back to its factory.
    private Provider articleInserterProvider;
    private Provider medkitInserterProvider;
    private Provider reminderDaoProvider;
    private Provider storyDaoProvider;
    private Provider storyDataDaoProvider;
    private Provider reminderTaskDaoProvider;

    // Domain-level providers wired in initialize from the core and DAO providers above: mappers,
    // repositories, use cases, analytics wrappers and string-based helpers.
    private Provider intakeTimesProvider;
    private Provider reminderMapperProvider;
    private Provider exactDateReminderMapperProvider;
    private Provider reminderRepositoryProvider;
    private Provider reminderManagerProvider;
    private Provider drugRepositoryProvider;
    private Provider drugUseCaseProvider;
    private Provider searchHintsRepositoryProvider;
    private Provider searchUseCaseProvider;
    private Provider remoteDataSourceProvider;
    private Provider fakesUseCaseProvider;
    private Provider storiesInitializerProvider;
    private Provider medkitLocalDataSourceProvider;
    private Provider articleStoreProvider;
    private Provider contentUseCaseProvider;
    private Provider timeZoneInfoProvider;
    private Provider timezoneContractProvider;
    private Provider remoteSourceProvider;
    private Provider sessionContractProvider;
    private Provider consultationRemoteSourceProvider;
    private Provider reviewContractProvider;
    private Provider remoteApiHolderProvider;
    private Provider appSettingsUseCaseProvider;
    private Provider signInUseCaseProvider;
    private Provider contentResourcesProvider;
    private Provider resourceActionProvider;
    private Provider shareAnalyticsProvider;
    private Provider changeNotificationAnalyticsProvider;
    private Provider analyticsUseCaseHolderProvider;
    private Provider favoritesAnalyticsProvider;

    /** The use case the services and receivers change task statuses and reload reminders with. */
    public Provider<ReminderUseCase> reminderUseCaseProvider;

    /** The FCM token use case of FirebaseNotificationService. */
    public Provider<FcmTokenManager> firebaseUseCaseProvider;

    /** The factory WorkManager builds the sync worker with. */
    public Provider<WorkerFactory> workerFactoryProvider;

    // Private, so Builder.build is the only way in, and it has already checked that an AppModule
    // was supplied.
    private AppComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        initialize(appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters here: every factory stores the Provider objects it is given when constructed,
    // so a provider must be assigned before any line that passes it on. For example,
    // firebaseUseCaseProvider is set before signInUseCaseProvider is built; swapping the two would
    // hand UserAccountFactory null in its place.
    private void initialize(final AppModule appModuleParam) {
        this.applicationProvider = new ApplicationFactory(appModuleParam);
        // DoubleCheck makes the provider lazy and memoising: the first get() builds the
        // SessionStorage and every later call, from any thread, returns that same object. The
        // database and the API service below follow the same rule.
        this.sessionStorageProvider = DoubleCheck.provider(new SessionStorageFactory(appModuleParam));
        this.databaseProvider = DoubleCheck.provider(new DatabaseFactory(appModuleParam));
        // Not wrapped, so each get() goes to ConnectivityServiceFactory again; the API service
        // factory is the one consumer in this component.
        this.connectivityServiceProvider = new ConnectivityServiceFactory(applicationProvider);
        // Needs the application, connectivity and session storage providers, so all three are
        // assigned first; being cached, the API service is built once from what they return at its
        // first use.
        this.apiServiceProvider = DoubleCheck.provider(new ApiServiceFactory(appModuleParam, applicationProvider, connectivityServiceProvider, sessionStorageProvider));
        this.facebookLoggerProvider = new AnalyticsLoggerFactory(appModuleParam, applicationProvider);
        this.firebaseTrackerProvider = new FirebaseTrackerFactory(appModuleParam, applicationProvider);
        // Combines both trackers with session storage; it is not cached here, so whether
        // presenters share one AnalyticsUseCase is up to AnalyticsServiceFactory, not this graph.
        this.analyticsUseCaseProvider = new AnalyticsServiceFactory(appModuleParam, facebookLoggerProvider, firebaseTrackerProvider, sessionStorageProvider);
        this.notificationHelperProvider = new NotificationHelperFactory(appModuleParam, applicationProvider);
        this.stringProvider = new ResourceStringProviderFactory(applicationProvider);

        this.articleInserterProvider = new CacheDaoFactory(appModuleParam, databaseProvider);
        this.medkitInserterProvider = new ReminderDaoFactory(appModuleParam, databaseProvider);
        this.reminderDaoProvider = new FavoritesDaoFactory(appModuleParam, databaseProvider);
        this.storyDaoProvider = new ProfileDaoFactory(appModuleParam, databaseProvider);
        this.storyDataDaoProvider = new OrderDaoFactory(appModuleParam, databaseProvider);
        this.reminderTaskDaoProvider = new CartDaoFactory(appModuleParam, databaseProvider);

        // A static Provider reused rather than one made here; the same object goes to both
        // mappers, the reminder repository and the reminder use case.
        this.intakeTimesProvider = IntakeModelProvider.instance;
        this.reminderMapperProvider = new ReminderMapperFactory(intakeTimesProvider);
        this.exactDateReminderMapperProvider = new ExactDateReminderMapperFactory(intakeTimesProvider);
        // The reminder repository draws on the API service, the database itself, session storage,
        // two DAO providers, the intake times and both mappers, so each of those is assigned above
        // it.
        this.reminderRepositoryProvider = new ReminderRepositoryFactory(apiServiceProvider, databaseProvider, sessionStorageProvider, reminderTaskDaoProvider, reminderDaoProvider, intakeTimesProvider, reminderMapperProvider, exactDateReminderMapperProvider);
        // Besides the outside callers, this provider feeds WorkerFactoryProvider at the end of
        // initialize and many presenter factories; it is not cached, so each get() goes to
        // ReminderUseCaseFactory.
        this.reminderUseCaseProvider = new ReminderUseCaseFactory(reminderRepositoryProvider, sessionStorageProvider, intakeTimesProvider);
        // Left uncached on purpose of the graph's shape: newShelfFeature adds its own DoubleCheck
        // when one ReminderManager must be shared.
        this.reminderManagerProvider = new ReminderManagerFactory(reminderRepositoryProvider);
        this.drugRepositoryProvider = new DrugRepositoryFactory(apiServiceProvider);
        this.drugUseCaseProvider = new DrugUseCaseFactory(drugRepositoryProvider);
        this.searchHintsRepositoryProvider = new SearchHintsRepositoryFactory(apiServiceProvider);
        this.searchUseCaseProvider = new SearchUseCaseFactory(searchHintsRepositoryProvider);
        this.remoteDataSourceProvider = new RemoteDataSourceFactory(apiServiceProvider);
        this.fakesUseCaseProvider = new FakesUseCaseFactory(remoteDataSourceProvider);
        this.storiesInitializerProvider = new StoriesInitializerFactory(applicationProvider, storyDaoProvider, storyDataDaoProvider);
        this.medkitLocalDataSourceProvider = new LocalStoreFactory(applicationProvider, medkitInserterProvider);
        this.articleStoreProvider = new ArticleStoreFactory(applicationProvider, articleInserterProvider);
        // The content use case joins session storage, the stories initializer, the medkit local
        // source and the article store; sign-in below takes the last three as well.
        this.contentUseCaseProvider = new StoriesUseCaseFactory(sessionStorageProvider, storiesInitializerProvider, medkitLocalDataSourceProvider, articleStoreProvider);
        this.timeZoneInfoProvider = new TimeZoneInfoProvider(apiServiceProvider);
        // timeZoneInfoProvider is itself a Provider class built over the API service, not a
        // DoubleCheck wrapper, so it is resolved again on each get().
        this.timezoneContractProvider = new TimezoneManagerFactory(sessionStorageProvider, timeZoneInfoProvider);
        this.remoteSourceProvider = new RemoteSourceProvider(apiServiceProvider);
        // UserAccountFactory, WaterReminderPresenterFactory and PresenterFactory all receive this
        // provider through a raw cast.
        this.firebaseUseCaseProvider = new FcmTokenManagerFactory(sessionStorageProvider, remoteSourceProvider);
        this.sessionContractProvider = new SessionHolderFactory(sessionStorageProvider);
        this.consultationRemoteSourceProvider = new ConsultationRemoteSourceFactory(apiServiceProvider);
        this.reviewContractProvider = new ReviewUseCaseFactory(consultationRemoteSourceProvider, sessionStorageProvider);
        this.remoteApiHolderProvider = new RemoteApiHolderFactory(apiServiceProvider);
        this.appSettingsUseCaseProvider = new AppSettingsHolderFactory(remoteApiHolderProvider);
        // Takes six providers, including firebaseUseCaseProvider, which is why it comes after that
        // assignment.
        this.signInUseCaseProvider = new UserAccountFactory(sessionStorageProvider, timeZoneInfoProvider, storiesInitializerProvider, articleStoreProvider, medkitLocalDataSourceProvider, (Provider) firebaseUseCaseProvider);
        this.contentResourcesProvider = new ContentResourcesProvider(stringProvider);
        this.resourceActionProvider = new ResourceActionProvider(stringProvider);
        // All four analytics wrappers are built on the same uncached analyticsUseCaseProvider.
        this.shareAnalyticsProvider = new ShareAnalyticsFactory(analyticsUseCaseProvider);
        this.changeNotificationAnalyticsProvider = new ChangeNotificationAnalyticsFactory(analyticsUseCaseProvider);
        this.analyticsUseCaseHolderProvider = new AnalyticsUseCaseHolderFactory(analyticsUseCaseProvider);
        this.favoritesAnalyticsProvider = new FavoritesAnalyticsFactory(analyticsUseCaseProvider);
        // Kept last: it reads reminderUseCaseProvider, which must already be set when this
        // constructor stores it.
        this.workerFactoryProvider = new WorkerFactoryProvider(reminderUseCaseProvider);
    }

    // Casts the memoised value, so repeated calls return the same SessionStorage the API service
    // and the use cases obtain from the provider.
    public SessionStorage sessionStorage() {
        return (SessionStorage) sessionStorageProvider.get();
    }

    public AppRoomDatabase database() {
        return (AppRoomDatabase) databaseProvider.get();
    }

    public ApiRestService apiService() {
        return (ApiRestService) apiServiceProvider.get();
    }

    // Unlike the three accessors above, this provider is not cached, so each call asks
    // AnalyticsServiceFactory anew.
    public AnalyticsUseCase analyticsUseCase() {
        return (AnalyticsUseCase) analyticsUseCaseProvider.get();
    }

    // Each sub-component accessor returns a fresh object whose constructor builds its presenter
    // factories from this component's providers; the DoubleCheck-cached providers still yield the
    // one shared object through any of them.
    public MainComponentImpl mainComponent() {
        return new MainComponentImpl();
    }

    public BarcodeSubcomponentImpl barcodeSubcomponent() {
        return new BarcodeSubcomponentImpl();
    }

    public OnboardingSubcomponentImpl onboardingSubcomponent() {
        return new OnboardingSubcomponentImpl();
    }

    public MainScreenComponent mainScreenComponent() {
        return new MainScreenComponent();
    }

    public SearchFeature newSearchFeature() {
        return new SearchFeature();
    }

    public PurchaseFeature newImageFeature() {
        return new PurchaseFeature();
    }

    public SyncFeature newNavigationFeature() {
        return new SyncFeature();
    }

    public NetworkFeatureComponentImpl newNetworkFeature() {
        return new NetworkFeatureComponentImpl();
    }

    public AdFeature newPaymentFeature() {
        return new AdFeature();
    }

    public CommentFeature newCommentFeature() {
        return new CommentFeature();
    }

    public PresenterComponent newPresenterComponent() {
        return new PresenterComponent();
    }

    // Returns a builder rather than a component because ReminderComponent needs a ScreenSource
    // that only the caller knows.
    public ReminderComponentBuilder reminderComponentBuilder() {
        return new ReminderComponentBuilder();
    }

    public ReviewComponentImpl reviewComponent() {
        return new ReviewComponentImpl();
    }

    public ConnectUsComponentImpl connectUsComponent() {
        return new ConnectUsComponentImpl();
    }

    public FakesComponentImpl fakesComponent() {
        return new FakesComponentImpl();
    }

    public ScreenComponentImpl screenComponent() {
        return new ScreenComponentImpl();
    }

    public FeatureComponentImpl featureComponent() {
        return new FeatureComponentImpl();
    }

    public SettingsComponentImpl settingsComponent() {
        return new SettingsComponentImpl();
    }

    public ProfileComponentImpl profileComponent() {
        return new ProfileComponentImpl();
    }

    public ScreenSubcomponentImpl screenSubcomponent() {
        return new ScreenSubcomponentImpl();
    }

    public SupportComponentImpl supportComponent() {
        return new SupportComponentImpl();
    }

    public AlarmComponentImpl alarmComponent() {
        return new AlarmComponentImpl();
    }

    public UpdateComponentImpl updateComponent() {
        return new UpdateComponentImpl();
    }

    // Builds a new DrugDetailPresenterProvider on each call; LoginFeature takes it as an argument
    // instead of reading this component's fields.
    public LoginFeature newLoginFeature() {
        return new LoginFeature(new DrugDetailPresenterProvider(drugUseCaseProvider, analyticsUseCaseProvider));
    }

    /**
     * The reminder editor's feature: one draft (ReminderManager) for as long as the feature is
     * kept, shared by the first step's presenter and the second step's component.
     */
    public ShelfFeature newShelfFeature() {
        // The DoubleCheck wrapper is created per call, so two ShelfFeature objects cache two
        // separate ReminderManagers, and components that read reminderManagerProvider directly do
        // not get this cache.
        return new ShelfFeature((Provider) DoubleCheck.provider(reminderManagerProvider), searchUseCaseProvider, analyticsUseCaseProvider);
    }

    // The AppModule is the single required input.
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Refuses null at once with NullPointerException instead of letting a factory fail
            // later.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule was never called, so every AppComponent
            // has its module.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponent(appModule);
        }
    }

    /** MainActivity: the water reminder, the review prompt and Google sign-in. */
    public final class MainComponentImpl {
        public final Provider<WaterReminderPresenter> addReminderPresenterProvider;
        public final Provider<ReviewPresenter> reviewPresenterProvider;
        public final Provider<GoogleSignInPresenter> signInPresenterProvider;

        private MainComponentImpl() {
            // Seven inputs; reminderManagerProvider here is the unwrapped provider, not a
            // ShelfFeature draft.
            this.addReminderPresenterProvider = new WaterReminderPresenterFactory(sessionContractProvider, reminderUseCaseProvider, reminderManagerProvider, timezoneContractProvider, (Provider) firebaseUseCaseProvider, analyticsUseCaseProvider, stringProvider);
            this.reviewPresenterProvider = new ReviewPresenterFactory(sessionContractProvider, reviewContractProvider, analyticsUseCaseProvider);
            // Sign-in is given the reminder use case besides the account and time zone providers.
            this.signInPresenterProvider = new GoogleSignInPresenterFactory(signInUseCaseProvider, timezoneContractProvider, reminderUseCaseProvider);
        }
    }

    /** BarcodeScannerActivity. */
    public final class BarcodeSubcomponentImpl {
        public final Provider<BarcodeSearchPresenter> presenterProvider;

        private BarcodeSubcomponentImpl() {
            this.presenterProvider = new BarcodeSearchPresenterFactory(drugUseCaseProvider, analyticsUseCaseProvider);
        }
    }

    /** OnboardingActivity. */
    public final class OnboardingSubcomponentImpl {
        public final Provider<OnboardingAnalyticsPresenter> presenterProvider;

        private OnboardingSubcomponentImpl() {
            this.presenterProvider = new OnboardingAnalyticsPresenterFactory(analyticsUseCaseProvider);
        }
    }

    /** HomeFragment: the start screen and the actions on its intakes. */
    public final class MainScreenComponent {
        public final Provider<MainPresenter> mainPresenterProvider;
        /**
         * Built by the same factory from the same inputs as SearchFeature's
         * actionPresenterProvider, so the home screen and the reminders tab act on intakes the
         * same way.
         */
        public final Provider<app.reminder.editor2.ReminderPresenter> reminderActionPresenterProvider;

        private MainScreenComponent() {
            this.mainPresenterProvider = new MainPresenterFactory(reminderUseCaseProvider, searchUseCaseProvider, timezoneContractProvider, contentUseCaseProvider, analyticsUseCaseProvider);
            this.reminderActionPresenterProvider = new app.reminder.editor2.ReminderPresenterFactory(reminderUseCaseProvider, reminderManagerProvider);
        }
    }

    /** The reminders tab (CalendarFragment): the list and the actions on its intakes. */
    public final class SearchFeature {
        public final Provider<RemindersPresenterImpl> presenterProvider;
        public final Provider<app.reminder.editor2.ReminderPresenter> actionPresenterProvider;

        private SearchFeature() {
            this.presenterProvider = new RemindersPresenterProvider(reminderUseCaseProvider, timezoneContractProvider, analyticsUseCaseProvider);
            this.actionPresenterProvider = new app.reminder.editor2.ReminderPresenterFactory(reminderUseCaseProvider, reminderManagerProvider);
        }
    }

    /** SearchFragment. */
    public final class PurchaseFeature {
        public final Provider<SearchPresenterImpl> searchPresenterProvider;

        private PurchaseFeature() {
            this.searchPresenterProvider = new SearchPresenterFactory(searchUseCaseProvider, analyticsUseCaseProvider, contentResourcesProvider);
        }
    }

    /** StoriesFragment. */
    public final class SyncFeature {
        public final Provider<StoriesPresenter> storiesPresenterProvider;

        private SyncFeature() {
            this.storiesPresenterProvider = new StoriesPresenterFactory(contentUseCaseProvider, analyticsUseCaseProvider);
        }
    }

    /** SelectDrugFragment. */
    public final class NetworkFeatureComponentImpl {
        public final Provider<DefaultSelectDrugPresenter> selectDrugPresenterProvider;

        private NetworkFeatureComponentImpl() {
            this.selectDrugPresenterProvider = new DefaultSelectDrugPresenterFactory(drugUseCaseProvider, analyticsUseCaseProvider);
        }
    }

    /** SharingFragment. */
    public final class AdFeature {
        public final Provider<SharingPresenterImpl> sharingPresenterProvider;

        private AdFeature() {
            this.sharingPresenterProvider = new SharingPresenterProvider(analyticsUseCaseProvider);
        }
    }

    /** ArticleFragment. */
    public final class CommentFeature {
        public final Provider<ArticlePresenterImpl> articlePresenterProvider;

        private CommentFeature() {
            // A lambda Provider: each get() resolves the content and analytics use cases and calls
            // the ArticlePresenterImpl constructor directly, so every call yields a new presenter.
            this.articlePresenterProvider = () -> new ArticlePresenterImpl((ContentUseCase) contentUseCaseProvider.get(), (AnalyticsUseCase) analyticsUseCaseProvider.get());
        }

        /**
         * Returns the same object as the public field.
         */
        public Provider<ArticlePresenterImpl> getArticlePresenterProvider() {
            return articlePresenterProvider;
        }
    }

    /** MedkitFragment. */
    public final class PresenterComponent {
        /**
         * Private, so the fragment reaches it only through presenter().
         */
        private final Provider<MedkitPresenterImpl> medkitPresenterProvider;

        private PresenterComponent() {
            this.medkitPresenterProvider = new MedkitPresenterFactory(contentUseCaseProvider, analyticsUseCaseProvider);
        }

        /**
         * Calls get() each time, so a caller that wants one presenter across calls must hold on to
         * the returned object.
         */
        public MedkitPresenterImpl presenter() {
            return medkitPresenterProvider.get();
        }
    }

    /** ReminderDialogFragment: the intake dialog, told on which screen it was opened. */
    public final class ReminderComponent {
        private final Provider<app.intake.reminder.ReminderPresenter> reminderPresenterProvider;

        private ReminderComponent(ScreenSource screenSource) {
            // InstanceFactory wraps the fixed ScreenSource as a Provider that always returns it,
            // so every presenter from this component is told the same screen.
            this.reminderPresenterProvider = new ReminderPresenterFactory(analyticsUseCaseProvider, InstanceFactory.create(screenSource));
        }

        public app.intake.reminder.ReminderPresenter obtainPresenter() {
            return reminderPresenterProvider.get();
        }
    }

    public final class ReminderComponentBuilder {
        private ScreenSource screenSource;

        private ReminderComponentBuilder() {
        }

        public ReminderComponentBuilder screenSource(ScreenSource screenSource) {
            // Null is refused here, and build refuses a builder on which this was never called.
            this.screenSource = Preconditions.checkNotNull(screenSource);
            return this;
        }

        /**
         * Can be called again; each call builds a new ReminderComponent with the screen source set
         * last.
         */
        public ReminderComponent build() {
            Preconditions.checkBuilderRequirement(screenSource, ScreenSource.class);
            return new ReminderComponent(screenSource);
        }
    }

    /** ReviewStep2Fragment. */
    public final class ReviewComponentImpl {
        public final Provider<ReviewPresenterImpl> reviewStep2PresenterProvider;

        private ReviewComponentImpl() {
            // The second review step reuses the review use case that MainComponentImpl's review
            // prompt is built from.
            this.reviewStep2PresenterProvider = new ReviewPresenterProvider(reviewContractProvider, analyticsUseCaseProvider);
        }
    }

    /** ConnectUsFragment. */
    public final class ConnectUsComponentImpl {
        public final Provider<ConnectUsPresenterImpl> presenterProvider;

        private ConnectUsComponentImpl() {
            // Each get() constructs a new ConnectUsPresenterImpl from the string provider and the
            // uncached share analytics provider.
            this.presenterProvider = () -> new ConnectUsPresenterImpl((StringProvider) stringProvider.get(), (ShareAnalytics) shareAnalyticsProvider.get());
        }
    }

    /** FakesSearchFragment. */
    public final class FakesComponentImpl {
        public final Provider<FakesSearchPresenter> fakesPresenterProvider;

        private FakesComponentImpl() {
            this.fakesPresenterProvider = new FakesSearchPresenterFactory(fakesUseCaseProvider, analyticsUseCaseProvider);
        }
    }

    /** FakeResultFragment. (The questionnaire stays out of the build: see the README.) */
    public final class ScreenComponentImpl {
        public final Provider<FakeResultPresenter> fakeResultPresenterProvider;

        private ScreenComponentImpl() {
            this.fakeResultPresenterProvider = new FakeResultPresenterProvider(analyticsUseCaseProvider);
        }
    }

    /** AnalogsFragment. */
    public final class FeatureComponentImpl {
        public final Provider<AnalogsPresenterImpl> analogsPresenterProvider;

        private FeatureComponentImpl() {
            // The analogs presenter also takes resourceActionProvider, which is built from the
            // string provider.
            this.analogsPresenterProvider = new AnalogsPresenterImplFactory(drugUseCaseProvider, analyticsUseCaseProvider, resourceActionProvider);
        }
    }

    /** NotificationSettingsFragment. */
    public final class SettingsComponentImpl {
        public final Provider<NotificationSettingsPresenterImpl> notificationSettingsPresenterProvider;

        private SettingsComponentImpl() {
            // Reads the reminder use case and the change-notification analytics wrapper, not the
            // general analytics provider.
            this.notificationSettingsPresenterProvider = new NotificationSettingsPresenterFactory(reminderUseCaseProvider, changeNotificationAnalyticsProvider);
        }
    }

    /** ProfileFragment. */
    public final class ProfileComponentImpl {
        public final Provider<HomePresenter> profilePresenterProvider;

        private ProfileComponentImpl() {
            // Eight providers, the most of any presenter factory in the sub-components, covering
            // account, time zone, FCM token, drugs, reminders, content and two analytics wrappers.
            this.profilePresenterProvider = new PresenterFactory(signInUseCaseProvider, timezoneContractProvider, (Provider) firebaseUseCaseProvider, drugUseCaseProvider, reminderUseCaseProvider, contentUseCaseProvider, analyticsUseCaseHolderProvider, favoritesAnalyticsProvider);
        }
    }

    /** FavoritesDrugFragment. */
    public final class ScreenSubcomponentImpl {
        public final Provider<FavoritesDrugPresenterImpl> favoritesDrugPresenterProvider;

        private ScreenSubcomponentImpl() {
            // The favorites presenter needs only the drug use case.
            this.favoritesDrugPresenterProvider = new PresenterProvider(drugUseCaseProvider);
        }
    }

    /** SupportActivity. */
    public final class SupportComponentImpl {
        public final Provider<SupportPresenter> presenterProvider;

        private SupportComponentImpl() {
            // Gets strings and the analytics holder rather than the analytics use case itself.
            this.presenterProvider = new SupportPresenterFactory(stringProvider, analyticsUseCaseHolderProvider);
        }
    }

    /** AlarmActivity. */
    public final class AlarmComponentImpl {
        public final Provider<AlarmPresenterImpl> presenterProvider;

        private AlarmComponentImpl() {
            // The alarm presenter uses the notification helper built from AppModule and the
            // application, alongside reminders and analytics.
            this.presenterProvider = new AlarmPresenterFactory(reminderUseCaseProvider, notificationHelperProvider, analyticsUseCaseProvider);
        }
    }

    /** CheckUpdateActivity. */
    public final class UpdateComponentImpl {
        public final Provider<UpdatePresenter> presenterProvider;

        private UpdateComponentImpl() {
            // Combines sign-in, app settings, read through the API service via
            // remoteApiHolderProvider, and the content use case.
            this.presenterProvider = new UpdatePresenterFactory(signInUseCaseProvider, appSettingsUseCaseProvider, contentUseCaseProvider);
        }
    }
}
