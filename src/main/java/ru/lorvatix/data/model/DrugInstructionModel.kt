/*
 * One entry of a name and description text; DrugModel keeps a list of these as its instructions.
 */
package ru.lorvatix.data.model

import java.io.Serializable

data class DrugInstructionModel(
        val name : String,
        val description : String
) : Serializable
