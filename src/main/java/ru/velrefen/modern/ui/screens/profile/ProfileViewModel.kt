package ru.velrefen.modern.ui.screens.profile

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

class ProfileViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    private val propertiesModel: PropertiesModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<ProfileState, ProfileSideEffect> {

    override val container: Container<ProfileState, ProfileSideEffect> =
        container(initialState = ProfileState(), savedStateHandle = savedStateHandle)

    /** Loads the user, the user's property and the auth mode that decides the second-factor row. */
    fun init() {
        intent { reduce { state.copy(authMode = SharedPreferencesHelper.getAuthMode()) } }
        loadUser()
        configurationItemInfoModel.loadConfigurationItems({ items ->
            intent { reduce { state.copy(baseConfigurationItemId = items.basicConfigurationItem?.id?.toString() ?: "") } }
        }, { handleError(it) })
        configurationItemInfoModel.loadConfigurationItemsList({ list ->
            intent { reduce { state.copy(configurationItemList = list) } }
        }, { handleError(it) })
    }

    private fun loadUser() {
        userModel.getUserInfo({ userInfo ->
            intent { reduce { state.copy(userState = UserState.Success(userInfo)) } }
        }, { error ->
            intent { reduce { state.copy(userState = UserState.Error) } }
            handleError(error)
        })
    }

    /** A bound account asks before it is unbound; an unbound one opens the ESIA sign-in. */
    fun onBindEsiaClick(state: ProfileState) {
        val isBound = (state.userState as? UserState.Success)?.userInfo?.user?.isVerified == true
        intent {
            if (isBound) reduce { this.state.copy(showUnbindEsiaDialog = true) }
            else postSideEffect(ProfileSideEffect.OpenEsiaLoginSideEffect)
        }
    }

    fun bindEsia(code: String, redirectUrl: String) {
        userModel.bindEsia(code, redirectUrl, { loadUser() }, { handleError(it) })
    }

    fun unbindEsia() {
        hideUnbindEsiaDialog()
        userModel.unbindEsia({ loadUser() }, { handleError(it) })
    }

    fun hideUnbindEsiaDialog() = intent { reduce { state.copy(showUnbindEsiaDialog = false) } }

    fun onDeleteProfileClick() = intent { reduce { state.copy(showDeleteProfileDialog = true) } }

    fun deleteProfile() {
        userModel.deleteProfile({
            intent { reduce { state.copy(showDeleteProfileDialog = false, showDeletedProfileDialog = true) } }
        }, {
            hideDeleteProfileDialog()
            handleError(it)
        })
    }

    fun hideDeleteProfileDialog() = intent { reduce { state.copy(showDeleteProfileDialog = false) } }

    fun hideDeletedProfileDialog() = intent { reduce { state.copy(showDeletedProfileDialog = false) } }

    /** Once the app's logout has cleared the session, the sign-in start screen opens. */
    fun logout(context: Context, activity: FragmentActivity) {
        logOutEvent.observe(activity) { ProfileHelper.logout(activity, isMoeAuth(), isCommonAuth()) }
        logout {}
    }
}
