/*
 * Wraps a server reply made of a single message string under the message key.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ServerMessageDto(
    @SerializedName("message")
    val message: String
)
