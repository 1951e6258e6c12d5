/*
 * Drives the alarm screen from two lists filled by ItemsLoadedConsumer: current intakes in
 * alertItems and missed ones in alertItemsMissed. The expanded flag chooses which list's views are
 * visible. toggleExpanded and updateListVisibility switch that flag, the show/hide helpers push
 * the change through the view state, and finishActivity may close the screen. Both list getters
 * throw until the lists are assigned, so every layout method needs a finished load first. Status
 * changes go to the NotificationHelper, and button clicks become analytics events.
 */
package app.alert.presenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.intake.IntakeModel;
import app.usecase.ReminderUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.analytics.AnalyticsEvent;
import app.notify.NotificationHelper;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.lorvatix.data.model.IntakeStatus;

public final class AlarmPresenterImpl extends AlarmPresenter {
   /**
    * true shows current intakes and false shows missed ones; the constructor starts it at true.
    */
   public boolean expanded;
   public final CompositeDisposable disposables;
   public final ReminderUseCase reminderUseCase;
   public List<IntakeModel> alertItemsMissed;
   public final NotificationHelper changeTaskDispatcher;
   public final AnalyticsUseCase analyticsUseCase;
   public List<IntakeModel> alertItems;
   /**
    * The view state the presenter's commands go to (the one Moxy gives the presenter).
    */
   public AlertMvpView view = getViewState();

   /**
    * Re-reads the view state after Moxy installs one, so view points at the current state rather
    * than whatever getViewState returned at construction.
    */
   @Override
   public void setViewState(com.arellomobile.mvp.viewstate.MvpViewState<AlertMvpView> viewState) {
      super.setViewState(viewState);
      this.view = getViewState();
   }

   @Override
   public List<IntakeModel> getAlertItems() {
      List<IntakeModel> items = this.alertItems;
      // Null means no load has assigned the list yet; the Kotlin helper then throws
      // UninitializedPropertyAccessException, so throw null is never reached.
      if(items != null) {
         return items;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("alertItems");
         throw null;
      }
   }

   @Override
   public List<IntakeModel> getMissedAlertItems() {
      List<IntakeModel> items = this.alertItemsMissed;
      if(items != null) {
         return items;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("alertItemsMissed");
         throw null;
      }
   }

   @Override
   public void toggleExpanded() {
      this.expanded = !this.expanded;
      this.view.setNavigationTextState(this.expanded);
      if(this.expanded) {
         this.showExpandedLayout();
      } else {
         this.showCollapsedLayout();
      }
   }

   @Override
   public void updateListVisibility() {
      // The both-empty case is checked first. Otherwise, in expanded mode an empty current list
      // closes the screen even when missed items remain, and in collapsed mode an empty missed
      // list flips the screen to expanded.
      if(this.hasNoItems()) {
         this.finishActivity();
      } else {
         if(this.expanded) {
            if(this.getAlertItems().isEmpty()) {
               this.finishActivity();
            }
         } else if(this.getMissedAlertItems().isEmpty()) {
            this.toggleExpanded();
         }

         // Reads expanded after any toggle. For example, collapsed with 0 missed and 2 current
         // toggles to expanded, then shows the current indicator because 2 > 1.
         if(this.expanded) {
            this.updateAlertTitle();
         } else {
            this.updateMissedAlertTitle();
         }
      }

   }

   @Override
   public void changeIntakeStatus(IntakeModel intake, IntakeStatus newStatus) {
      if(intake != null) {
         if(newStatus != null) {
            // The status change is handed to the NotificationHelper; this method does not touch
            // either list.
            this.changeTaskDispatcher.dispatch(intake, newStatus);
         } else {
            Intrinsics.checkParameterIsNotNull(newStatus, "newStatus");
            throw null;
         }
      } else {
         Intrinsics.checkParameterIsNotNull(intake, "item");
         throw null;
      }
   }

   @Override
   public void trackButtonClick(String buttonValue) {
      if(buttonValue != null) {
         AnalyticsUseCase tracker = this.analyticsUseCase;
         AnalyticsEvent event = AnalyticsEvent.ACTION_INTAKE;
         // Builds {button={value={screen=Alarm_popup}}, plus the user id pair}; for example, the
         // value "taken" gives button={taken={screen=Alarm_popup}}.
         Pair[] params = new Pair[2];
         Map screenParams = MapsKt.mapOf(new Pair("screen", "Alarm_popup"));
         Map buttonParams = MapsKt.mapOf(new Pair(buttonValue, screenParams));
         params[0] = new Pair<>("button", buttonParams);
         params[1] = ((AnalyticsUseCaseImpl)this.analyticsUseCase).getUserIdParam();
         Map eventParams = MapsKt.mapOf(params);
         ((AnalyticsUseCaseImpl)tracker).trackEvent(event, eventParams);
      } else {
         Intrinsics.checkParameterIsNotNull(buttonValue, "buttonValue");
         throw null;
      }
   }

   public final void finishActivity() {
      this.view.cancelNotification();
      this.view.finish();
   }

   /**
    * Calls both getters, so it throws if used before a load has assigned the lists.
    */
   public final boolean hasNoItems() {
      return this.getAlertItems().isEmpty() && this.getMissedAlertItems().isEmpty();
   }

   /**
    * The indicator appears only for more than one item: sizes 0 and 1 hide it, and sizes 2 and up
    * show it.
    */
   public void updateAlertTitle() {
      if(this.getAlertItems().size() > 1) {
         this.view.showCurrentIndicator();
      } else {
         this.view.hideCurrentIndicator();
      }
   }

   public final void updateTitle() {
      if(this.expanded) {
         this.updateAlertTitle();
      } else {
         this.updateMissedAlertTitle();
      }
   }

   public void updateMissedAlertTitle() {
      if(this.getMissedAlertItems().size() > 1) {
         this.view.showMissedIndicator();
      } else {
         this.view.hideMissedIndicator();
      }
   }

   /**
    * Shows the current-alert views and their indicator while hiding the missed views and the
    * missed indicator; showCollapsedLayout is the mirror image.
    */
   public final void showExpandedLayout() {
      this.view.showCurrentAlertViews();
      this.updateAlertTitle();
      this.view.hideMissedViews();
      this.view.hideMissedIndicator();
   }

   public final void showCollapsedLayout() {
      this.view.hideCurrentAlertViews();
      this.view.hideCurrentIndicator();
      this.view.showMissedViews();
      this.updateMissedAlertTitle();
   }

   // Missed intakes only, latest time first
   public final List<IntakeModel> filterMissedItems(List<IntakeModel> list) {
      // Keeps only MISSED items, collecting them in a new list and leaving the input list
      // unchanged.
      Collection missed = new ArrayList<>();
      Iterator<IntakeModel> iterator = list.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         IntakeModel it = (IntakeModel)element;
         if(it.status == IntakeStatus.MISSED) {
            missed.add(element);
         }
      }

      List sorted = CollectionsKt.toMutableList(missed);
      if(sorted.size() > 1) {
         // Sorting is skipped for 0 or 1 items. For example, times 8, 12 and 10 come out as 12,
         // 10, 8.
         CollectionsKt.sortWith(sorted, new AlertItemComparator());
      }

      return sorted;
   }

   /**
    * Null arguments throw through Kotlin's parameter check. expanded starts true, so the current
    * list is the default view.
    */
   public AlarmPresenterImpl(ReminderUseCase reminderUseCase, NotificationHelper changeTaskDispatcher, AnalyticsUseCase analyticsUseCase) {
      if(reminderUseCase == null) {
         Intrinsics.checkParameterIsNotNull(reminderUseCase, "reminderUseCase");
         throw null;
      } else if(changeTaskDispatcher == null) {
         Intrinsics.checkParameterIsNotNull(changeTaskDispatcher, "changeTaskDispatcher");
         throw null;
      } else if(analyticsUseCase == null) {
         Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
         throw null;
      } else {
         this.reminderUseCase = reminderUseCase;
         this.changeTaskDispatcher = changeTaskDispatcher;
         this.analyticsUseCase = analyticsUseCase;
         this.expanded = true;
         this.disposables = new CompositeDisposable();
      }
   }

   /**
    * Orders by time, latest first, by comparing second to first. compareValues ranks null below
    * any value, so items with a null time end up last.
    */
   public static final class AlertItemComparator<T> implements Comparator<T> {
      @Override
      public final int compare(T first, T second) {
         return ComparisonsKt.compareValues((Comparable)((IntakeModel)second).time, (Comparable)((IntakeModel)first).time);
      }
   }
}
