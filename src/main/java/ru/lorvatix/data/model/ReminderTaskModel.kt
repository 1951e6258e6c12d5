/*
 * Record of one dose: time, amount, integer status and optional date.
 */
package ru.lorvatix.data.model

data class ReminderTaskModel(
    val id: Long? = null,
    val time: String,
    val amount: Float,
    val status: Int,
    val date: String? = null
)
