/*
 * Turns one exact-date reminder DTO into a ReminderModel whose intakes come from the DTO's time
 * entries. Each entry becomes an IntakeModel carrying the reminder's id, name, unit and mode. The
 * list is then ordered with ExactDateIntakeTimeComparator, which reads this mapper's
 * intakeTimeConverter through the mapper reference.
 */
package app.reminder.mapping.model;

import app.intake.IntakeModel;
import app.intake.IntakeTimes;

import app.util.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.data.model.BuyLimitModel;
import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.ReminderTaskModel;
import ru.lorvatix.data.model.Schedule;
import ru.lorvatix.data.remote.dto.BuyLimitDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;
import ru.lorvatix.data.remote.dto.ReminderTaskForExactDateDto;

public final class ExactDateReminderMapper {
    /**
     * In the shown code this is read only by the comparator, which reaches it through the mapper
     * it is given.
     */
    public final IntakeTimes intakeTimeConverter;

    public ExactDateReminderMapper(IntakeTimes intakeTimeConverter) {
        this.intakeTimeConverter = intakeTimeConverter;
    }

    public final ReminderModel toModel(ReminderForExactDateDto reminder) {
        Long id = reminder.getId();
        String name = reminder.getName();
        RecipeType recipeType = RecipeType.Companion.getById(reminder.getType_of_recipe());
        Schedule schedule = Schedule.Companion.getById(reminder.getSchedule());
        Integer period = reminder.getPeriod();
        DrugUnit unit = DrugUnit.Companion.getById(reminder.getUnit());
        DrugApplicationMode mode = DrugApplicationMode.Companion.getById(reminder.getMode_of_application());
        Integer intervalHours = reminder.getInterval_hours();
        Integer intervalDays = reminder.getInterval_days();
        List<String> daysOfWeek = reminder.getDays_of_week();
        List tasks = new ArrayList<>();
        // One intake per time entry, in DTO order; an empty time list gives a reminder with no
        // intakes.
        for (ReminderTaskForExactDateDto task : reminder.getTime()) {
            long reminderId = reminder.getId();
            String reminderName = reminder.getName();
            DrugUnit taskUnit = DrugUnit.Companion.getById(reminder.getUnit());
            DrugApplicationMode taskMode = DrugApplicationMode.Companion.getById(reminder.getMode_of_application());
            ReminderTaskModel taskModel = AppExtensionsKt.toTaskModel(task, null);
            tasks.add(new IntakeModel(reminderId, reminderName, taskUnit, taskMode, taskModel));
        }
        // intakes are sorted by time, except for reminders with an interval
        if (RecipeType.Companion.getById(reminder.getType_of_recipe()) != RecipeType.EVERY_DAY_WITH_INTERVAL
                && tasks.size() > 1) {
            // Sorting is skipped for EVERY_DAY_WITH_INTERVAL, which keeps the DTO order, and for
            // zero or one intake. Otherwise intakes with timestamps 200 and 100 become 100, 200,
            // and equal timestamps keep their relative order because sortWith is stable.
            kotlin.collections.CollectionsKt.sortWith(tasks, new ExactDateIntakeTimeComparator(this, reminder));
        }
        BuyLimitDto whenToBuyDto = reminder.getWhen_to_buy();
        // A missing buy limit stays null instead of being mapped.
        BuyLimitModel whenToBuy = whenToBuyDto != null ? AppExtensionsKt.toModel(whenToBuyDto) : null;
        // The last constructor argument is always null from this mapper.
        return new ReminderModel(id, name, recipeType, schedule, period, unit, mode, intervalHours, intervalDays,
                daysOfWeek, tasks, whenToBuy, null);
    }
}
