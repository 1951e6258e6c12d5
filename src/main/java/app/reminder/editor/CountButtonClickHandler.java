/*
 * Click callback that emits the step-2 presenter's lastOperation value on that presenter's
 * deleteSubject.
 */
package app.reminder.editor;

import android.view.View;

public final class CountButtonClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final ReminderEditorStep2Fragment fragment;

    public CountButtonClickHandler(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        super(1);
        this.fragment = reminderEditorStep2Fragment;
    }

    @Override
    public kotlin.Unit invoke(View obj) {
        // Only a non-null clicked view reaches the presenter. A null view falls through to the
        // Kotlin parameter check, which throws.
        if (((View) obj) != null) {
            ReminderEditorPresenter2 presenter = (ReminderEditorPresenter2) this.fragment.getPresenter();
            presenter.deleteSubject.onNext(Integer.valueOf(presenter.lastOperation));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
