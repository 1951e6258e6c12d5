/*
 * Gson reads one fake-drug record, with its id, name and series, from JSON.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FakeDrugDto (
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("series") val series: String
)
