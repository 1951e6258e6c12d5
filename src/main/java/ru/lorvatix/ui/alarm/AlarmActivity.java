package ru.lorvatix.ui.alarm;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Calendar;
import java.util.List;

import app.alarm.AlarmScheduler2;
import app.alert.presenter.AlarmButtonClickListener;
import app.alert.presenter.AlarmLoadRunnable;
import app.alert.presenter.AlarmPresenter;
import app.alert.presenter.AlertMvpView;
import app.alert.presenter.adapter.AlertAdapter;
import app.base.ui.BaseMvpActivity;
import app.ids.ResourceIds;
import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import app.util.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.util.view.AlertView;
import ru.lorvatix.util.view.SnoozeTimeView;

/**
 * The alarm screen, opened by ReminderAlarmReceiver (directly or as the notification's
 * full-screen intent) with the alarm's time and notification id. It shows today's intakes for
 * that time, and the missed ones, each with take, skip and snooze; AlarmPresenterImpl loads them
 * and decides what is shown.
 */
public final class AlarmActivity extends BaseMvpActivity implements AlertMvpView {
    public AlarmPresenter presenter;
    public AlertAdapter currentAdapter;
    public AlertAdapter missedAdapter;
    /**
     * The intake whose snooze options are open; null while they are closed.
     */
    public IntakeModel snoozedIntake;

    public final AlarmPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * The presenter AlarmActivityPresenterBinder hands to Moxy: the one taken from the component
     * in onCreate.
     */
    public final AlarmPresenter getPresenterChecked() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so getPresenterChecked already has it while the base class
        // sets up.
        this.presenter = ApptekaApplication.Companion.fromContext(this).getAppComponent().alarmComponent().presenterProvider.get();
        super.onCreate(savedInstanceState);
        // The alarm may fire on a locked, dark screen.
        if (Build.VERSION.SDK_INT >= 27) {
            // From API 27 these are activity methods; older versions get the same effect from the
            // window flags.
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Kept on for as long as this screen is open, on every version.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_alarm);
        findViewById(ResourceIds.alert_change_type).setOnClickListener(new AlarmButtonClickListener(this));
        int[] snoozeOptions = {ResourceIds.snooze_option_1, ResourceIds.snooze_option_2, ResourceIds.snooze_option_3, ResourceIds.snooze_option_4};
        for (int optionId : snoozeOptions) {
            ((SnoozeTimeView) findViewById(optionId)).setOnClickAction(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer minutes) {
                    // Does nothing unless a card's snooze button has chosen the intake first.
                    snooze(minutes.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
        findViewById(ResourceIds.progress_loading_content).setVisibility(View.VISIBLE);
        // Today's intakes are read once the screen is laid out.
        findViewById(ResourceIds.alarm_content_layout).post(new AlarmLoadRunnable(this));
    }

    /**
     * What the buttons of an intake card do; the card's intake then leaves the screen.
     */
    public final AlertView.AlertActionListener actionListener = new AlertView.AlertActionListener() {
        @Override
        public void onTake(IntakeModel intake) {
            presenter.trackButtonClick("accept_intake");
            presenter.changeIntakeStatus(intake, IntakeStatus.TAKEN);
            removeIntake(intake);
        }

        @Override
        public void onCancel(IntakeModel intake) {
            presenter.trackButtonClick("cancel_intake");
            presenter.changeIntakeStatus(intake, IntakeStatus.MISSED);
            removeIntake(intake);
        }

        // Leaves the screen without a status change, so the intake keeps whatever status it had.
        @Override
        public void onClose(IntakeModel intake) {
            presenter.trackButtonClick("close_intake");
            removeIntake(intake);
        }

        @Override
        public void onSnooze(IntakeModel intake) {
            presenter.trackButtonClick("snooze_intake");
            // A second card's snooze replaces the first; the card stays on screen until an option
            // is picked.
            snoozedIntake = intake;
            AppExtensionsKt.show(findViewById(ResourceIds.alarm_button_container));
        }
    };

    /**
     * Sets the alarm for the snoozed intake again, the chosen number of minutes from now.
     */
    public final void snooze(int minutes) {
        IntakeModel intake = this.snoozedIntake;
        if (intake == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar carries over hours and days: 10 minutes from 23:55 is 00:05 on the next day.
        calendar.add(Calendar.MINUTE, minutes);
        new AlarmScheduler2(this, new IntakeTimes()).scheduleAlarm(intake, calendar);
        // Cleared before the options close, so a second tap on an option sets no further alarm.
        this.snoozedIntake = null;
        AppExtensionsKt.hide(findViewById(ResourceIds.alarm_button_container));
        removeIntake(intake);
    }

    public final void removeIntake(IntakeModel intake) {
        // Removed from both lists because the card may come from either; removing an absent item
        // changes nothing.
        presenter.getAlertItems().remove(intake);
        presenter.getMissedAlertItems().remove(intake);
        // The adapters were built on the presenter's own lists, so they only need telling that
        // those lists changed.
        currentAdapter.notifyDataSetChanged();
        missedAdapter.notifyDataSetChanged();
        // The presenter decides again which lists, indicators and buttons to show now that the
        // counts have changed.
        presenter.updateListVisibility();
    }

    @Override
    public void hideProgress() {
        AppExtensionsKt.hide(findViewById(ResourceIds.progress_loading_content));
        // Built only after loading, so the adapters start from the loaded lists.
        setupViewPagers();
    }

    @Override
    public void setupViewPagers() {
        this.currentAdapter = new AlertAdapter(presenter.getAlertItems());
        currentAdapter.listener = actionListener;
        ViewPager2 currentPager = (ViewPager2) findViewById(ResourceIds.alert_view_pager);
        currentPager.setAdapter(currentAdapter);
        bindIndicator(currentPager, (TextView) findViewById(ResourceIds.circle_indicator));
        this.missedAdapter = new AlertAdapter(presenter.getMissedAlertItems());
        missedAdapter.listener = actionListener;
        ViewPager2 missedPager = (ViewPager2) findViewById(ResourceIds.alert_view_pager_missed);
        missedPager.setAdapter(missedAdapter);
        bindIndicator(missedPager, (TextView) findViewById(ResourceIds.circle_indicator_missed));
    }

    /**
     * The indicator under a pager reads "position / count".
     */
    public final void bindIndicator(final ViewPager2 pager, final TextView indicator) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based: the second of three pages reads "2 / 3". The count is
                // read on every change, so removals show up.
                int count = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
                indicator.setText((position + 1) + " / " + count);
            }
        });
        // Covers the first page before any swipe; the caller has already set the adapter.
        indicator.setText("1 / " + pager.getAdapter().getItemCount());
    }

    @Override
    public void cancelNotification() {
        // Without the extra the id is 0.
        int notificationId = getIntent().getIntExtra("extra_notification_id", 0);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Both the tag and the id must match those the notification was posted with, or
            // nothing is cancelled.
            manager.cancel("ru.lorvatix", notificationId);
        }
    }

    @Override
    public void setNavigationTextState(boolean missedTextVisible) {
        // While the current intakes are shown the button leads to the missed ones, and back.
        ((Button) findViewById(ResourceIds.alert_change_type)).setText(missedTextVisible ? R.string.alert_show_missed : R.string.alert_show_current);
    }

    @Override
    public void hideTypeButton() {
        AppExtensionsKt.hide(findViewById(ResourceIds.alert_change_type));
    }

    @Override
    public void showCurrentAlertViews() {
        AppExtensionsKt.show(findViewById(ResourceIds.alert_pager_container));
    }

    @Override
    public void hideCurrentAlertViews() {
        AppExtensionsKt.hide(findViewById(ResourceIds.alert_pager_container));
    }

    @Override
    public void showMissedViews() {
        AppExtensionsKt.show(findViewById(ResourceIds.alert_missed_warning));
        AppExtensionsKt.show(findViewById(ResourceIds.alert_view_pager_missed));
    }

    @Override
    public void hideMissedViews() {
        AppExtensionsKt.hide(findViewById(ResourceIds.alert_missed_warning));
        AppExtensionsKt.hide(findViewById(ResourceIds.alert_view_pager_missed));
    }

    @Override
    public void showCurrentIndicator() {
        AppExtensionsKt.show(findViewById(ResourceIds.circle_indicator));
    }

    @Override
    public void hideCurrentIndicator() {
        AppExtensionsKt.hide(findViewById(ResourceIds.circle_indicator));
    }

    @Override
    public void showMissedIndicator() {
        AppExtensionsKt.show(findViewById(ResourceIds.circle_indicator_missed));
    }

    @Override
    public void hideMissedIndicator() {
        AppExtensionsKt.hide(findViewById(ResourceIds.circle_indicator_missed));
    }
}
