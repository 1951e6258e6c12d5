/*
 * Maps a regular reminder DTO either to a ReminderModel or to a flat list of StoryEvent entries.
 * Both paths split each task's dateTime into a time string and a date string with the shared
 * intakeTimeConverter, so both outputs carry identical text for a task. toModel also orders its
 * intakes with IntakeTimeComparator, which reads the same converter back from this mapper.
 */
package app.reminder.mapping.model;

import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import app.reminder.local.entity.StoryEvent;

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
import ru.lorvatix.data.remote.dto.ReminderDto;
import ru.lorvatix.data.remote.dto.ReminderTaskDto;

public final class ReminderMapper {
    /**
     * Used by both mapping methods and, through the mapper reference, by IntakeTimeComparator.
     */
    public final IntakeTimes intakeTimeConverter;

    public ReminderMapper(IntakeTimes intakeTimeConverter) {
        this.intakeTimeConverter = intakeTimeConverter;
    }

    public final ReminderModel toModel(ReminderDto reminder) {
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
        // Builds one intake per task in DTO order; each intake repeats the reminder's id, name,
        // unit and mode.
        for (ReminderTaskDto task : reminder.getTasks()) {
            long reminderId = reminder.getId();
            String reminderName = reminder.getName();
            DrugUnit taskUnit = DrugUnit.Companion.getById(reminder.getUnit());
            DrugApplicationMode taskMode = DrugApplicationMode.Companion.getById(reminder.getMode_of_application());
            // The single dateTime value is formatted twice, once as hour and minutes and once as a
            // date, and both strings go into the task model.
            String time = intakeTimeConverter.formatHourAndMinutes(task.getDateTime());
            String date = intakeTimeConverter.formatDate(task.getDateTime());
            Long taskId = task.getId();
            float amount = task.getAmount();
            int status = task.getStatus();
            ReminderTaskModel taskModel = new ReminderTaskModel(taskId, time, amount, status, date);
            tasks.add(new IntakeModel(reminderId, reminderName, taskUnit, taskMode, taskModel));
        }
        // intakes are sorted by time, except for reminders with an interval
        if (RecipeType.Companion.getById(reminder.getType_of_recipe()) != RecipeType.EVERY_DAY_WITH_INTERVAL
                && tasks.size() > 1) {
            // Skipped for EVERY_DAY_WITH_INTERVAL and for lists of at most one intake. Otherwise
            // intakes go into ascending timestamp order, and ties keep their original order
            // because sortWith is stable.
            kotlin.collections.CollectionsKt.sortWith(tasks, new IntakeTimeComparator(this, reminder));
        }
        BuyLimitDto whenToBuyDto = reminder.getWhen_to_buy();
        BuyLimitModel whenToBuy = whenToBuyDto != null ? AppExtensionsKt.toModel(whenToBuyDto) : null;
        // A missing buy limit stays null, and the last constructor argument is always null.
        return new ReminderModel(id, name, recipeType, schedule, period, unit, mode, intervalHours, intervalDays,
                daysOfWeek, tasks, whenToBuy, null);
    }

    /**
     * Produces one StoryEvent per task in DTO order, with no sorting and no recipe-type check, so
     * interval reminders get the same treatment as the others.
     */
    public final List<StoryEvent> toTasks(ReminderDto reminder) {
        List<StoryEvent> tasks = new ArrayList<>();
        for (ReminderTaskDto task : reminder.getTasks()) {
            tasks.add(new StoryEvent(task.getId(), intakeTimeConverter.formatHourAndMinutes(task.getDateTime()),
                    intakeTimeConverter.formatDate(task.getDateTime()), task.getAmount(), task.getStatus()));
        }
        return tasks;
    }
}
