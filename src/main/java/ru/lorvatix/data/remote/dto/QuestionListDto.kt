/*
 * Top-level JSON object holding a status code, the list of questions and a message.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class QuestionListDto (
    @SerializedName("status") val status: Int,
    @SerializedName("questions") val questions: List<QuestionDto>,
    @SerializedName("message") val message: String
)
