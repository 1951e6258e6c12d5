/*
 * Pairs upcoming intakes with a flag telling whether the list was updated.
 */
package ru.lorvatix.data.model

import app.intake.IntakeModel

data class LoadRemindersResult(
    val futureIntakes: List<IntakeModel>,
    val isUpdated: Boolean
)
