/*
 * Holds a user's profile, in which every field except apiToken is mutable.
 */
package ru.lorvatix.data.model

import app.home.Gender

data class UserModel (
    var id: Long,
    val apiToken: String,
    var timezoneValue: Int,
    var name: String?,
    var surname: String?,
    var avatar: String?,
    var email: String?,
    var birthday: String?,
    var gender: Gender,
) {
    /**
     * Both non-empty gives "Ann Lee"; otherwise the non-empty one is used alone, and null counts
     * as empty.
     */
    val formattedName: String
        get() = if (!name.isNullOrEmpty() && !surname.isNullOrEmpty()) "${name} ${surname}"
            else if (!name.isNullOrEmpty()) name ?: ""
                else surname ?: ""

}
