package app.home;

import app.core.data.remote.FirebaseRepository;
import app.core.data.remote.UnlinkResultMapper;
import app.usecase.FcmTokenManager;
import app.core.domain.FirebaseUnlinkMapper;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.core.tracking.model.AnalyticsEvent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

/**
 * Runs after sign-out completes: logs the logout, unlinks the push token on the server, then
 * refreshes the screen.
 */
public final class LogoutCompleteListener<TResult> implements OnCompleteListener<Void> {
    public final LogoutHandler owner;

    public LogoutCompleteListener(LogoutHandler logoutHandler) {
        this.owner = logoutHandler;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The listener runs whether or not the task succeeded; only a null task is rejected.
        if (task != null) {
            HomePresenter presenter = (HomePresenter) this.owner.this$0.getPresenter();
            FavoritesAnalytics favoritesAnalytics = presenter.favoritesAnalytics;
            ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).trackEvent(AnalyticsEvent.PROFILE_LOGOUT, v.g.a.a.d.n.s.c.a(new Pair[]{new Pair("screen_button", "profile_screen_menu_button"), ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).getUserIdParam()}));
            FcmTokenManager fcmTokenManager = (FcmTokenManager) presenter.firebaseUseCase;
            FirebaseRepository firebaseRepository = fcmTokenManager.firebaseRepository;
            String token = fcmTokenManager.tokenStorage.getToken();
            // A missing stored token aborts the sequence before any network call.
            if (token == null) {
                Intrinsics.checkParameterIsNotNull(token, "token");
                throw null;
            }
            Single unlinkSingle = firebaseRepository.remoteApi.unlinkFirebase(token).map(UnlinkResultMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(unlinkSingle, "remoteApi.unlinkFirebase\u2026rn@map true\n            }");
            // The second map goes through the token manager, after the server response has been
            // mapped.
            Single resultSingle = unlinkSingle.map(new FirebaseUnlinkMapper<>(fcmTokenManager));
            Intrinsics.checkExpressionValueIsNotNull(resultSingle, "firebaseRepository.unlin\u2026           true\n        }");
            // Order matters: the progress step runs on subscribe, the progress is hidden on
            // termination, and errors go to FcmUnlinkErrorConsumer before the retry.
            presenter.disposables.c(AppExtensionsKt.performOnIO(resultSingle).b(new ResultCallback(presenter)).a(new HideProgressAction(presenter)).a(new FcmUnlinkErrorConsumer(presenter)).d(new AuthErrorsRetryFunction<>(presenter)).a(new ScreenRefreshConsumer(presenter), LogoutErrorConsumer.INSTANCE));
            return;
        }
        Intrinsics.checkParameterIsNotNull(task, "it");
        throw null;
    }
}
