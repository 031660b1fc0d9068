/*
 * Drives the notification settings screen through an Orbit container whose state holds a
 * NotificationsScreenState and a flag for whether the dialog is visible. init loads the user's
 * email and advertising mailing flags, and each toggle sends one flag to the settings model,
 * showing Loading until its callback arrives. Two private fields keep the last flags confirmed by
 * a callback. A success for one toggle is shown alongside the other flag's cached value, and a
 * failure restores both cached values without a new request. Opening the system notification
 * settings is posted as a side effect for the screen to handle.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.domain.models.user.AdvertisingMailing
import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState

class NotificationsSettingsViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    private val settingsModel: SettingsModel,
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
) : BaseViewModel(loginModel), ContainerHost<NotificationsSettingsState, NotificationsSettingsSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit keep and restore the state across process recreation; a
     * fresh start uses the default NotificationsSettingsState.
     */
    override val container: Container<NotificationsSettingsState, NotificationsSettingsSideEffect> =
        container<NotificationsSettingsState, NotificationsSettingsSideEffect>(NotificationsSettingsState(), savedStateHandle)

    /**
     * Holds the request-status flag as last known from getUserInfo or from a successful update. It
     * stays false until one of those callbacks runs.
     */
    private var cachedRequestStatusMailing = false
    private var cachedAdvertisingMailing = false

    /**
     * Loading is reduced first, and the user-info callbacks then replace it with Success or Error.
     * Success carries App.isNotificationEnabled as read when the callback runs.
     */
    fun init() {
        intent {
            reduce { state.copy(notificationsScreenState = NotificationsScreenState.Loading) }
        }
        userModel.getUserInfo({ info ->
            intent {
                reduce {
                    state.copy(
                        notificationsScreenState = NotificationsScreenState.Success(
                            info.user?.needSendEmail,
                            info.user?.advertisingMailing == AdvertisingMailing.ACCEPT,
                            App.isNotificationEnabled
                        )
                    )
                }
            }
            // A null needSendEmail, or a missing user, caches false, while the Success above still
            // receives the raw null.
            cachedRequestStatusMailing = info.user?.needSendEmail ?: false
            cachedAdvertisingMailing = info.user?.advertisingMailing == AdvertisingMailing.ACCEPT
        }, { emn ->
            intent {
                reduce { state.copy(notificationsScreenState = NotificationsScreenState.Error) }
            }
            // Error is reduced before handleError runs.
            handleError(emn!!)
        })
    }

    fun switchAdvertisingMailing(newAdvertisingMailing: Boolean?) {
        intent {
            reduce { state.copy(notificationsScreenState = NotificationsScreenState.Loading) }
        }
        // On success, only the advertising flag comes from the argument; the request-status flag
        // comes from the cache, and App.isNotificationEnabled is not passed. On failure,
        // updateNotificationSettingsStatus shows the cached flags again, so the switch returns to
        // its last confirmed position.
        settingsModel.switchAdvertisingMailing(newAdvertisingMailing, {
            intent {
                reduce {
                    state.copy(
                        notificationsScreenState = NotificationsScreenState.Success(
                            cachedRequestStatusMailing,
                            newAdvertisingMailing
                        )
                    )
                }
            }
            // Only true caches true; null or false caches false, though Success above was given
            // the raw value.
            cachedAdvertisingMailing = newAdvertisingMailing == true
        }, { emn ->
            updateNotificationSettingsStatus()
            handleError(emn!!)
        })
    }

    /**
     * Mirrors switchAdvertisingMailing with the roles of the two cached flags swapped.
     */
    fun updateRequestStatusMailing(newRequestStatusMailing: Boolean?) {
        intent {
            reduce { state.copy(notificationsScreenState = NotificationsScreenState.Loading) }
        }
        settingsModel.updateRequestStatusMailing(newRequestStatusMailing, {
            intent {
                reduce {
                    state.copy(
                        notificationsScreenState = NotificationsScreenState.Success(
                            newRequestStatusMailing,
                            cachedAdvertisingMailing
                        )
                    )
                }
            }
            cachedRequestStatusMailing = newRequestStatusMailing == true
        }, { emn ->
            updateNotificationSettingsStatus()
            handleError(emn!!)
        })
    }

    /**
     * Loading is reduced in the same intent before the side effect is posted, so the screen is
     * already in Loading when it receives OpenNotificationSettings.
     */
    fun openNotificationSettings() {
        intent {
            reduce { state.copy(notificationsScreenState = NotificationsScreenState.Loading) }
            postSideEffect(NotificationsSettingsSideEffect.OpenNotificationSettings)
        }
    }

    /**
     * Rebuilds Success from the cached flags and re-reads App.isNotificationEnabled without a
     * network call. This also replaces the Loading state set by openNotificationSettings.
     */
    fun updateNotificationSettingsStatus() {
        intent {
            reduce {
                state.copy(
                    notificationsScreenState = NotificationsScreenState.Success(
                        cachedRequestStatusMailing,
                        cachedAdvertisingMailing,
                        App.isNotificationEnabled
                    )
                )
            }
        }
    }

    /**
     * Changes only the dialog flag and leaves notificationsScreenState untouched.
     */
    fun showGoToNotificationSettingsDialog() {
        intent {
            reduce { state.copy(isGoToNotificationSettingsDialogShown = true) }
        }
    }

    fun hideGoToNotificationSettingsDialog() {
        intent {
            reduce { state.copy(isGoToNotificationSettingsDialogShown = false) }
        }
    }

}
