/*
 * Pairs a total with the remaining limit; both fields are mutable and Serializable.
 */
package ru.lorvatix.data.model

import java.io.Serializable

data class BuyLimitModel(
        var total : Int,
        var remainingLimit : Int
) : Serializable
