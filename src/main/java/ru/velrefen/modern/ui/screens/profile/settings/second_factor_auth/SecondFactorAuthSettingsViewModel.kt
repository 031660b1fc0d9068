/*
 * Backs the second-factor settings screen with an Orbit container whose state starts empty and is
 * tied to the SavedStateHandle. init loads the user, and only a successful user load goes on to
 * fetch the factors, which are merged with the cached user into a Success state. The delete-factor
 * and edit-data dialogs are open while their nullable factor fields are set and closed when those
 * fields are null. The error dialog and the success dialog use Visible and Gone states instead.
 * The public on…/open… handlers each build a helper object around this view model and invoke it at
 * once.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.PhoneNumberHelper
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.cards.WarningMessageClickEvent
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState

class SecondFactorAuthSettingsViewModel @Inject constructor(
	private val userModel: UserModelOperations,
	loginModel: LoginModelOperations,
	savedStateHandle: SavedStateHandle
): BaseViewModel(loginModel), ContainerHost<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect> {

	/**
	 * Orbit keeps this state in the SavedStateHandle, so it outlives process recreation, while
	 * cachedUser does not.
	 */
	override val container: Container<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect> =
		container<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect>(
			initialState = SecondFactorAuthSettingsState(),
			savedStateHandle = savedStateHandle
		)

	/**
	 * Set only by a successful getUserInfo and read by the email and factor methods. It stays null
	 * until then, so resendEmail does nothing and factor results are dropped.
	 */
	private var cachedUser: User? = null
	
	fun init(){
		getUserInfo()
	}

	/**
	 * Passes cachedUser as it is, possibly null. On success it reloads the user and factors, which
	 * refreshes the pending-email warning.
	 */
	fun cancelEmailChanging() = userModel.cancelUpdateEmail(
		userInfo = cachedUser,
		onSuccess = { getUserInfo() },
		onError = { emn: ErrorModelNew -> handleError(emn) }
	)
	
	fun resendEmail(){
		// Does nothing unless a pending unconfirmed email exists. It re-sends the update for that
		// same address and shows a success dialog that includes it.
		cachedUser?.newNotConfirmedEmail?.let { email: String ->
			userModel.updateEmail(
				email = email,
				onSuccess = {
					intent {
						reduce {
							val dialogTitle = App.context.getString(R.string.edit_email_dialog_title)
							val dialogMessage = App.context.getString(R.string.check_edit_email_text, email)
							val dialogBtnText = App.context.getString(R.string.button_understand)

							state.copy(
								successDialogState = DialogState.Visible(
									mainHeader = dialogTitle,
									mainText = dialogMessage,
									yesButtonText = dialogBtnText
								)
							)
						}
					}
				},
				onError = { emn: ErrorModelNew -> handleError(emn) }
			)
		}
	}
	
	private fun getUserInfo() {
		intent {
			// The loading state is requested before the network call starts, so the screen shows
			// loading while the user is fetched.
			reduce { state.copy(secondFactorAuthState = SecondFactorAuthScreenState.Loading) }
		}

		// Chained loading: the user must be cached before getSecondFactors, because that method
		// ignores results while cachedUser is null.
		userModel.getUserInfo(
			onSuccess = { info: UserInfo ->
				cachedUser = info.user
				getSecondFactors()
			},
			onError = { emn: ErrorModelNew ->
				intent {
					reduce {
						state.copy(
							errorDialogState = ErrorDialogState.Visible(
								title = emn.title,
								message = emn.message
							)
						)
					}
				}

				handleError(emn)
			}
		)
	}

	fun getSecondFactors() {
		// Runs loadSecondFactors in an intent before the request, so removeFactor's refresh also
		// passes through it.
		intent { loadSecondFactors() }

		loginModel.getSecondFactorAuths(
			onGetResult = { factors ->
				if (cachedUser != null) {
					intent {
						reduce {
							// The first matching entry wins. For example, [PHONE confirmed=true,
							// EMAIL confirmed=false] gives phone true, email false, and TOTP false
							// because it is absent. A null list gives false for all three.
							val phoneFactorConfirmed = factors?.firstOrNull { it?.factor == SecondFactorAuthType.PHONE }?.confirmed ?: false
							val emailFactorConfirmed = factors?.firstOrNull { it?.factor == SecondFactorAuthType.EMAIL }?.confirmed ?: false
							val totpFactorConfirmed = factors?.firstOrNull { it?.factor == SecondFactorAuthType.TOTP }?.confirmed ?: false
							
							// A missing main phone becomes an empty string, which is parsed with
							// the "ru" region.
							val phone = cachedUser?.mainPhone ?: ""

							state.copy(
								secondFactorAuthState = SecondFactorAuthScreenState.Success(
									phoneConfirmed = phoneFactorConfirmed,
									emailConfirmed = emailFactorConfirmed,
									otpConfirmed = totpFactorConfirmed,
									phoneNumber = PhoneNumberHelper.parse(phone, "ru"),
									email = cachedUser?.mainEmail
								)
							)
						}
					}

					// The warning banner follows the pending email, so it is shown or hidden on
					// every factor refresh.
					setNotConfirmedEmailMessage(email = cachedUser?.newNotConfirmedEmail)
				}
			},
			onError = { emn: ErrorModelNew ->
				intent {
					reduce {
						state.copy(
							errorDialogState = ErrorDialogState.Visible(
								title = emn.title,
								message = emn.message
							)
						)
					}
				}

				handleError(emn)
			}
		)
	}

	private fun setNotConfirmedEmailMessage(email: String?) {
		// Null and empty both hide the banner. Any other value becomes the banner text.
		if (!email.isNullOrEmpty()) {
			intent {
				reduce {
					state.copy(
						notConfirmedEmailMessageState = WarningMessageState.Visible(
							warningType = WarningMessageType.NOT_CONFIRMED_EMAIL,
							text = email
						)
					)
				}
			}
		}
		else {
			intent {
				reduce { state.copy(notConfirmedEmailMessageState = WarningMessageState.Gone) }
			}
		}
	}

	/**
	 * The bind result goes to the caller's callback and not into state. Both arguments are null
	 * when the response is null.
	 */
	fun bindFactor(
		factor: SecondFactorAuthType,
		onSuccessCode : (totpSecretKey: String?, confirmed: Boolean?) -> Unit
	) {
		
		intent { bindFactorLoading() }
		
		loginModel.bindAuthFactor(
			request = FactorRequest(factor),
			onGetResult = { result: FactorResponse? ->
				onSuccessCode.invoke(result?.totpSecretKey, result?.confirmed)
			},
			onError = { emn: ErrorModelNew ->
				intent {
					reduce {
						state.copy(
							errorDialogState = ErrorDialogState.Visible(
								title = emn.title,
								message = emn.message
							)
						)
					}
				}
				
				handleError(emn)
			}
		)
	}

	fun removeFactor(factor: SecondFactorAuthType) {

		// removeFactorLoading runs before the request starts.
		intent { removeFactorLoading() }

		// Success and failure both close the delete dialog. Success then reloads the factors so
		// the confirmed flags refresh.
		loginModel.removeSecondFactorAuth(
			request = FactorRequest(factor),
			onGetResult = {
				intent {
					reduce {
						state.copy(
							showDeleteFactorDialog = null
						)
					}
				}
				getSecondFactors()
			},
			onError = { emn: ErrorModelNew ->
				intent {
					reduce {
						state.copy(
							errorDialogState = ErrorDialogState.Visible(
								title = emn.title,
								message = emn.message
							),
							showDeleteFactorDialog = null
						)
					}
				}

				handleError(emn)
			}
		)
	}
	
	/**
	 * Триггерит появление диалога удаления фактора.
	 *
	 * @param factor - тип удаляемого фактора.
	 */
	fun onDeleteFactor(factor: SecondFactorAuthType) {
		// A non-null showDeleteFactorDialog means the confirmation is open for that factor.
		// hideDeleteFactorDialog and removeFactor reset it to null.
		intent {
			reduce {
				state.copy(
					showDeleteFactorDialog = factor
				)
			}
		}
	}

	/**
	 * Триггерит появление диалога редактирования личных данных.
	 *
	 * @param factor - редактируемый тип.
	 */
	fun onEditPersonalData(factor: SecondFactorAuthType) {
		// Works like the delete dialog: a non-null value opens the warning for that factor.
		intent {
			reduce {
				state.copy(
					showEditPersonalDataWarning = factor
				)
			}
		}
	}

	/**
	 * Скрывает диалог подтверждения удаления.
	 */
	fun hideDeleteFactorDialog() {
		intent {
			reduce {
				state.copy(
					showDeleteFactorDialog = null
				)
			}
		}
	}

	/**
	 * Скрывает диалог редактирования личных данных.
	 */
	fun hideEditPersonalDataDialog() {
		intent {
			reduce {
				state.copy(
					showEditPersonalDataWarning = null
				)
			}
		}
	}
	
	fun hideResendEmailDialog(){
		intent { hideResendEmailDialogState() }
	}
	
	fun hideErrorDialog() {
		intent {
			reduce {
				state.copy(
					errorDialogState = ErrorDialogState.Gone
				)
			}
		}
	}

	// The screen's actions, each run by its helper class.

	fun openEmailSetup(navController: NavHostController) = BindEmailFactor(this, navController)()

	/**
	 * A new helper is built for each call and invoked straight away, receiving the navController.
	 */
	fun openOtpSetup(navController: NavHostController) = BindTotpFactor(this, navController)()

	fun openPhoneSetup(navController: NavHostController) = BindPhoneFactor(this, navController)()

	fun onErrorDialogDismiss() = HideErrorDialog(this)()

	fun onDeleteFactorCancel() = HideDeleteFactorDialog(this)()

	/**
	 * The caller passes the state snapshot that the helper acts on.
	 */
	fun onDeleteFactorConfirm(state: SecondFactorAuthSettingsState) = RemoveFactor(this, state)()

	fun onEditWarningCancel() = HideEditPersonalDataDialog(this)()

	/**
	 * The two callbacks are passed on to the helper, which receives a String for each.
	 */
	fun onEditWarningConfirm(
		state: SecondFactorAuthSettingsState,
		onEditPhoneNumberClick: (String) -> Unit,
		onEditEmailClick: (String) -> Unit
	) = EditPersonalDataConfirm(this, state, onEditPhoneNumberClick, onEditEmailClick)()

	fun onSuccessDialogConfirm() = HideResendEmailDialog(this)()

	fun onEditFactorClick(factor: SecondFactorAuthType) = LoginMethodEditPersonalData(this, factor)()

	fun onDisableFactorClick(factor: SecondFactorAuthType) = LoginMethodDeleteFactor(this, factor)()

	/**
	 * Unlike the others, this helper is invoked with the click event as its argument.
	 */
	fun onWarningMessageClick(clickEvent: WarningMessageClickEvent) = LoginMethodWarningClick(this)(clickEvent)
}
