/*
 * Drives app start-up in a fixed order. checkAppVersion asks for the update priority; a CRITICAL
 * answer stops at checkForUpdates, while any other answer or a failed check leads to
 * prepareContent. prepareContent creates stories, medkit and article content once, tracked by
 * is_content_created, and then calls ensureRegistered. ensureRegistered either routes on at once
 * when a token exists or runs registration, whose retries are driven through retrySubject and
 * registrationState. routeFromStart counts runs and picks onboarding or the main screen. Every
 * subscription goes into disposables, and the package's helper classes hold this presenter to
 * reach its fields.
 */
package app.update.view;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;

import android.content.SharedPreferences;

import io.reactivex.internal.functions.ObjectHelper;
import kotlin.collections.CollectionsKt;

import app.content.repository.AppUpdatePriorityMapper;
import app.content.repository.ArticleStore;
import app.content.repository.ArticleStoreRefresher;
import app.content.repository.EmptyMedkitsRecreator;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.content.repository.StoriesRecreateTrigger;
import app.data.dao.ArticleDao;
import app.data.dao.MedkitDao;
import app.data.dao.StoryDaoImpl;
import app.usecase.AppSettingsHolder;
import app.usecase.AppSettingsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.SignInUseCase;
import app.usecase.StoriesUseCase;
import app.usecase.UserAccount;
import app.util.AppExtensionsKt;

import java.util.List;

public final class UpdatePresenter extends UpdateBasePresenter {
   /**
    * Carries retry signals for registration; UpdateButtonClickHandler pushes registrationState
    * into it. A PublishSubject delivers only to current subscribers, so values sent while nothing
    * listens are lost.
    */
   public final PublishSubject<Integer> retrySubject;
   /**
    * Starts at -1 from construction; RegistrationErrorConsumer sets it to 1 after a failed
    * attempt.
    */
   public int registrationState;
   /**
    * Collects every subscription made by this presenter so they can be disposed together.
    */
   public final CompositeDisposable disposables;
   public final SignInUseCase signInUseCase;
   public final AppSettingsUseCase appSettingsUseCase;
   public final ContentUseCase contentUseCase;

   public static final void continueToRegistration(UpdatePresenter presenter) {
      presenter.ensureRegistered();
   }

   public final void ensureRegistered() {
      // signInUseCase must be a UserAccount for this cast, and the token must be non-null because
      // length() is called on it.
      CharSequence token = (CharSequence)((UserAccount)this.signInUseCase).sessionStorage.getToken();
      boolean hasToken = false;
      // An empty token counts as absent: length 0 leads to registration, while any longer token
      // goes straight to routeFromStart.
      if (token.length() > 0) {
         hasToken = true;
      }

      if (hasToken) {
         this.routeFromStart();
      } else {
         // Loading is hidden before subscribing; doOnSubscribe then shows it again for the
         // attempt.
         this.getViewState().showLoading(false);
         // Operators before retryWhen are subscribed again on each retry, so every attempt shows
         // and hides loading and reports its error through RegistrationErrorConsumer. Only success
         // reaches RegistrationSuccessConsumer, and an error that ends retryWhen is dropped by
         // IgnoreErrorConsumer.
         Disposable disposable = AppExtensionsKt.toFlowable(((UserAccount)this.signInUseCase).register()).doOnSubscribe(new RegistrationLoadingStartConsumer(this)).doFinally(new RegistrationLoadingStopAction(this)).doOnError(new RegistrationErrorConsumer(this)).retryWhen(new RegistrationErrorMapper<>(this)).subscribe(new RegistrationSuccessConsumer(this), IgnoreErrorConsumer.instance);
         Intrinsics.checkExpressionValueIsNotNull(disposable, "signInUseCase.registerUs\u2026// nothing\n            })");
         this.disposables.add(disposable);
      }
   }

   // counts app launches, then opens onboarding on the first pass and the main screen afterwards
   public void routeFromStart() {
      // A missing counter reads as 0, so the first call stores 1 and the next stores 2.
      int runCount = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().getInt("app_run_count", 0) + 1;
      SharedPreferences.Editor editor = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putInt("app_run_count", runCount);
      editor.apply();
      // is_intro_shown is written before startOnboarding, so only the first call that finds it
      // unset sends onboarding.
      if (!((UserAccount)this.signInUseCase).sessionStorage.getPreferences().getBoolean("is_intro_shown", false)) {
         SharedPreferences.Editor introEditor = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().edit();
         Intrinsics.checkExpressionValueIsNotNull(introEditor, "editor");
         introEditor.putBoolean("is_intro_shown", true);
         introEditor.apply();
         this.getViewState().startOnboarding();
      } else {
         this.getViewState().startMain();
      }

   }

   public void prepareContent() {
      // Creation runs only while is_content_created is false. ContentCreatedAction sets it after
      // all three sources succeed; on failure it stays false, so creation is tried again on a
      // later call.
      if (!((StoriesUseCase)this.contentUseCase).sessionStorage.getPreferences().getBoolean("is_content_created", false)) {
         StoriesUseCase contentSource = (StoriesUseCase)this.contentUseCase;
         Completable[] sources = new Completable[3];
         StoriesInitializer storiesRepository = contentSource.storiesRepository;
         Completable storiesSource = ((StoryDaoImpl)storiesRepository.storiesDao).getAll().map(new StoriesRecreateTrigger<>(storiesRepository)).ignoreElement();
         Intrinsics.checkExpressionValueIsNotNull(storiesSource, "storiesDao.getAll().map \u2026        }.ignoreElement()");
         sources[0] = storiesSource;
         MedkitLocalDataSource medkitRepository = contentSource.medkitRepository;
         Completable medkitSource = ((MedkitDao)medkitRepository.medkitDao).getListAsSingle().map(new EmptyMedkitsRecreator<>(medkitRepository)).ignoreElement();
         Intrinsics.checkExpressionValueIsNotNull(medkitSource, "medkitDao.getListAsSingl\u2026        }.ignoreElement()");
         sources[1] = medkitSource;
         ArticleStore articleRepository = contentSource.articleRepository;
         Completable articleSource = ((ArticleDao)articleRepository.articleDao).getListAsSingle().map(new ArticleStoreRefresher<>(articleRepository)).ignoreElement();
         Intrinsics.checkExpressionValueIsNotNull(articleSource, "articleDao.getListAsSing\u2026        }.ignoreElement()");
         sources[2] = articleSource;
         List list = CollectionsKt.listOf(sources);
         ObjectHelper.requireNonNull(list, "sources is null");
         // Completable.concat runs the sources one after another in list order and stops at the
         // first error, so a stories failure skips medkits and articles.
         Completable concatenated = Completable.concat(list);
         Intrinsics.checkExpressionValueIsNotNull(concatenated, "Completable.concat(\n    \u2026)\n            )\n        )");
         Completable scheduled = AppExtensionsKt.performOnIO(concatenated);
         // Both outcomes lead to ensureRegistered: success through ContentCreatedAction, failure
         // through ContentErrorConsumer.
         Disposable disposable = scheduled.subscribe(new ContentCreatedAction(this), new ContentErrorConsumer(this));
         this.disposables.add(disposable);
      } else {
         this.ensureRegistered();
      }

   }

   /**
    * First step of start-up: asks the server how critical an update is for this version code. The
    * answer goes to UpdatePriorityConsumer; a failed check goes on as a non-critical one.
    */
   public final void checkAppVersion(int versionCode) {
      // 1 is the os code of this Android app.
      Disposable disposable = AppExtensionsKt.performOnIO(((AppSettingsHolder)this.appSettingsUseCase).settingsRepository.remoteApi.checkAppVersion(versionCode, 1).map(AppUpdatePriorityMapper.INSTANCE)).subscribe(new UpdatePriorityConsumer(this), new UpdateErrorConsumer(this));
      this.disposables.add(disposable);
   }

   public UpdatePresenter(SignInUseCase signInUseCase, AppSettingsUseCase appSettingsUseCase, ContentUseCase contentUseCase) {
      super();
      if (signInUseCase == null) {
         Intrinsics.checkParameterIsNotNull(signInUseCase, "signInUseCase");
         throw null;
      }
      if (appSettingsUseCase == null) {
         Intrinsics.checkParameterIsNotNull(appSettingsUseCase, "appSettingsUseCase");
         throw null;
      }
      if (contentUseCase == null) {
         Intrinsics.checkParameterIsNotNull(contentUseCase, "contentUseCase");
         throw null;
      }
      this.signInUseCase = signInUseCase;
      this.appSettingsUseCase = appSettingsUseCase;
      this.contentUseCase = contentUseCase;
      this.disposables = new CompositeDisposable();
      PublishSubject<Integer> subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
      this.retrySubject = subject;
      this.registrationState = -1;
   }
}
