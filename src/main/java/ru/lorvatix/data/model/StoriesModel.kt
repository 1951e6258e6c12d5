/*
 * Groups story pages under one story; only isChosen can change.
 */
package ru.lorvatix.data.model

data class StoriesModel(
    val id: Long,
    val title: String,
    val imageResName: String,
    var isChosen: Boolean,
    val storiesDataList: List<StoriesDataModel>
)
