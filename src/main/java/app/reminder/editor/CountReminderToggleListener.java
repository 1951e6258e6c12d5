/*
 * Shows or hides the count-reminder text and layout in the step-2 editor when a toggle changes.
 * Turning it on also scrolls the editor's scroll view, and in create mode it also logs an
 * analytics event. Turning it off only hides the two views and animates them out. Each view is
 * fetched again through the fragment's findViewCached every time it is used.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.ids.ResourceIds;
import app.util.AppExtensionsKt;

public final class CountReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderEditorStep2Fragment fragment;

    public CountReminderToggleListener(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        this.fragment = reminderEditorStep2Fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state. Both branches treat the text and the layout the same way:
        // first show or hide, then animate to the same visibility.
        if (z) {
            TextView textView = (TextView) this.fragment.findViewCached(ResourceIds.count_reminder_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "count_reminder_text");
            AppExtensionsKt.show(textView);
            LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ResourceIds.count_reminder_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "count_reminder_layout");
            AppExtensionsKt.show(linearLayout);
            TextView textView2 = (TextView) this.fragment.findViewCached(ResourceIds.count_reminder_text);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "count_reminder_text");
            AppExtensionsKt.animateVisibility(textView2, true);
            LinearLayout linearLayout2 = (LinearLayout) this.fragment.findViewCached(ResourceIds.count_reminder_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "count_reminder_layout");
            AppExtensionsKt.animateVisibility(linearLayout2, true);
            // Scroll down so the fields just shown are visible.
            ((NestedScrollView) this.fragment.findViewCached(ResourceIds.editor_step2_scrollview)).post(new Runnable() {
                @Override
                public final void run() {
                    ((NestedScrollView) CountReminderToggleListener.this.fragment.findViewCached(ResourceIds.editor_step2_scrollview)).fullScroll(130);
                }
            });
            // Analytics fire only when the editor is in CREATE mode. Toggling in any other mode
            // changes the views without tracking anything.
            if (ReminderEditorStep2Fragment.getEditorMode(this.fragment) == EditorMode.CREATE) {
                ((AnalyticsUseCaseImpl) ((ReminderEditorPresenter2) this.fragment.getPresenter()).analyticsUseCase).trackSimpleEvent(AnalyticsEvent.ADD_BUY_REMINDER_ONE_SCREEN);
                return;
            }
            return;
        }
        // Unchecked: both views are hidden and animated out, with no scroll and no analytics
        // event.
        TextView textView3 = (TextView) this.fragment.findViewCached(ResourceIds.count_reminder_text);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "count_reminder_text");
        AppExtensionsKt.hide(textView3);
        LinearLayout linearLayout3 = (LinearLayout) this.fragment.findViewCached(ResourceIds.count_reminder_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "count_reminder_layout");
        AppExtensionsKt.hide(linearLayout3);
        TextView textView4 = (TextView) this.fragment.findViewCached(ResourceIds.count_reminder_text);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "count_reminder_text");
        AppExtensionsKt.animateVisibility(textView4, false);
        LinearLayout linearLayout4 = (LinearLayout) this.fragment.findViewCached(ResourceIds.count_reminder_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "count_reminder_layout");
        AppExtensionsKt.animateVisibility(linearLayout4, false);
    }
}
