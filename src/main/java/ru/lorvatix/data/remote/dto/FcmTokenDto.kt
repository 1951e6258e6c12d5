/*
 * Wraps one FCM token string as a JSON object keyed "token".
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FcmTokenDto (
    @SerializedName("token") val token: String
)
