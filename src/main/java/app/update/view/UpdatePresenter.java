package app.update.view;

import android.content.SharedPreferences;

import app.content.repository.ArticleStore;
import app.content.repository.ArticleStoreRefresher;
import app.content.repository.EmptyMedkitsRecreator;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.content.repository.StoriesRecreateTrigger;
import app.data.dao.ArticleDao;
import app.data.dao.MedkitDao;
import app.data.dao.StoryDaoImpl;
import app.usecase.AppSettingsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.SignInUseCase;
import app.usecase.StoriesUseCase;
import app.usecase.UserAccount;
import app.util.AppExtensionsKt;

import java.util.List;

/**
 * Start-up flow: optional content creation, then registration if needed, then routing to
 * onboarding or main.
 */
public final class UpdatePresenter extends UpdateBasePresenter {
   /**
    * A PublishSubject, so clicks made while no retry is waiting are not kept.
    */
   public final x.a.a0.a_2<Integer> retrySubject;
   /**
    * -1 until a registration error sets it to 1.
    */
   public int registrationState;
   public final x.a.t.b disposables;
   public final SignInUseCase signInUseCase;
   public final AppSettingsUseCase appSettingsUseCase;
   public final ContentUseCase contentUseCase;

   public static final void continueToRegistration(UpdatePresenter presenter) {
      presenter.ensureRegistered();
   }

   public final void ensureRegistered() {
      // The token must not be null, or length() throws.
      CharSequence token = (CharSequence)((UserAccount)this.signInUseCase).sessionStorage.getToken();
      boolean hasToken = false;
      // An empty token means the user is not registered yet.
      if (token.length() > 0) {
         hasToken = true;
      }

      if (hasToken) {
         this.routeFromStart();
      } else {
         // Hides any earlier indicator; the registration stream shows its own once it subscribes.
         this.d_3.showLoading(false);
         // Errors are shown, then retried on every retry click; only a success reaches routing.
         x.a.t.c disposable = AppExtensionsKt.toFlowable(((UserAccount)this.signInUseCase).register()).b(new RegistrationLoadingStartConsumer(this)).a(new RegistrationLoadingStopAction(this)).a(new RegistrationErrorConsumer(this)).d(new RegistrationErrorMapper<>(this)).a(new RegistrationSuccessConsumer(this), IgnoreErrorConsumer.instance);
         a0.r.c.j.a(disposable, "signInUseCase.registerUs\u2026// nothing\n            })");
         // The subscription is kept in the composite so it can be disposed with the presenter.
         this.disposables.c(disposable);
      }
   }

   // counts app launches, then opens onboarding on the first pass and the main screen afterwards
   public void routeFromStart() {
      // The count starts at 0 when missing, so the first launch stores 1.
      int runCount = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().getInt("app_run_count", 0) + 1;
      SharedPreferences.Editor editor = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().edit();
      a0.r.c.j.a(editor, "editor");
      editor.putInt("app_run_count", runCount);
      editor.apply();
      // The flag is set before onboarding starts, so onboarding is shown only once even if it is
      // left early.
      if (!((UserAccount)this.signInUseCase).sessionStorage.getPreferences().getBoolean("is_intro_shown", false)) {
         SharedPreferences.Editor introEditor = ((UserAccount)this.signInUseCase).sessionStorage.getPreferences().edit();
         a0.r.c.j.a(introEditor, "editor");
         introEditor.putBoolean("is_intro_shown", true);
         introEditor.apply();
         this.d_3.startOnboarding();
      } else {
         this.d_3.startMain();
      }

   }

   public void prepareContent() {
      // When content was already created, start-up goes straight to registration.
      if (!((StoriesUseCase)this.contentUseCase).sessionStorage.getPreferences().getBoolean("is_content_created", false)) {
         StoriesUseCase contentSource = (StoriesUseCase)this.contentUseCase;
         // Three sources run one after another: stories, medkits, articles.
         x.a.b[] sources = new x.a.b[3];
         StoriesInitializer storiesRepository = contentSource.albumsStore;
         // Each source keeps only the completion signal and drops the loaded list.
         x.a.b storiesSource = ((StoryDaoImpl)storiesRepository.storiesDao).getAll().c(new StoriesRecreateTrigger<>(storiesRepository)).b();
         a0.r.c.j.a(storiesSource, "storiesDao.getAll().map \u2026        }.ignoreElement()");
         sources[0] = storiesSource;
         MedkitLocalDataSource medkitRepository = contentSource.medkitLocalDataSource;
         x.a.b medkitSource = ((MedkitDao)medkitRepository.medkitDao).getListAsSingle().c(new EmptyMedkitsRecreator<>(medkitRepository)).b();
         a0.r.c.j.a(medkitSource, "medkitDao.getListAsSingl\u2026        }.ignoreElement()");
         sources[1] = medkitSource;
         ArticleStore articleRepository = contentSource.articleStore;
         x.a.b articleSource = ((ArticleDao)articleRepository.articleDao).getListAsSingle().c(new ArticleStoreRefresher<>(articleRepository)).b();
         a0.r.c.j.a(articleSource, "articleDao.getListAsSing\u2026        }.ignoreElement()");
         sources[2] = articleSource;
         List list = a0.p.b.a(sources);
         // Throws at once if the list is null, before the concat is built.
         x.a.w.b.b.a(list, "sources is null");
         x.a.b concatenated = v.g.a.a.d.n.s.c.a(new x.a.w.e.a.b(list));
         a0.r.c.j.a(concatenated, "Completable.concat(\n    \u2026)\n            )\n        )");
         // Runs the content work on the IO scheduler, off the caller's thread.
         x.a.b scheduled = AppExtensionsKt.performOnIO(concatenated);
         // Completion sets the flag and registers; an error skips the flag and still registers.
         x.a.t.c disposable = scheduled.a(new ContentCreatedAction(this), new ContentErrorConsumer(this));
         this.disposables.c(disposable);
      } else {
         this.ensureRegistered();
      }

   }

   public UpdatePresenter(SignInUseCase signInUseCase, AppSettingsUseCase appSettingsUseCase, ContentUseCase contentUseCase) {
      super();
      if (signInUseCase == null) {
         a0.r.c.j.a("signInUseCase");
         throw null;
      }
      if (appSettingsUseCase == null) {
         a0.r.c.j.a("appSettingsUseCase");
         throw null;
      }
      if (contentUseCase == null) {
         a0.r.c.j.a("contentUseCase");
         throw null;
      }
      this.signInUseCase = signInUseCase;
      this.appSettingsUseCase = appSettingsUseCase;
      this.contentUseCase = contentUseCase;
      this.disposables = new x.a.t.b();
      // The retry subject is made per presenter, so retries never cross between screens.
      x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
      a0.r.c.j.a(subject, "PublishSubject.create<Int>()");
      this.retrySubject = subject;
      this.registrationState = -1;
   }
}
