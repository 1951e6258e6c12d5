/*
 * Reads an action code from an Intent and starts either a status change or a deletion on a
 * ReminderPresenter. Each request is wrapped by applySchedulers, turns loading on when subscribed
 * and off in doFinally, and routes its result and its error to the small consumer classes of this
 * package. The Disposable goes into the presenter's CompositeDisposable, so the presenter owns its
 * lifetime. The handler keeps no state, so INSTANCE serves every call.
 */
package app.reminder.editor2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.usecase.ReminderContract;
import app.usecase.ReminderManager;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import ru.lorvatix.data.model.IntakeStatus;

import app.util.AppExtensionsKt;

public final class ReminderIntentHandler {
    public static final ReminderIntentHandler INSTANCE = new ReminderIntentHandler();

    public final void handleIntent(ReminderBasePresenter receiver, Intent intent) {
        Integer num;
        if (receiver != null) {
            if (intent != null) {
                // A missing "action" extra reads as -1, which falls through to the exception
                // below. A null intent leaves num null, so that message ends in "null".
                num = Integer.valueOf(intent.getIntExtra("action", -1));
            } else {
                num = null;
            }
            // Action 2 changes the intake status of a task, action 1 deletes a reminder.
            if (num != null && num.intValue() == 2) {
                long longExtra = intent.getLongExtra("task_id", -1L);
                IntakeStatus intakeStatus = (IntakeStatus) IntakeStatus.Companion.getByValue(intent.getIntExtra("status", -1));
                // Both extras must be valid. task_id defaults to -1 and getByValue yields null for
                // an unknown status; either case returns quietly with no request. Example: task_id
                // 42 with a known status sends changeReminderStatus(42, that status's value).
                if (longExtra != -1 && intakeStatus != null) {
                    // Precondition: the receiver must be a ReminderPresenter, or this cast throws
                    // ClassCastException.
                    ReminderPresenter presenter = (ReminderPresenter) receiver;
                    ReminderUseCaseImpl reminderUseCase = presenter.reminderUseCase;
                    int value = intakeStatus.getValue();
                    io.reactivex.disposables.Disposable disposable = AppExtensionsKt.applySchedulers(reminderUseCase.changeReminderStatus(longExtra, value))
                            .doOnSubscribe(new TaskLoadingStartConsumer(presenter))
                            .doFinally(new TaskLoadingFinishAction(presenter))
                            .subscribe(new TaskStatusChangedConsumer(presenter), new TaskStatusErrorConsumer(presenter));
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderUseCase.changeTa\u2026State, it)\n            })");
                    presenter.disposables.add(disposable);
                }
            } else if (num != null && num.intValue() == 1) {
                Long valueOf = Long.valueOf(intent.getLongExtra("reminder_id", -1L));
                // A missing reminder_id (-1) skips the deletion without any error.
                if (valueOf.longValue() != -1) {
                    ReminderPresenter presenter = (ReminderPresenter) receiver;
                    ReminderContract reminderEditorUseCase = presenter.reminderEditorUseCase;
                    // The editor use case must also be a ReminderManager for this cast to succeed.
                    io.reactivex.disposables.Disposable disposable = AppExtensionsKt.applySchedulers(((ReminderManager) reminderEditorUseCase).deleteReminder(valueOf.longValue()))
                            .doOnSubscribe(new ReminderLoadingStartConsumer(presenter))
                            .doFinally(new ReminderLoadingFinishAction(presenter))
                            .subscribe(new ReminderDeletedHandler(presenter), new ReminderDeleteErrorConsumer(presenter));
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "reminderEditorUseCase.de\u2026e, it)\n                })");
                    presenter.disposables.add(disposable);
                }
            } else {
                // Any other code, for example 0 or the -1 default, is treated as a caller error.
                throw new IllegalArgumentException("Invalid action in intent data: " + num);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(receiver, "presenter");
            throw null;
        }
    }
}
