/*
 * Lists the units or dosage forms a drug can be taken in, each carrying a numeric id, a full and a
 * short label string resource and a drawable icon resource. Stored ids map back to units through
 * Companion.getById, and the resource ids feed the labels and icons shown for a unit.
 */
package ru.lorvatix.data.model;

import me.pills2.app.R;

/**
 * Доступные единицы (способы) приема лекарства/вида лекарственной формы
 */
public enum DrugUnit {

    /**
     * Ids run 1 to 9 in declaration order; the id, not the ordinal, is what getById matches, so
     * reassigning an id changes which constant an existing number resolves to.
     */
    TABLETS(1, R.string.reminder_drug_unit_tablets, R.string.reminder_drug_unit_tablets_short, R.drawable.ic_type_tablet),
    DROPS(2, R.string.reminder_drug_unit_drops, R.string.reminder_drug_unit_drops_short, R.drawable.ic_type_drop),
    AMPOULES(3, R.string.reminder_drug_unit_ampoules, R.string.reminder_drug_unit_ampoules_short, R.drawable.ic_type_ampoule),
    CAPSULES(4, R.string.reminder_drug_unit_capsules, R.string.reminder_drug_unit_capsules_short, R.drawable.ic_type_capsule),
    INJECTIONS(5, R.string.reminder_drug_unit_injections, R.string.reminder_drug_unit_injections_short, R.drawable.ic_type_injection),
    INHALATIONS(6, R.string.reminder_drug_unit_inhalations, R.string.reminder_drug_unit_inhalations_short, R.drawable.ic_type_inhalation),
    GRAMS(7, R.string.reminder_drug_unit_grams, R.string.reminder_drug_unit_grams_short, R.drawable.ic_type_gram),
    GLASSES(8, R.string.reminder_drug_unit_glasses, R.string.reminder_drug_unit_glasses_short, R.drawable.ic_type_glass),
    TIMES(9, R.string.reminder_drug_unit_times, R.string.reminder_drug_unit_times_short, R.drawable.ic_type_time);

    public final int id;
    public final int descriptionId;
    public final int shortDescId;
    public final int drawableResId;

    DrugUnit(int id, int descriptionId, int shortDescId, int drawableResId) {
        this.id = id;
        this.descriptionId = descriptionId;
        this.shortDescId = shortDescId;
        this.drawableResId = drawableResId;
    }

    public final int getDescriptionId() {
        return descriptionId;
    }

    public final int getDrawableResId() {
        return drawableResId;
    }

    public final int getId() {
        return id;
    }

    public final int getShortDescId() {
        return shortDescId;
    }

    public static final class Companion {
        /**
         * Returns the first constant whose id equals the argument, or null when none does, for
         * example getById(10) is null; with unique ids the first match is the only one.
         */
        public final DrugUnit getById(int id) {
            for(DrugUnit drugUnit : DrugUnit.values()) {
                if(drugUnit.getId() == id) {
                    return drugUnit;
                }
            }
            return null;
        }
    }
    public static final Companion Companion = new Companion();
}
