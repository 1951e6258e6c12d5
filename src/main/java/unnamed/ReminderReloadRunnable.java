/*
 * Runs one of two sign-in follow-ups on a GoogleSignInPresenter. Kind 0 hides the loading
 * indicator. Kind 1 reloads reminder intakes through the reminder use case. The loading indicator
 * is shown on subscribe and hidden when the stream ends. Each error is reported before a retry is
 * decided. Results go to a list consumer, and the final error is ignored. The subscription is
 * added to the presenter's disposables so it is cleaned up with them.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import app.usecase.ReminderUseCaseImpl;
import app.signin.GoogleSignInPresenter;
import app.signin.IgnoreReminderErrorConsumer;
import app.signin.ReminderErrorConsumer;
import app.signin.ReminderErrorMapper;
import app.signin.ReminderListConsumer;
import app.signin.ReminderReloadMapper;
import app.signin.ReminderStartLoadingConsumer;
import app.signin.ReminderStopLoadingAction;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Action;

public final class ReminderReloadRunnable implements Action {
    public final int kind;
    public final Object owner;

    public ReminderReloadRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((GoogleSignInPresenter) this.owner).viewState.showLoading(false);
        } else if (i == 1) {
            GoogleSignInPresenter googleSignInPresenter = (GoogleSignInPresenter) this.owner;
            Single reload = ((ReminderUseCaseImpl) googleSignInPresenter.reminderUseCase).getReminderIntakes()
                    .flatMap(new ReminderReloadMapper(googleSignInPresenter));
            Intrinsics.checkExpressionValueIsNotNull(reload, "reminderUseCase.reloadAl\u2026reIntakes()\n            }");
            // These operators sit above retryWhen, so each resubscription runs them again. Every
            // attempt shows the loading indicator, hides it when it ends and reports its own
            // error.
            Disposable disposable = AppExtensionsKt.applySchedulers(reload)
                    .doOnSubscribe(new ReminderStartLoadingConsumer(googleSignInPresenter))
                    .doFinally(new ReminderStopLoadingAction(googleSignInPresenter))
                    .doOnError(new ReminderErrorConsumer(googleSignInPresenter))
                    .retryWhen(new ReminderErrorMapper<>(googleSignInPresenter))
                    .subscribe(new ReminderListConsumer(googleSignInPresenter), IgnoreReminderErrorConsumer.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderUseCase.reloadAl\u2026 //nothing\n            })");
            // Tracking the subscription lets the presenter dispose of a reload that is still
            // running.
            googleSignInPresenter.disposables.add(disposable);
        } else {
            throw null;
        }
    }
}
