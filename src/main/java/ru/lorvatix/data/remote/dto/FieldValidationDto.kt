/*
 * Gson maps one validation error, holding a field name and its message.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FieldValidationDto (
    @SerializedName("field") val field: String,
    @SerializedName("message") val message: String
)
