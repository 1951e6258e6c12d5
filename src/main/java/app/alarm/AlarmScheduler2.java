/*
 * Schedules one reminder alarm per distinct intake time and logs when the next alarm will fire.
 * The companion's scheduleAll builds a fresh instance and cancels every alarm for the receiver
 * first. It then drops intakes whose timestamp repeats and calls scheduleAlarm for each remaining
 * one. scheduleAlarm picks an alarm id and packs the intake's time and name into an Intent. It
 * then hands the Intent to AlarmScheduler together with the same request value 1000 that
 * cancelAlarm uses.
 */
package app.alarm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import app.session.SessionStorage;
import app.util.AppExtensionsKt;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.service.broadcastreceiver.ReminderAlarmReceiver;

import timber.log.Timber;

public final class AlarmScheduler2 {

    /**
     * Static entry points; Kotlin's companion pattern creates it once with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    public final Context context;

    /**
     * Gives each intake both a timestamp, used to drop duplicates, and a Calendar, used as the
     * trigger time.
     */
    public final IntakeTimes intakeTimeConverter;

    /**
     * Built over a SessionStorage for this context; its preferences also hold the counter for ids
     * of intakes without a task.
     */
    public final AlarmScheduler alarms;

    public AlarmScheduler2(Context context, IntakeTimes intakeTimeConverter) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (intakeTimeConverter == null) {
            Intrinsics.checkParameterIsNotNull(intakeTimeConverter, "intakeTimeConverter");
            throw null;
        }
        this.context = context;
        this.intakeTimeConverter = intakeTimeConverter;
        this.alarms = new AlarmScheduler(new SessionStorage(this.context));
    }

    /**
     * Example: taskId 42 gives alarm id 42. With no taskId, the first call gets -1 and stores -2,
     * so the next call gets -2, and so on downward.
     */
    public final void scheduleAlarm(IntakeModel intakeModel, Calendar calendar) {
        int alarmId;
        Long l = intakeModel.taskId;
        if (l != null) {
            alarmId = (int) l.longValue();
        } else {
            // Intakes without a task id take descending negative ids
            AlarmScheduler alarmScheduler = alarms;
            SharedPreferences preferences = alarmScheduler.sessionStorage.getPreferences();
            // A missing key yields -1, the first negative id.
            alarmId = preferences.getInt("min_alarm_id", -1);
            SharedPreferences.Editor edit = alarmScheduler.sessionStorage.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
            // The next id is stored before scheduling; apply() writes it asynchronously.
            edit.putInt("min_alarm_id", alarmId - 1);
            edit.apply();
        }
        Intent intent = new Intent(this.context, ReminderAlarmReceiver.class);
        // The same alarmId goes into the Intent here and into scheduleAlarm below, which ties each
        // Intent to its id.
        AppExtensionsKt.setUniqueData(intent, alarmId);
        intent.putExtra("extra_alarm_time", intakeModel.time);
        intent.putExtra("extra_alarm_name", intakeModel.name);
        // cancelAlarm uses the same receiver class and value 1000, so changing either here needs
        // the same change there.
        this.alarms.scheduleAlarm(this.context, intent, 1000, alarmId, calendar);
    }

    /**
     * Removes all alarms AlarmScheduler holds for this receiver and value 1000, whatever their
     * ids.
     */
    public final void cancelAlarm() {
        Intent intent = new Intent(this.context, ReminderAlarmReceiver.class);
        this.alarms.cancelAllAlarms(this.context, intent, 1000);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The alarms for the intakes the app has just loaded (MainActivity.setIntakeAlarms).
         */
        public final void scheduleIntakes(Context context, List<IntakeModel> intakes) {
            scheduleAll(context, intakes);
        }

        /**
         * The alarms for the server's upcoming reminders, each carrying its next intake (after a
         * reboot).
         */
        public final void scheduleAll2(Context context, List<ReminderModel> reminders) {
            // Reminders are first turned into intakes, then go through the same
            // cancel-and-reschedule path.
            scheduleAll(context, AppExtensionsKt.convertToIntakes(reminders));
        }

        public final void scheduleAll(Context context, List<IntakeModel> list) {
            String nextAlarmText;
            // checkParameterIsNotNull throws for null, so the throw null after it is never
            // reached.
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            if (list == null) {
                Intrinsics.checkParameterIsNotNull(list, "intakes");
                throw null;
            }
            AlarmScheduler2 scheduleManager = new AlarmScheduler2(context, new IntakeTimes());
            // Cancelling first makes each call replace the whole alarm set, so alarms from an
            // earlier list do not linger.
            scheduleManager.cancelAlarm();
            // Keep only the first intake for each distinct time
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                IntakeModel intake = (IntakeModel) obj;
                // HashSet.add returns false for a timestamp already seen, so of two intakes with
                // equal timestamps only the one earlier in the list is scheduled.
                if (hashSet.add(scheduleManager.intakeTimeConverter.toTimestamp(intake))) {
                    arrayList.add(obj);
                }
            }
            for (IntakeModel intakeModel : (ArrayList<IntakeModel>) arrayList) {
                String containerString = new StringBuilder().append("addAlarm called, task_id = ").append(intakeModel.taskId).append(", name = ").append(intakeModel.name).append(", time = ").append(intakeModel.time).toString();
                Object[] entitySingleArray = new Object[0];
                Timber.d(containerString, entitySingleArray);
                // The Calendar from toCalendar is the moment the alarm fires.
                scheduleManager.scheduleAlarm(intakeModel, scheduleManager.intakeTimeConverter.toCalendar(intakeModel));
            }
            // Reads back what AlarmScheduler now reports as the next alarm; it may be null.
            TemporalAccessor nextAlarmTime = scheduleManager.alarms.getNextAlarmTime(scheduleManager.context);
            if (nextAlarmTime != null) {
                // Locale.US keeps the logged digits ASCII whatever the device locale.
                String formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", Locale.US).format(nextAlarmTime);
                Intrinsics.checkExpressionValueIsNotNull(formatter, "DateTimeFormatter.ofPatt…, Locale.US).format(this)");
                nextAlarmText = formatter;
            } else {
                nextAlarmText = null;
            }
            // With no next alarm, string concatenation logs "Next alarm time: null".
            String containerString = "Next alarm time: " + nextAlarmText;
            Object[] entitySingleArray = new Object[0];
            Timber.d(containerString, entitySingleArray);
        }
    }
}
