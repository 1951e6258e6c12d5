/*
 * Presenter behind the profile screen, built on the Google sign-in presenter. onSignInResult turns
 * a finished Google sign-in task into either a view error or a call to signInWithGoogle. That
 * method authenticates with the ID token and saves the current timezone. On success it tracks
 * analytics, reloads reminder intakes, rebuilds the user header and starts loadContent, which
 * subscribes to favourite drugs, medkits and articles. Each subscription goes through
 * AppExtensionsKt.performOnIO and is kept in the shared disposables, and the error handlers record
 * in authState which step failed last.
 */
package app.home;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.analytics.AnalyticsEvent;
import app.data.dao.ArticleDao;
import app.data.dao.MedkitDao;
import app.content.repository.ArticleListMapper;
import app.content.repository.MedkitEntityMapper;
import app.content.repository.MedkitLocalDataSource;
import app.usecase.ContentUseCase;
import app.usecase.DrugUseCase;
import app.usecase.DrugUseCaseImpl;
import app.usecase.FcmTokenContract;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;
import app.usecase.SignInUseCase;
import app.usecase.StoriesUseCase;
import app.usecase.TimezoneContract;
import app.usecase.TimezoneManager;
import app.usecase.UserAccount;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;
import app.util.AppExtensionsKt;

import ru.lorvatix.data.model.UserModel;

@SuppressWarnings("WeakerAccess")
public final class HomePresenter extends GoogleSignInPresenter {

    /**
     * The fields are typed by interfaces, but the methods cast them to UserAccount,
     * TimezoneManager, DrugUseCaseImpl, ReminderUseCaseImpl and StoriesUseCase. The injected
     * objects must therefore be those classes, or the calls throw ClassCastException.
     */
    public final SignInUseCase signInUseCase;
    public final TimezoneContract userUseCase;
    public final FcmTokenContract firebaseUseCase;
    public final DrugUseCase drugUseCase;
    public final ReminderUseCase reminderUseCase;
    public final ContentUseCase contentUseCase;
    public final AnalyticsUseCaseHolder supportAnalyticsFacade;
    public final FavoritesAnalytics profileAnalyticsFacade;
    /**
     * Holds the subscriptions started here and by the listeners that reach into the presenter,
     * such as ArticleItemClickListener, so they can be disposed together.
     */
    public final CompositeDisposable disposables;

    /**
     * Set from the loaded profile in loadUserProfile and null until that first runs.
     */
    public Gender gender;

    /**
     * Retry trigger shared by the retryWhen handlers here and in AuthErrorsRetryFunction and
     * ReminderRetryFunction. As a PublishSubject it only passes on values emitted after a retry
     * pipeline has subscribed.
     */
    public final PublishSubject<Integer> reloadSubject;

    /**
     * Starts at -1. The error handlers overwrite it with 1 after a Google auth error, 3 after an
     * FCM unlink error and 4 after a reminder reload error; these are the same numbers the retry
     * handlers pass to zipWith.
     */
    public int authState;

    public HomePresenter(SignInUseCase signInUseCase, TimezoneContract userUseCase,
                         FcmTokenContract firebaseUseCase, DrugUseCase drugUseCase,
                         ReminderUseCase reminderUseCase, ContentUseCase contentUseCase,
                         AnalyticsUseCaseHolder supportAnalyticsFacade,
                         FavoritesAnalytics profileAnalyticsFacade) {
        // All eight dependencies are required; a null one fails the Kotlin parameter check before
        // any field is assigned.
        if (signInUseCase == null) {
            Intrinsics.checkParameterIsNotNull(signInUseCase, "signInUseCase");
            throw null;
        }

        if (userUseCase == null) {
            Intrinsics.checkParameterIsNotNull(userUseCase, "userUseCase");
            throw null;
        }

        if (firebaseUseCase == null) {
            Intrinsics.checkParameterIsNotNull(firebaseUseCase, "firebaseUseCase");
            throw null;
        }

        if (drugUseCase == null) {
            Intrinsics.checkParameterIsNotNull(drugUseCase, "drugUseCase");
            throw null;
        }

        if (reminderUseCase == null) {
            Intrinsics.checkParameterIsNotNull(reminderUseCase, "reminderUseCase");
            throw null;
        }

        if (contentUseCase == null) {
            Intrinsics.checkParameterIsNotNull(contentUseCase, "contentUseCase");
            throw null;
        }

        if (supportAnalyticsFacade == null) {
            Intrinsics.checkParameterIsNotNull(supportAnalyticsFacade, "supportAnalyticsFacade");
            throw null;
        }

        if (profileAnalyticsFacade == null) {
            Intrinsics.checkParameterIsNotNull(profileAnalyticsFacade, "profileAnalyticsFacade");
            throw null;
        }

        this.signInUseCase = signInUseCase;
        this.userUseCase = userUseCase;
        this.firebaseUseCase = firebaseUseCase;
        this.drugUseCase = drugUseCase;
        this.reminderUseCase = reminderUseCase;
        this.contentUseCase = contentUseCase;
        this.supportAnalyticsFacade = supportAnalyticsFacade;
        this.profileAnalyticsFacade = profileAnalyticsFacade;
        this.disposables = new CompositeDisposable();

        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        this.reloadSubject = subject;

        this.authState = -1;
    }

    /**
     * Puts the view into its signed-out layout; ScreenRefreshConsumer calls it after clearing the
     * user data and favourites.
     */
    public final void showInitialState() {
        HomeView viewState = getViewState();
        viewState.setHeaderUnauthorized();
        viewState.showItemMenuExit(false);
        viewState.showInformation(true);
        viewState.showFavoriteDrugsList(false);
        viewState.showAddFavoriteDrugBtn(true);
        viewState.showButtonAllDrugs(false);
    }

    /**
     * The Kotlin null check rejects null, so gender cannot be cleared through this setter.
     */
    public void setGender(Gender gender) {
        if (gender != null) {
            this.gender = gender;
        } else {
            Intrinsics.checkParameterIsNotNull(gender, "<set-?>");
            throw null;
        }
    }

    /**
     * Builds a UserModel from the session storage and the account's getters, then switches the
     * header and menu to the signed-in state before passing the model to the view.
     */
    public final void loadUserProfile() {
        UserAccount userAccount = (UserAccount) this.signInUseCase;
        String avatar;
        // The avatar is read from the session preferences under user_avatar. A missing key gives
        // the empty default, and a null result is also replaced by an empty string.
        UserModel model = new UserModel(userAccount.sessionStorage.getUserId(),
                userAccount.sessionStorage.getToken(), 0, userAccount.getFirstName(), userAccount.getSurname(),
                (avatar = userAccount.sessionStorage.getPreferences()
                .getString("user_avatar", "")) != null
                ? avatar : "", userAccount.getEmail(), userAccount.getBirthday(), userAccount.getGender());

        // Copied here so the presenter's gender matches the user shown in the header.
        this.setGender(model.getGender());

        HomeView viewState = getViewState();
        viewState.setHeaderAuthorized();
        viewState.showItemMenuExit(true);
        viewState.setUserData(model);
    }

    @Override
    public void onSignInResult(Task<GoogleSignInAccount> completedTask) {
        if (completedTask == null) {
            Intrinsics.checkParameterIsNotNull(completedTask, "completedTask");
            throw null;
        }

        GoogleSignInAccount account = null;
        try {
            if (false) {
                throw (ApiException) null;
            }
            // getResult throws a failed sign-in as ApiException, and its status code picks the
            // branch below. Any other code goes to showGoogleSignInError, while the cancel code
            // shows nothing.
            account = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            int code = e.getStatusCode();
            // Google Play services status codes: 7 is a network error, 12501 a sign-in cancelled by the user
            if (code == 7) {
                getViewState().showNoConnectionError();
            } else if (code != 12501) {
                getViewState().showGoogleSignInError(code);
            }
            return;
        }

        // Reached only when getResult succeeds; signInWithGoogle handles an account without a
        // token.
        signInWithGoogle(account);
    }

    /**
     * A null account, or one without an ID token, ends in showRequestError and starts no
     * subscription.
     */
    public final void signInWithGoogle(GoogleSignInAccount account) {
        String idToken;
        if (account != null) {
            idToken = account.getIdToken();
        } else {
            idToken = null;
        }

        if (idToken != null) {
            // The returned user is only null-checked. Completion waits on saveCurrentTimezone, so
            // a timezone failure is handled as a sign-in error too.
            Completable authCompletable = ((UserAccount) this.signInUseCase).authViaGoogle(idToken)
                    .flatMapCompletable(new Function() {
                @Override
                public Object apply(Object o) {
                    if ((UserModel) o == null) {
                        Intrinsics.checkParameterIsNotNull((UserModel) o, "it");
                        throw null;
                    }

                    return ((TimezoneManager) userUseCase).saveCurrentTimezone();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(authCompletable, "signInUseCase.authViaGoo…ezone()\n                }");
            // The order matters. doOnSubscribe shows the loader, and doFinally hides it on
            // completion, error or dispose. doOnError reports each failure, and retryWhen
            // resubscribes from authViaGoogle whenever its trigger emits, so every retry shows the
            // loader again.
            Disposable authDisposable = AppExtensionsKt.performOnIO(authCompletable)
                    .doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    getViewState().setLoading(true);
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    getViewState().setLoading(false);
                }
            }).doOnError(new Consumer() {
                @Override
                public void accept(Object o) {
                    Throwable e1 = (Throwable) o;

                    Intrinsics.checkExpressionValueIsNotNull((Object) e1, "it");
                    AppExtensionsKt.logError(HomePresenter.this, "Error while authorizing via Google", e1);

                    HomeView viewState = HomePresenter.this.getViewState();
                    Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
                    handleError(viewState, e1);
                    authState = 1;
                }
            }).retryWhen(new Function() {
                @Override
                public Object apply(Object o) {
                    Flowable e1 = (Flowable) o;

                    if (e1 == null) {
                        Intrinsics.checkParameterIsNotNull(e1, "errors");
                        throw null;
                    }

                    // The retry waits on what zipWith builds from the errors and reloadSubject,
                    // with 1, the number this chain's error handler stores in authState.
                    return AppExtensionsKt.zipWith(e1, reloadSubject, 1);
                }
            }).subscribe(new Action() {
                @Override
                public final void run() {
                    // Runs once sign-in and the timezone save complete: two analytics events, then
                    // the reminder reload, then the header and content.
                    FavoritesAnalytics analytics = profileAnalyticsFacade;
                    ((AnalyticsUseCaseImpl) analytics.analyticsUseCase).trackSimpleEvent(AnalyticsEvent.AUTHORIZATION_SUCCESS);
                    ((AnalyticsUseCaseImpl) analytics.analyticsUseCase).trackFacebookEvent("CustomizeProduct");

                    // getFutureIntakes is requested only after getReminderIntakes emits, because
                    // FetchDrugsFunction ignores the value it receives.
                    Single reminders = ((ReminderUseCaseImpl) reminderUseCase).getReminderIntakes()
                            .flatMap(new FetchDrugsFunction(HomePresenter.this));
                    Intrinsics.checkExpressionValueIsNotNull(reminders, "reminderUseCase.reloadAl…reIntakes()\n            }");
                    // This inner chain has its own loader handling, error handler and retry with
                    // number 4, and its final error consumer discards the error.
                    Disposable reminderDisposable = AppExtensionsKt.performOnIO(reminders)
                            .doOnSubscribe(new ShowProgressConsumer(HomePresenter.this))
                            .doFinally(new HideLoadingAction(HomePresenter.this))
                            .doOnError(new ReminderErrorConsumer(
                                    HomePresenter.this))
                            .retryWhen(new ReminderRetryFunction<>(
                                    HomePresenter.this))
                            .subscribe(new DrugListConsumer(HomePresenter.this),
                                    NoOpErrorConsumer.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(reminderDisposable, "reminderUseCase.reloadAl… //nothing\n            })");
                    disposables.add(reminderDisposable);

                    // Called right after the reminder subscription is made, not from its result.
                    loadUserProfile();
                    loadContent();
                }
            }, IgnoreErrorConsumer.INSTANCE);
            this.disposables.add(authDisposable);
            Intrinsics.checkExpressionValueIsNotNull(authDisposable, "signInUseCase.authViaGoo…osable)\n                }");
        } else {
            getViewState().showRequestError();
        }
    }

    /**
     * Starts three independent subscriptions. Each call, from sign-in or from refreshData, adds
     * three new ones to disposables.
     */
    public final void loadContent() {
        // Favourite drugs load with the loader shown and then hidden. FavoritesLoadErrorConsumer
        // reports errors, RetryOnErrorFunction retries, and the final error is dropped.
        Disposable drugsDisposable = AppExtensionsKt.performOnIO(((DrugUseCaseImpl) drugUseCase).getFavorites())
                .doOnSubscribe(new ShowLoadingConsumer(HomePresenter.this))
                .doFinally(new HideProgressAction(HomePresenter.this))
                .doOnError(new FavoritesLoadErrorConsumer(HomePresenter.this))
                .retryWhen(new RetryOnErrorFunction<>(
                        HomePresenter.this))
                .subscribe(new DrugListStateConsumer(HomePresenter.this),
                        NoOpThrowableConsumer.INSTANCE);
        disposables.add(drugsDisposable);

        // Medkits and articles are read through the StoriesUseCase repositories' DAOs as Flowables
        // and mapped to models before reaching their consumers.
        MedkitLocalDataSource medkitDataSource = ((StoriesUseCase) contentUseCase).medkitRepository;
        Flowable medkits = ((MedkitDao) medkitDataSource.medkitDao).observeMedkits()
                .map(new MedkitEntityMapper(medkitDataSource));
        Intrinsics.checkExpressionValueIsNotNull(medkits, "flowable.map { medkits -\u2026romAssets(it) }\n        }");
        Disposable medkitsDisposable = AppExtensionsKt.performOnIO(medkits)
                .subscribe(new FavoritesListConsumer(HomePresenter.this),
                        new MedkitsErrorConsumer(HomePresenter.this));
        disposables.add(medkitsDisposable);

        Flowable articles = ((ArticleDao) ((StoriesUseCase) contentUseCase).articleRepository.articleDao).observeArticles()
                .map(ArticleListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(articles, "flowable.map { articles \u2026 it.toModel() }\n        }");
        // Mapped article lists go to DrugListRenderer and errors go to ArticlesErrorConsumer.
        Disposable articlesDisposable = AppExtensionsKt.performOnIO(articles)
                .subscribe(new DrugListRenderer(HomePresenter.this),
                        new ArticlesErrorConsumer(HomePresenter.this));
        disposables.add(articlesDisposable);
    }

    /**
     * After the profile is saved: the header is built again from the stored account data.
     */
    public static final void reloadUser(HomePresenter presenter) {
        presenter.loadUserProfile();
    }

    /**
     * After the profile is saved: the favourites are loaded again.
     */
    public static final void refreshData(HomePresenter presenter) {
        presenter.loadContent();
    }
}
