/*
 * Holds an answer as an id with its text; both fields are mutable.
 */
package ru.lorvatix.data.model

data class AnswerModel(
        var id: Long,
        var text: String
)
