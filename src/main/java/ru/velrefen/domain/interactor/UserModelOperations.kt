/*
 * Declares the profile operations of the signed-in user, reading UserInfo and changing name,
 * e-mail, phone, the Gosuslugi binding, or deleting the profile.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/**
 * The signed-in user's profile. Each call answers once, through its success or its error
 * callback, on a network thread.
 */
interface UserModelOperations {

    fun getUserInfo(onSuccess: ResultCallback<UserInfo>, onError: ErrorCallback)

    /**
     * Success carries no data, so a changed profile is seen only through a later getUserInfo; the
     * same holds for every Unit callback below.
     */
    fun updateUserName(user: User, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /** Asks to change the e-mail: it stays the user's new, not confirmed one until confirmed. */
    fun updateEmail(email: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Withdraws an e-mail change begun with updateEmail; userInfo may be null.
     */
    fun cancelUpdateEmail(userInfo: User?, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Starts a phone change with the given CodeConfirmationType; confirmPhone must follow with the
     * same phone.
     */
    fun updatePhone(phone: String, type: CodeConfirmationType, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /** Confirms the new phone given to updatePhone with the code sent to it. */
    fun confirmPhone(phone: String, code: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /** Binds the Gosuslugi (ESIA) account that signed in with [code]. */
    fun bindEsia(code: String, redirectUrl: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Undoes bindEsia.
     */
    fun unbindEsia(onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    fun deleteProfile(onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)
}
