package ru.lorvatix.data.model

import java.io.Serializable

/**
 * Serializable lets an article be passed whole between components; id also satisfies Identifiable,
 * and isFavorite is the only mutable field.
 */
data class ArticleModel(override val id : Long, val thumbnailTitle : String,
                        val title : String, val textResName : String,
                        val thumbnailResName : String,
                        val imageResName : String,
                        var isFavorite : Boolean) : Serializable,
                                                Identifiable
