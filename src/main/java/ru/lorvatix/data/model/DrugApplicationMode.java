/*
 * Defines when a drug is taken relative to a meal, pairing each mode with a numeric id and a
 * string resource for its label; Companion.getById turns a stored id back into a mode.
 */
package ru.lorvatix.data.model;

import me.pills2.app.R;

/**
 * Период приема лекарств от еды и приема лекарств вместе с едой
 */
public enum DrugApplicationMode {

    BEFORE_MEAL(1, R.string.reminder_mode_before_meal),
    AFTER_MEAL(2, R.string.reminder_mode_after_meal),
    WITH_MEAL(3, R.string.reminder_mode_with_meal),
    DOES_NOT_MATTER(4, R.string.reminder_mode_does_not_matter);

    public final int id;
    public final int descriptionId;

    DrugApplicationMode(int id, int descriptionId) {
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
         * Linear scan over values(); an id outside 1 to 4, such as 0, yields null, so callers must
         * handle a missing mode.
         */
        public final DrugApplicationMode getById(int id) {
            for(DrugApplicationMode mode : DrugApplicationMode.values()) {
                if(mode.getId() == id) {
                    return mode;
                }
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion();
}
