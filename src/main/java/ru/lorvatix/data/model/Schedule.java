/*
 * Tells whether a drug is taken constantly or within a period, giving each choice an id and a
 * label string resource, with Companion.getById resolving ids back.
 */
package ru.lorvatix.data.model;

import me.pills2.app.R;

/**
 * Тип расписания приема лекарства
 */
public enum Schedule {

    CONSTANTLY(1, R.string.reminder_schedule_constantly),
    IN_PERIOD(2, R.string.reminder_schedule_in_period);

    public final int id;
    public final int descriptionId;

    Schedule(int id, int descriptionId) {
        this.id = id;
        this.descriptionId = descriptionId;
    }

    public final int getDescriptionId() {
        return descriptionId;
    }

    public final int getId() {
        return id;
    }

    public static final class Companion {
        /**
         * Only ids 1 and 2 match; any other id returns null.
         */
        public final Schedule getById(int id) {
            for(Schedule schedule : Schedule.values()) {
                if(schedule.getId() == id) {
                    return schedule;
                }
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion();
}
