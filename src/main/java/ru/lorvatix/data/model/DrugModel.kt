/*
 * Describes a drug with its category, price, analog count and instruction entries; only favorite
 * and prescriptionNeeded can change after creation.
 */
package ru.lorvatix.data.model

import java.io.Serializable

data class DrugModel(
        val id : Long,
        val categoryId : Long,
        val name : String,
        val imageUrl : String?,
        val releaseForm : String,
        val basicProperty : String,
        val activeSubstance : String?,
        val price : Int,
        val analogsCount : Int,
        val instructions : List<DrugInstructionModel>,
        var favorite : Boolean,
        var prescriptionNeeded : Boolean
) : Serializable {
        /**
         * A price of zero counts as undefined; any other value, negatives included, returns false.
         */
        fun isPriceNotDefined() : Boolean{
                return (price == 0)
        }
}
