/*
 * Carries one reminder between the app and the remote server as JSON via Gson, binding each
 * property to its snake_case key and nesting ReminderTaskDto entries under tasks plus an optional
 * BuyLimitDto under when_to_buy.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only the interval, weekday, task and buy-limit fields have defaults, so a Kotlin caller may
 * leave those out.
 */
data class ReminderDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name : String,
    @SerializedName("type_of_recipe")
    val type_of_recipe: Int,
    @SerializedName("schedule")
    val schedule : Int,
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
    @SerializedName("tasks")
    val tasks: List<ReminderTaskDto> = emptyList(),
    @SerializedName("when_to_buy")
    val when_to_buy: BuyLimitDto? = null
)
