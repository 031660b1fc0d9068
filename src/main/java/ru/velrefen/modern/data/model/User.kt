/*
 * A user profile: register returns it, updateUserName sends it, and UserInfo nests it. Every field
 * defaults to null, so a call such as User(firstName = ...) builds a partial one.
 */
package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.user.AdvertisingMailing

@Parcelize
data class User(
    val id: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val phone: String? = null,
    val mainPhone: String? = null,
    val mainEmail: String? = null,
    val newNotConfirmedEmail: String? = null,
    val needSendEmail: Boolean? = null,
    val advertisingMailing: AdvertisingMailing? = null,
    val isVerified: Boolean? = null,
    val createdDate: String? = null
) : Parcelable
