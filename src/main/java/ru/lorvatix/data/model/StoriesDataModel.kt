/*
 * One story page: titles, image resource name and optional button action.
 */
package ru.lorvatix.data.model

data class StoriesDataModel(
    val id: Long,
    val storiesId: Long,
    val title: String,
    val subtitle: String,
    val imageResName: String,
    val buttonAction: StoriesButtonAction?
)
