/*
 * Gson maps a drug instruction's JSON name and description into this.
 */
package ru.lorvatix.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DrugInstructionDto (
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String
)
