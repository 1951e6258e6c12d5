/*
 * Holds a drug's id, name and series as one immutable value.
 */
package ru.lorvatix.data.model

data class FakeDrugModel(val id: Long, val name: String, val series: String)
