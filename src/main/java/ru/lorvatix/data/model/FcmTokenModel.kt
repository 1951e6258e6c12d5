/*
 * Wraps one token string; data class equality compares that token.
 */
package ru.lorvatix.data.model

data class FcmTokenModel(
    val token: String
)
