/*
 * Question with its answer options; every field is a var, and checkedAnswer defaults to null.
 */
package ru.lorvatix.data.model

data class QuestionModel(
    var id: Long,
    var text: String,
    var checkedAnswer: AnswerModel? = null,
    var answers: List<AnswerModel>
)
