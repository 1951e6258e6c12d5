/*
 * Success branch of the alarm load. It splits the loaded intakes into missed and current lists on
 * the presenter, then picks the starting layout. An empty current list forces the missed layout,
 * and an empty missed list forces the current layout; either case hides the type button. When both
 * lists are empty, the screen closes.
 */
package app.alert.presenter;

import java.util.Collection;
import java.util.List;

import app.intake.IntakeModel;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ItemsLoadedConsumer<T> implements Consumer {
   public final AlarmPresenterImpl presenter;

   @Override
   public void accept(Object items) {
      List loaded = (List)items;
      Intrinsics.checkExpressionValueIsNotNull(loaded, "items");
      // Works on a mutable copy, so the emitted list is left as it is.
      List itemsList = kotlin.collections.CollectionsKt.toMutableList((Collection)loaded);
      AlarmPresenterImpl target = this.presenter;
      List<IntakeModel> missedItems = target.filterMissedItems(itemsList);
      if(missedItems == null) {
         Intrinsics.checkParameterIsNotNull(missedItems, "<set-?>");
         throw null;
      }
      target.alertItemsMissed = missedItems;
      // The current items are what remains after removing every element equal to a missed one; for
      // example, 3 loaded items with 2 MISSED leave 1 current.
      itemsList.removeAll(this.presenter.getMissedAlertItems());
      AlarmPresenterImpl current = this.presenter;
      current.alertItems = itemsList;
      AppExtensionsKt.logDebug(current, "Alert items size: " + this.presenter.getAlertItems().size());
      AppExtensionsKt.logDebug(this.presenter, "Alert missed items size: " + this.presenter.getMissedAlertItems().size());
      AlarmPresenterImpl alarmPresenter = this.presenter;
      alarmPresenter.view.hideProgress();
      if(alarmPresenter.getAlertItems().isEmpty()) {
         alarmPresenter.expanded = false;
         alarmPresenter.view.setNavigationTextState(alarmPresenter.expanded);
         alarmPresenter.showCollapsedLayout();
         alarmPresenter.view.hideTypeButton();
      }

      // This check runs after the empty-current check, so when both lists are empty the presenter
      // ends up expanded.
      if(alarmPresenter.getMissedAlertItems().isEmpty()) {
         alarmPresenter.expanded = true;
         alarmPresenter.view.setNavigationTextState(alarmPresenter.expanded);
         alarmPresenter.showExpandedLayout();
         alarmPresenter.view.hideTypeButton();
      }

      // In collapsed mode, updateTitle shows the missed indicator again when there is more than
      // one missed item.
      alarmPresenter.view.hideMissedIndicator();
      alarmPresenter.updateTitle();
      if(alarmPresenter.hasNoItems()) {
         // The new Exception only supplies a stack trace for the log.
         AppExtensionsKt.logError(alarmPresenter, "Alert items are empty, finishing Alert activity", new Exception());
         Object[] args = new Object[0];
         Timber.i("Alert items are empty, finishing Alert activity", args);
         alarmPresenter.finishActivity();
      }

   }

   public ItemsLoadedConsumer(AlarmPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
