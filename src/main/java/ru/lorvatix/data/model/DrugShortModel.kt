/*
 * Drug summary that is Serializable, so it can also sit in MedkitModel's drug list.
 */
package ru.lorvatix.data.model

import java.io.Serializable

data class DrugShortModel(
    val id: Long,
    val categoryId: Long,
    val name: String,
    val imageUrl: String?,
    val releaseForm: String,
    val basicProperty: String,
    val price: Int
) : Serializable {

    /**
     * A price of zero is read as undefined, not free.
     */
    val isPriceNotDefined: Boolean
        get() = price == 0
}
