/*
 * Runs when the sign-out task completes, whatever its outcome, to record the logout and unlink the
 * stored FCM token. It records a PROFILE_LOGOUT analytics event, reads the stored token, calls the
 * remote unlink endpoint, maps the response with ResponseCheckMapper, and then maps the result
 * again through FcmFlagResetter. The resulting Single runs on IO with subscribe and finally hooks,
 * error logging, auth-error retries and a screen refresh on success. The presenter's disposables
 * own the subscription.
 */
package app.home;

import kotlin.collections.MapsKt;

import app.content.repository.RemoteSource;
import app.content.repository.ResponseCheckMapper;
import app.usecase.FcmTokenManager;
import app.usecase.FcmFlagResetter;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.usecase.favorites.FavoritesAnalytics;
import app.analytics.AnalyticsEvent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class LogoutCompleteListener<TResult> implements OnCompleteListener<Void> {
    public final ProfileFragment owner;

    public LogoutCompleteListener(ProfileFragment logoutHandler) {
        this.owner = logoutHandler;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task != null) {
            HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
            FavoritesAnalytics favoritesAnalytics = presenter.profileAnalyticsFacade;
            ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).trackEvent(AnalyticsEvent.PROFILE_LOGOUT, MapsKt.mapOf(new Pair[]{new Pair("screen_button", "profile_screen_menu_button"), ((AnalyticsUseCaseImpl) favoritesAnalytics.analyticsUseCase).getUserIdParam()}));
            // The cast requires the presenter's firebaseUseCase to be an FcmTokenManager, since
            // both its repository and its session storage are needed.
            FcmTokenManager fcmTokenManager = (FcmTokenManager) presenter.firebaseUseCase;
            RemoteSource firebaseRepository = fcmTokenManager.firebaseRepository;
            String token = fcmTokenManager.sessionStorage.getFcmToken();
            // A missing stored token fails the Kotlin null check here, so no unlink request is
            // made and the exception escapes the listener.
            if (token == null) {
                Intrinsics.checkParameterIsNotNull(token, "token");
                throw null;
            }
            Single unlinkSingle = firebaseRepository.remoteApi.unlinkFirebase(token).map(ResponseCheckMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(unlinkSingle, "remoteApi.unlinkFirebase\u2026rn@map true\n            }");
            Single resultSingle = unlinkSingle.map(new FcmFlagResetter<>(fcmTokenManager));
            Intrinsics.checkExpressionValueIsNotNull(resultSingle, "firebaseRepository.unlin\u2026           true\n        }");
            // doOnSubscribe, doFinally and doOnError sit upstream of retryWhen, so they run on
            // every attempt, and each failure is reported before AuthErrorsRetryFunction decides
            // whether to resubscribe. ScreenRefreshConsumer runs only on success, and
            // ErrorSinkConsumer receives an error that the retry stream lets through.
            presenter.disposables.add(AppExtensionsKt.performOnIO(resultSingle).doOnSubscribe(new ResultCallback(presenter)).doFinally(new HideProgressAction(presenter)).doOnError(new FcmUnlinkErrorConsumer(presenter)).retryWhen(new AuthErrorsRetryFunction<>(presenter)).subscribe(new ScreenRefreshConsumer(presenter), ErrorSinkConsumer.INSTANCE));
            return;
        }
        Intrinsics.checkParameterIsNotNull(task, "it");
        throw null;
    }
}
