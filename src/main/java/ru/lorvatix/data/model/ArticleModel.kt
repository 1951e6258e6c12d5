package ru.lorvatix.data.model

import java.io.Serializable

/**
 * Serializable lets an article be passed whole between components; isFavorite is the only mutable
 * field.
 */
data class ArticleModel(val id : Long, val thumbnailTitle : String,
                        val title : String, val textResName : String,
                        val thumbnailResName : String,
                        val imageResName : String,
                        var isFavorite : Boolean) : Serializable
