/*
 * Enumerates the drug schedule types, from daily intake to chosen week days, each with a numeric
 * id and a label string resource; Companion.getById maps a stored id back to its type.
 */
package ru.lorvatix.data.model;

import me.pills2.app.R;

/**
 * Типы расписания приема лекарства
 */
public enum RecipeType {

    EVERY_DAY(1, R.string.reminder_recipe_every_day),
    EVERY_DAY_WITH_INTERVAL(2, R.string.reminder_recipe_every_day_with_interval),
    INTERVAL(3, R.string.reminder_recipe_interval),
    SPECIFIC_WEEK_DAYS(4, R.string.reminder_recipe_specific_week_days);

    public final int id;
    public final int descriptionId;

   RecipeType(int id, int descriptionId) {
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
         * Scans the four constants in order and returns null for an id outside 1 to 4.
         */
        public final RecipeType getById(int id) {
            for(RecipeType type : RecipeType.values()) {
                if(type.getId() == id) {
                    return type;
                }
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion();
}
