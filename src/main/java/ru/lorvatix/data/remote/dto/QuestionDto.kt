/*
 * One question with its id, text and list of AnswerDto entries, mapped by Gson.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class QuestionDto(
    @SerializedName("id") val id: Long,
    @SerializedName("text") val text: String,
    @SerializedName("answers") val answers: List<AnswerDto>
)
