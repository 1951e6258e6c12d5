/*
 * Mirrors ReminderDto for the server's exact-date reminder JSON, with the same keys except that
 * the nested entries arrive under time as ReminderTaskForExactDateDto items rather than under
 * tasks.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Its time property holds a list of entries, not a single time value, and it defaults to empty
 * like days_of_week.
 */
data class ReminderForExactDateDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("type_of_recipe")
    val type_of_recipe: Int,
    @SerializedName("schedule")
    val schedule: Int,
    @SerializedName("period")
    val period: Int,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("mode_of_application")
    val mode_of_application: Int,
    @SerializedName("interval_hours")
    val interval_hours: Int? = null,
    @SerializedName("interval_days")
    val interval_days: Int? = null,
    @SerializedName("days_of_week")
    val days_of_week: List<String> = emptyList(),
    @SerializedName("time")
    val time: List<ReminderTaskForExactDateDto> = emptyList(),
    @SerializedName("when_to_buy")
    val when_to_buy: BuyLimitDto? = null
)
