/*
 * Describes one dose entry of a reminder, reading the JSON keys date and amount_drug into dateTime
 * and amount.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReminderTaskDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("date")
    val dateTime: String,
    @SerializedName("amount_drug")
    val amount: Float,
    @SerializedName("status")
    val status: Int
)
