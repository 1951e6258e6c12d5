/*
 * Describes one dose entry of an exact-date reminder, keyed by a time string rather than a date,
 * with amount read from amount_drug.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReminderTaskForExactDateDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("time")
    val time: String,
    @SerializedName("amount_drug")
    val amount: Float,
    @SerializedName("status")
    val status: Int
)
