/*
 * Handles two clicks on the second step of the reminder editor. Id 0 passes the presenter's own
 * reminder back to its bindReminder. Id 1 copies the step's selections and counter values into the
 * fragment's ReminderFormData: the schedule, the period, the interval or week days for the recipe
 * type, the intakes and an optional buy limit. It then asks the presenter to navigate with that
 * data and the editor mode, and records a save event that depends on whether the editor mode is
 * CREATE. A missing schedule, recipe type, presenter or editor mode throws an
 * uninitialized-property exception at the point where it is checked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import app.ids.ResourceIds;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.reminder.editor.EditorMode;
import app.reminder.editor.ReminderEditorPresenter;
import app.reminder.editor.ReminderEditorPresenter2;
import app.reminder.editor.ReminderEditorStep2Fragment;
import app.reminder.editor.ReminderFormData;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.BuyLimitModel;
import ru.lorvatix.data.model.IntakeTimeIntervalModel;
import ru.lorvatix.data.model.IntakeTimeModel;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.Schedule;
import ru.lorvatix.util.view.CounterView;
import ru.lorvatix.util.view.UnitCounterView;

public final class EditorSaveClickListener implements View.OnClickListener {
    // Selects which of the merged click actions this listener runs.
    public final int id;
    public final Object target;

    public EditorSaveClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ReminderEditorStep2Fragment reminderEditorStep2Fragment = (ReminderEditorStep2Fragment) this.target;
            // The form data belongs to the fragment, so values written below stay on it even when
            // a later uninitialized check throws, for example a schedule that is set before a
            // missing recipe type is found.
            ReminderFormData reminderFormData = reminderEditorStep2Fragment.viewLifecycleHolder;
            Schedule schedule = reminderEditorStep2Fragment.selectedSchedule;
            if (schedule != null) {
                reminderFormData.schedule = schedule;
                // The period is read from the counter only for IN_PERIOD schedules; for any other
                // schedule the earlier period value is left as it was.
                if (reminderFormData.schedule == Schedule.IN_PERIOD) {
                    reminderFormData.period = ((CounterView) reminderEditorStep2Fragment.findViewCached(ResourceIds.editor_step2_period_days)).getCounterValue();
                }
                RecipeType recipeType = reminderEditorStep2Fragment.selectedRecipeType;
                if (recipeType != null) {
                    reminderFormData.recipeType = recipeType;
                    // The recipe type is read back through the getter right after it is set, and a
                    // null result skips the whole switch.
                    RecipeType recipeType2 = reminderFormData.getRecipeType();
                    if (recipeType2 != null) {
                        // Each recipe type fills only its own field: hours interval for
                        // EVERY_DAY_WITH_INTERVAL, days interval for INTERVAL and week days for
                        // SPECIFIC_WEEK_DAYS. Any other type leaves all three untouched.
                        switch (recipeType2) {
                            case EVERY_DAY_WITH_INTERVAL:
                                reminderFormData.intervalHours = reminderEditorStep2Fragment.getHoursIntervalView().getCounterValue();
                                break;
                            case INTERVAL:
                                reminderFormData.intervalDays = reminderEditorStep2Fragment.getDaysIntervalView().getCounterValue();
                                break;
                            case SPECIFIC_WEEK_DAYS: {
                                // The list starts empty, so a missing toggle group or null checked
                                // ids stores an empty week-day list instead of failing.
                                List weekDays = EmptyList.INSTANCE;
                                MultiSelectToggleGroup weekDaysToggleGroup = reminderEditorStep2Fragment.weekDaysToggleGroup;
                                if (weekDaysToggleGroup != null) {
                                    Iterable checkedIds = weekDaysToggleGroup.getCheckedIds();
                                    if (checkedIds != null) {
                                        // The list is sized to the checked-ids count, or 10 when
                                        // that count is unknown. Each checked toggle id is then
                                        // mapped through weekDayIds and stored as a string, so
                                        // checked ids 3 and 5 become the String.valueOf of
                                        // weekDayIds.get(3) and of weekDayIds.get(5).
                                        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedIds, 10));
                                        for (Integer num : (Iterable<Integer>) checkedIds) {
                                            arrayList.add(String.valueOf(reminderEditorStep2Fragment.weekDayIds.get(num)));
                                        }
                                        weekDays = CollectionsKt.toList((Iterable) arrayList);
                                        if (weekDays == null) {
                                            Intrinsics.checkParameterIsNotNull(weekDays, "$this$requireNoNulls");
                                            throw null;
                                        }
                                        // Every selected week day must have resolved to a value.
                                        for (Object item : weekDays) {
                                            if (item == null) {
                                                throw new IllegalArgumentException("null element found in " + weekDays + ".");
                                            }
                                        }
                                    }
                                }
                                if (weekDays == null) {
                                    Intrinsics.checkParameterIsNotNull(weekDays, "<set-?>");
                                    throw null;
                                }
                                reminderFormData.daysOfWeek = weekDays;
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // For EVERY_DAY_WITH_INTERVAL the intakes become one IntakeTimeModel built
                    // from the interval section's time, count and unit. If that section has no
                    // value, the earlier intakes stay. Every other recipe type takes the whole
                    // list from the intake time section.
                    if (reminderFormData.getRecipeType() == RecipeType.EVERY_DAY_WITH_INTERVAL) {
                        IntakeTimeIntervalModel value = reminderEditorStep2Fragment.intakeTimeIntervalSection.getValue();
                        if (value != null) {
                            Intrinsics.checkExpressionValueIsNotNull(value, "it");
                            reminderFormData.setIntakes(CollectionsKt.listOf(new IntakeTimeModel(value.getTimeString(), value.getCount(), value.getUnit(), false, 8, null)));
                        }
                    } else {
                        List<IntakeTimeModel> data = reminderEditorStep2Fragment.intakeTimeSection.getData();
                        Intrinsics.checkExpressionValueIsNotNull(data, "intakeTimeSection.data");
                        reminderFormData.setIntakes(data);
                    }
                    CompoundButton switchMaterial = (SwitchMaterial) reminderEditorStep2Fragment.findViewCached(ResourceIds.add_count_reminder_switch);
                    Intrinsics.checkExpressionValueIsNotNull(switchMaterial, "add_count_reminder_switch");
                    // The buy limit is written only while the switch is on, with the total and
                    // remaining counter values cast to int. When the switch is off, any earlier
                    // whenToBuy stays unchanged.
                    if (switchMaterial.isChecked()) {
                        reminderFormData.whenToBuy = new BuyLimitModel((int) ((UnitCounterView) reminderEditorStep2Fragment.findViewCached(ResourceIds.count_reminder_total)).getCounterValue(), (int) ((UnitCounterView) reminderEditorStep2Fragment.findViewCached(ResourceIds.count_reminder_remaining)).getCounterValue());
                    }
                    ReminderEditorPresenter reminderEditorPresenter = reminderEditorStep2Fragment.presenter;
                    if (reminderEditorPresenter != null) {
                        EditorMode editorMode = reminderEditorStep2Fragment.editorMode;
                        if (editorMode != null) {
                            // Navigation runs before analytics, so a save event is tracked only
                            // when navigate returns without throwing.
                            reminderEditorPresenter.navigate(reminderFormData, editorMode);
                            // Saves in CREATE mode record ADD_REMINDER_SAVE and then
                            // fb_mobile_tutorial_completion through trackFacebookEvent. Saves in
                            // any other mode record only EDIT_REMINDER_SAVE.
                            if (ReminderEditorStep2Fragment.getEditorMode((ReminderEditorStep2Fragment) this.target) == EditorMode.CREATE) {
                                ReminderEditorPresenter2 reminderEditorPresenter2 = (ReminderEditorPresenter2) ((ReminderEditorStep2Fragment) this.target).getPresenter();
                                AnalyticsUseCase analyticsUseCase = reminderEditorPresenter2.analyticsUseCase;
                                AnalyticsEvent analyticsEvent = AnalyticsEvent.ADD_REMINDER_SAVE;
                                ((AnalyticsUseCaseImpl) analyticsUseCase).trackSimpleEvent(analyticsEvent);
                                ((AnalyticsUseCaseImpl) reminderEditorPresenter2.analyticsUseCase).trackFacebookEvent("fb_mobile_tutorial_completion");
                                return;
                            }
                            AnalyticsUseCase analyticsUseCase2 = ((ReminderEditorPresenter2) ((ReminderEditorStep2Fragment) this.target).getPresenter()).analyticsUseCase;
                            AnalyticsEvent analyticsEvent2 = AnalyticsEvent.EDIT_REMINDER_SAVE;
                            ((AnalyticsUseCaseImpl) analyticsUseCase2).trackSimpleEvent(analyticsEvent2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("editorMode");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedRecipeType");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("selectedSchedule");
            throw null;
        } else {
            ((ReminderEditorStep2Fragment) this.target).getPresenter().bindReminder(((ReminderEditorStep2Fragment) this.target).getPresenter().getReminder());
        }
    }
}
