/*
 * Gson maps the user JSON, renaming api_token to apiToken and timezone to timezoneValue.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as UserModel, but they are immutable and gender is a nullable string rather
 * than Gender.
 */
data class RegisteredUserDto (
    @SerializedName("id") val id: Long,
    @SerializedName("api_token") val apiToken: String,
    @SerializedName("timezone") val timezoneValue: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: String?,
)
