/*
 * Serializable medkit with its drugs; isFavorite and drugs are vars, so reassigning them changes
 * equals and hashCode.
 */
package ru.lorvatix.data.model

import java.io.Serializable

data class MedkitModel(
    val id: Long,
    val thumbnailTitle: String,
    val thumbnailResName: String,
    val title: String,
    val imageResName: String,
    var isFavorite: Boolean,
    var drugs: List<DrugShortModel>
) : Serializable
