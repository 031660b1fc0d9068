/*
 * Drives the property list screen: it holds an Orbit MVI container of PropertyScreenState and
 * translates UI events into navigation. init must be called first, because it hands over the
 * NavHostController, marks the button as loaded and then requests the configuration items list. A
 * successful reply is reduced into a Loaded list state, and a failure is passed to handleError.
 * The error dialog is shown and hidden only through the two dialog overrides.
 */
package ru.velrefen.modern.ui.screens.profile.property

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.navigation.dashboard.navigateToNewPropertyScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.profile.property.components.PropertyListFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

class PropertyScreenViewModel @Inject constructor(
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<PropertyScreenEvent>(loginModel),
    ContainerHost<PropertyScreenState, PropertyScreenSideEffect> {

    override val container: Container<PropertyScreenState, PropertyScreenSideEffect> =
        container<PropertyScreenState, PropertyScreenSideEffect>(
            PropertyScreenState(),
            savedStateHandle
        )

    override fun onEvent(event: PropertyScreenEvent) {
        when (event) {
            // navController is accessed with a safe call, so back and add events that arrive
            // before init are silently ignored.
            PropertyScreenEvent.OnBackPressed ->
                navController?.popBackStack()

            PropertyScreenEvent.OnAddPropertyClicked ->
                navController?.navigateToNewPropertyScreen()
        }
    }

    /**
     * The title and message of the error model are copied into a Visible dialog state, which stays
     * up until hideErrorDialog resets it to Gone.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew) = intent {
        reduce {
            state.copy(
                errorDialogState = ErrorDialogState.Visible(
                    errorModel.title,
                    errorModel.message
                )
            )
        }
    }

    override fun hideErrorDialog() = intent {
        reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }
    }

    //region lifecycle
    fun init(navController: NavHostController) {
        setNavController(navController)
        intent {
            // The button becomes Loaded before the list request starts, whatever the request's
            // outcome.
            reduce { state.copy(buttonState = ButtonState.Loaded) }
        }

        getConfigurationItems()
    }
    //endregion

    //region implementation
    private fun getConfigurationItems() {
        configurationItemInfoModel.loadConfigurationItemsList(
            { reply ->
                intent {
                    reduce {
                        state.copy(
                            propertyListFragmentState = PropertyListFragmentState.Loaded(reply.configurationItems.orEmpty())
                        )
                    }
                }
            },
            { error -> handleError(error) }
        )
    }
    //endregion
}
