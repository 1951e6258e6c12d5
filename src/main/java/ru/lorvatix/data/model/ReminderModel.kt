/*
 * Holds one reminder's settings as a mutable record: name, recipe type, schedule, unit,
 * application mode, intervals, weekdays, intakes, purchase limit and next date.
 */
package ru.lorvatix.data.model

import app.intake.IntakeModel
import org.threeten.bp.LocalDate as f
import java.io.Serializable

/**
 * Every property has a default, so an instance can be made with no arguments and filled in later;
 * Serializable permits Java serialization.
 */
data class ReminderModel(
    var id: Long? = null,
    var name: String? = null,
    var type_of_recipe: RecipeType? = null,
    var schedule: Schedule? = null,
    var period: Int? = null,
    var unit: DrugUnit? = null,
    var mode_of_application: DrugApplicationMode? = null,
    var interval_hours: Int? = null,
    var interval_days: Int? = null,
    var days_of_week: List<String> = emptyList(),
    var intakes: List<IntakeModel> = emptyList(),
    var when_to_buy: BuyLimitModel? = null,
    var upcomingDate: f? = null
) : Serializable
