/*
 * Bundles an environment label, a time and a user id with a reminder model and an intake model.
 */
package ru.lorvatix.data.model

import app.intake.IntakeModel

data class DataIntegrityExceptionInfo(
        val env : String,
        val time : String,
        val userId: Long,
        val reminderModel: ReminderModel,
        val intakeModel: IntakeModel
) {
    companion object {
        /**
         * The getter returns the same fixed label on every read.
         */
        val environment: String get() = "production"
    }
}
