/*
 * Profile calls for the signed-in user: read info, change name, email and phone, bind or unbind
 * ESIA, and delete the profile. Every call except getUserInfo drops the reply body and reports
 * bare success, and errors go straight to onError. updatePhone sends the phone with a confirmation
 * type, and confirmPhone sends the phone with the code, both as a ConfirmCodeRequest.
 */
package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.ConfirmCodeRequest
import ru.velrefen.modern.data.network.dto.registration.EsiaAuthRequest
import ru.velrefen.modern.data.network.request

class UserModel(private val api: APIMethodsNew) : UserModelOperations {

    /**
     * A null body counts as a failure: onError gets a default ErrorModelNew with an empty title
     * and message, so callers never receive null info.
     */
    override fun getUserInfo(onSuccess: ResultCallback<UserInfo>, onError: ErrorCallback) =
        api.getUserInfo().request({ info ->
            if (info != null) onSuccess.onResult(info) else onError.onError(ErrorModelNew())
        }, onError::onError)

    override fun updateUserName(user: User, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.updateUserName(user).request({ onSuccess() }, onError)

    override fun updateEmail(email: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.updateEmail(email).request({ onSuccess() }, onError)

    /**
     * Sends the user's newNotConfirmedEmail; a null user sends null.
     */
    override fun cancelUpdateEmail(userInfo: User?, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.cancelUpdateEmail(userInfo?.newNotConfirmedEmail).request({ onSuccess() }, onError)

    override fun updatePhone(phone: String, type: CodeConfirmationType, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.updatePhone(ConfirmCodeRequest(phone, type = type)).request({ onSuccess() }, onError)

    override fun confirmPhone(phone: String, code: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.confirmPhone(ConfirmCodeRequest(phone, code)).request({ onSuccess() }, onError)

    /**
     * Uses the same EsiaAuthRequest shape as LoginModel.esiaAuth, but success here carries no
     * token.
     */
    override fun bindEsia(code: String, redirectUrl: String, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.bindEsia(EsiaAuthRequest(code, redirectUrl)).request({ onSuccess() }, onError)

    override fun unbindEsia(onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.unbindEsia().request({ onSuccess() }, onError)

    override fun deleteProfile(onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.deleteProfile().request({ onSuccess() }, onError)
}
