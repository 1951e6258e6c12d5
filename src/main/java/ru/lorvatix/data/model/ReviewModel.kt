/*
 * Holds a rating with optional review text, which may be null.
 */
package ru.lorvatix.data.model

data class ReviewModel(
    val rating: Int,
    val text: String?
)
