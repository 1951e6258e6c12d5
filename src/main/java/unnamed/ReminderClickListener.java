/*
 * Handles two buttons of the reminder dialog. Kind 0 reports the reminder's id to the dialog's
 * listener when both are present, then closes the dialog. Kind 1 logs a DELETE_REMINDER analytics
 * event, tagged with the screen the dialog was opened from and the user id parameter. It then asks
 * the view to show a delete confirmation, so no deletion happens in this listener. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.intake.reminder.ReminderDialogFragment;
import app.intake.reminder.ReminderPresenter;
import app.intake.reminder.ScreenSource;
import ru.lorvatix.data.model.ReminderModel;

public final class ReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ReminderClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        int clickKind = this.kind;
        if (clickKind == 0) {
            ReminderDialogFragment dialog = (ReminderDialogFragment) this.owner;
            ReminderDialogFragment.ReminderCallback callback;
            ReminderModel reminderModel = dialog.reminder;
            // A missing reminder raises Kotlin's uninitialized-property exception, and the dialog
            // is not closed.
            if (reminderModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reminder");
                throw null;
            } else {
                Number id = reminderModel.getId();
                // If the id or the listener is null, the callback is skipped, but the dialog still
                // closes.
                if (id != null && (callback = dialog.listener) != null) {
                    callback.onReminderId(id.longValue());
                }
                dialog.closeDialog(false, false);
                return;
            }
        } else if (clickKind == 1) {
            ReminderPresenter presenter = (ReminderPresenter) ((ReminderDialogFragment) this.owner).getPresenter();
            AnalyticsUseCase analyticsUseCase = presenter.analyticsUseCase;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.DELETE_REMINDER;
            Pair[] pairArr = new Pair[2];
            ScreenSource calledFrom = presenter.calledFrom;
            String screenButton;
            // MAIN maps to "Main_screen_pop_up_button", and both reminder-screen sources map to
            // "Reminder_screen_pop_up_button". Any other value throws
            // NoWhenBranchMatchedException; a null calledFrom throws a NullPointerException from
            // the switch itself.
            switch (calledFrom) {
                case MAIN:
                    screenButton = "Main_screen_pop_up_button";
                    break;
                case REMINDER_SCREEN:
                case REMINDER_SCREEN_UPCOMING:
                    screenButton = "Reminder_screen_pop_up_button";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            pairArr[0] = new Pair<>("screen_button", screenButton);
            pairArr[1] = ((AnalyticsUseCaseImpl) presenter.analyticsUseCase).getUserIdParam();
            // The event map holds exactly two entries: the screen_button value and the user id
            // parameter.
            Map map = MapsKt.mapOf(pairArr);
            ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(analyticsEvent, map);
            // The event is recorded before the confirmation is shown, so it is logged even if the
            // user then declines.
            presenter.getViewState().showDeleteConfirmationDialog();
            return;
        } else {
            throw null;
        }
    }
}
