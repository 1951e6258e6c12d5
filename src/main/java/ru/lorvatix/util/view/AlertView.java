/*
 * Shows one intake alarm inside an inflated view_alert layout. Setters fill the title, time, drug
 * name, description lines, unit image and weekday group. The show...State methods set a title
 * text, a title color and which of four button containers are visible. Child views are found
 * through _$_findCachedViewById, which memoizes each id in a map, and the button getters wrap that
 * lookup in lazy delegates built from ButtonViewProvider and IconViewProvider. bindItem then
 * connects the close, snooze, take and cancel containers to an AlertActionListener through
 * ActionClickListener.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;
import app.intake.IntakeModel;
import app.util.AppExtensionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import me.pills2.app.R;

import shared.core.base.common.util.support.delegates.LazyDelegates;

public final class AlertView extends FrameLayout {
    /**
     * Buttons map to layout slots through ButtonViewProvider: close is btn1, snooze is btn2, take
     * is btn3 and cancel is btn4. Creating the providers here does no lookup, because a provider
     * resolves a view only when its invoke runs.
     */
    public final Lazy closeButton$delegate = LazyDelegates.lazy(new ButtonViewProvider(1, this));
    public final Lazy cancelButton$delegate = LazyDelegates.lazy(new ButtonViewProvider(0, this));
    public final Lazy snoozeButton$delegate = LazyDelegates.lazy(new ButtonViewProvider(2, this));
    public final Lazy takeButton$delegate = LazyDelegates.lazy(new ButtonViewProvider(3, this));

    /**
     * IconViewProvider index 1 resolves alarm_edit_icon and index 0 resolves alarm_delete_icon.
     */
    public final Lazy editButton$delegate = LazyDelegates.lazy(new IconViewProvider(1, this));
    public final Lazy deleteButton$delegate = LazyDelegates.lazy(new IconViewProvider(0, this));
    /**
     * Maps each view id to the view found for it. The map is created on the first lookup, not at
     * construction.
     */
    public HashMap _$_findViewCache;

    /**
     * Kotlin default-argument bridge. Bit 2 of the mask replaces the attribute set with null and
     * bit 4 replaces the style with 0. So mask 6, passed by AlertView(context), defaults both, and
     * mask 4 defaults only the style.
     */
    public AlertView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AlertView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AlertView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Every other constructor ends here. A null context is rejected by the Kotlin parameter check
     * before inflation.
     */
    public AlertView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        // The layout is attached to this view, so later findViewById calls in
        // _$_findCachedViewById search it.
        FrameLayout.inflate(context, R.layout.view_alert, this);
    }

    /**
     * Each button getter reads its lazy delegate, which resolves the view through the cached
     * lookup. Both the getters and the direct lookups use the same id cache.
     */
    public final RelativeLayout getCancelButton() {
        Lazy delegate = this.cancelButton$delegate;
        KProperty property = properties[3];
        return (RelativeLayout) delegate.getValue();
    }

    public final RelativeLayout getCloseButton() {
        Lazy delegate = this.closeButton$delegate;
        KProperty property = properties[0];
        return (RelativeLayout) delegate.getValue();
    }

    public final ImageView getDeleteButton() {
        Lazy delegate = this.deleteButton$delegate;
        KProperty property = properties[5];
        return (ImageView) delegate.getValue();
    }

    public final ImageView getEditButton() {
        Lazy delegate = this.editButton$delegate;
        KProperty property = properties[4];
        return (ImageView) delegate.getValue();
    }

    public final RelativeLayout getSnoozeButton() {
        Lazy delegate = this.snoozeButton$delegate;
        KProperty property = properties[1];
        return (RelativeLayout) delegate.getValue();
    }

    public final RelativeLayout getTakeButton() {
        Lazy delegate = this.takeButton$delegate;
        KProperty property = properties[2];
        return (RelativeLayout) delegate.getValue();
    }

    /**
     * Leaves only btn1, the close container, visible and hides snooze, take and cancel.
     */
    public final void showOnlyFirstButton() {
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.hide(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.hide(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.hide(relativeLayout4);
    }

    /**
     * Only hides the second line. setDescriptionLine2 changes its text but does not show it again.
     */
    public final void hideDescriptionLine2() {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_desc_line2);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_desc_line2");
        AppExtensionsKt.hide(textView);
    }

    /**
     * A null string is rejected by the Kotlin check. Otherwise the string is shown exactly as
     * given, with no formatting.
     */
    public final void setAlarmTime(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "timeString");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_time");
        textView.setText(str);
    }

    /**
     * The delete icon's visibility follows the flag through AppExtensionsKt.showIf.
     */
    public final void setDeleteEnabled(boolean z) {
        ImageView imageView = (ImageView) _$_findCachedViewById(ResourceIds.alarm_delete_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "alarm_delete_icon");
        AppExtensionsKt.showIf(imageView, z);
    }

    public final void setDescriptionLine1(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "value");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_desc_line1);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_desc_line1");
        textView.setText(str);
    }

    public final void setDescriptionLine2(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "value");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_desc_line2);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_desc_line2");
        textView.setText(str);
    }

    public final void setDrugTitle(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "title");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_drug_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_drug_title");
        textView.setText(str);
    }

    public final void setEditEnabled(boolean z) {
        ImageView imageView = (ImageView) _$_findCachedViewById(ResourceIds.alarm_edit_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "alarm_edit_icon");
        AppExtensionsKt.showIf(imageView, z);
    }

    /**
     * Passes the list to the weekday group and then shows the group. The group is made visible on
     * every call, even for an empty list.
     */
    public final void setSelectedWeekDays(List<String> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "selectedWeekDays");
            throw null;
        }
        ((WeekTextGroup) _$_findCachedViewById(ResourceIds.alert_weekdays_group)).setSelectedWeekDays(list);
        WeekTextGroup weekTextGroup = (WeekTextGroup) _$_findCachedViewById(ResourceIds.alert_weekdays_group);
        Intrinsics.checkExpressionValueIsNotNull(weekTextGroup, "alert_weekdays_group");
        AppExtensionsKt.show(weekTextGroup);
    }

    public final void setTitle(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "value");
            throw null;
        }
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.alarm_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "alarm_title");
        textView.setText(str);
    }

    /**
     * The same color goes to both the title background and the area below it, so the two always
     * match after this call.
     */
    public final void setTitleBackgroundColor(int i) {
        _$_findCachedViewById(ResourceIds.alarm_title_background).setBackgroundColor(i);
        _$_findCachedViewById(ResourceIds.alarm_title_bottom_area).setBackgroundColor(i);
    }

    /**
     * Takes a drawable resource id and hands it to setImageResource.
     */
    public final void setUnitImage(int i) {
        ((ImageView) _$_findCachedViewById(ResourceIds.alarm_drug_image)).setImageResource(i);
    }

    /**
     * Future intake: the title sits on the default text color, close and take (btn1, btn3) are
     * shown, and snooze and cancel (btn2, btn4) are hidden. Each state method sets all four
     * containers, so no visibility is left over from an earlier state. This state leaves the edit
     * and delete icons as they were.
     */
    public final void showInFutureState() {
        String string = getContext().getString(R.string.alert_title_in_future);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.alert_title_in_future)");
        setTitle(string);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        setTitleBackgroundColor(AppExtensionsKt.getColor(context, R.color.textview_default_text));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.hide(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.show(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.hide(relativeLayout4);
    }

    /**
     * Missed intake: a red title, with close and take shown and snooze and cancel hidden. It uses
     * the same buttons as the future state but a different title and color. The edit and delete
     * icons are not touched.
     */
    public final void showMissedIntakeState() {
        String string = getContext().getString(R.string.alert_title_missed_intake);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…lert_title_missed_intake)");
        setTitle(string);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        setTitleBackgroundColor(AppExtensionsKt.getColor(context, R.color.primary_red));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.hide(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.show(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.hide(relativeLayout4);
    }

    /**
     * Just-missed intake: a red title, with close, snooze and take shown and cancel hidden. It
     * also hides the edit and delete icons.
     */
    public final void showMissedNowState() {
        String string = getContext().getString(R.string.alert_title_missed_now);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.alert_title_missed_now)");
        setTitle(string);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        setTitleBackgroundColor(AppExtensionsKt.getColor(context, R.color.primary_red));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.show(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.show(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.hide(relativeLayout4);
        setEditEnabled(false);
        setDeleteEnabled(false);
    }

    /**
     * The state of a missed intake on the alarm screen (AlertAdapter).
     */
    public final void showMissedState() {
        // Delegates entirely to showMissedIntakeState, so both calls leave the view in the same
        // state.
        showMissedIntakeState();
    }

    /**
     * On-time intake: a green title, with only close and cancel (btn1, btn4) shown. This is the
     * only state that shows btn4 and hides take. The edit and delete icons are not touched.
     */
    public final void showOnTimeState() {
        String string = getContext().getString(R.string.alert_title_ontime);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.alert_title_ontime)");
        setTitle(string);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        setTitleBackgroundColor(AppExtensionsKt.getColor(context, R.color.primary_green));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.hide(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.hide(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.show(relativeLayout4);
    }

    /**
     * Take-now: the default title color, with close, snooze and take shown and cancel hidden. It
     * also hides the edit and delete icons. The buttons match showMissedNowState; only the title
     * text and color differ.
     */
    public final void showTakeNowState() {
        String string = getContext().getString(R.string.alert_title_take_now);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.alert_title_take_now)");
        setTitle(string);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        setTitleBackgroundColor(AppExtensionsKt.getColor(context, R.color.textview_default_text));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn1_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "alarm_btn1_container");
        AppExtensionsKt.show(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn2_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "alarm_btn2_container");
        AppExtensionsKt.show(relativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn3_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "alarm_btn3_container");
        AppExtensionsKt.show(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ResourceIds.alarm_btn4_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "alarm_btn4_container");
        AppExtensionsKt.hide(relativeLayout4);
        setEditEnabled(false);
        setDeleteEnabled(false);
    }

    /**
     * Both arguments must be non-null. Each call sets a new ActionClickListener on each of the
     * four containers, replacing the earlier one, so rebinding the view to another item makes
     * clicks report the new item. Visibility is not changed here; the caller chooses a
     * show...State method for that.
     */
    public final void bindItem(IntakeModel intakeModel, AlertActionListener alertActionListener) {
        if (intakeModel == null) {
            Intrinsics.checkParameterIsNotNull(intakeModel, "item");
            throw null;
        }

        if (alertActionListener == null) {
            Intrinsics.checkParameterIsNotNull(alertActionListener, "listener");
            throw null;
        }

        // These indices must match ActionClickListener's switch: 0 is close, 1 is snooze, 2 is
        // take and 3 is cancel.
        getCloseButton().setOnClickListener(new ActionClickListener(0, alertActionListener, intakeModel));
        getSnoozeButton().setOnClickListener(new ActionClickListener(1, alertActionListener, intakeModel));
        getTakeButton().setOnClickListener(new ActionClickListener(2, alertActionListener, intakeModel));
        getCancelButton().setOnClickListener(new ActionClickListener(3, alertActionListener, intakeModel));
    }

    /**
     * Memoizes findViewById for each id. A view that is not found is stored as null. Because a
     * null entry reads the same as a miss, the search runs again on the next call instead of being
     * cached.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Property references in the order close, snooze, take, cancel, edit, delete. Each getter
     * reads the entry at its own position in that order.
     */
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl closeButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "closeButton", "getCloseButton()Landroid/widget/RelativeLayout;");
        Reflection.property1(closeButtonProperty);
        PropertyReference1Impl snoozeButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "snoozeButton", "getSnoozeButton()Landroid/widget/RelativeLayout;");
        Reflection.property1(snoozeButtonProperty);
        PropertyReference1Impl takeButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "takeButton", "getTakeButton()Landroid/widget/RelativeLayout;");
        Reflection.property1(takeButtonProperty);
        PropertyReference1Impl cancelButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "cancelButton", "getCancelButton()Landroid/widget/RelativeLayout;");
        Reflection.property1(cancelButtonProperty);
        PropertyReference1Impl editButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "editButton", "getEditButton()Landroid/widget/ImageView;");
        Reflection.property1(editButtonProperty);
        PropertyReference1Impl deleteButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlertView.class), "deleteButton", "getDeleteButton()Landroid/widget/ImageView;");
        Reflection.property1(deleteButtonProperty);
        properties = new KProperty[]{closeButtonProperty, snoozeButtonProperty, takeButtonProperty, cancelButtonProperty, editButtonProperty, deleteButtonProperty};
    }

    /**
     * Callbacks for the four alert buttons. Each one receives the IntakeModel that bindItem
     * captured.
     */
    public interface AlertActionListener {
        void onCancel(IntakeModel intakeModel);
        void onClose(IntakeModel intakeModel);
        void onSnooze(IntakeModel intakeModel);
        void onTake(IntakeModel intakeModel);

        // The names AlertAdapter's button handlers use.
        default void onCloseClick(IntakeModel intakeModel) {
            // Each ...Click default only forwards to the matching on... method, so an implementer
            // needs to write only the four abstract methods.
            onClose(intakeModel);
        }

        default void onSnoozeClick(IntakeModel intakeModel) {
            onSnooze(intakeModel);
        }

        default void onTakeClick(IntakeModel intakeModel) {
            onTake(intakeModel);
        }

        default void onCancelClick(IntakeModel intakeModel) {
            onCancel(intakeModel);
        }
    }
}
