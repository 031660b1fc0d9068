/*
 * Drives two personal-data Compose screens under Robolectric against the backend from BackendRule,
 * after signing in. Each test builds a view model from a UserModel and a LoginModel over that
 * backend, shows the screen through ComposeRule and waits for texts to appear. The email test also
 * types into the first node that accepts SetText, then reads the confirmation dialog from the view
 * model's state rather than from the screen.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.data.models.LoginModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.app.screens.loginModel
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel
import ru.velrefen.signIn

@RunWith(RobolectricTestRunner::class)
class PersonalDataScreensTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the model is built on first use inside a test, after the rules have been applied,
     * and not when JUnit constructs the class.
     */
    private val loginModel by lazy { backend.loginModel() }
    private val userModel by lazy { UserModel(backend.api) }

    private fun signIn() = backend.signIn()

    @get:Rule
    val compose = ComposeRule()

    @Test
    fun personalDataShowsTheSignedInUsersNamePhoneAndEmail() {
        signIn()
        val viewModel = PersonalDataScreenViewModel(userModel, loginModel, SavedStateHandle())
        val activity = compose.launch()
        with(compose) {
            // The navigation controller only gets the launched activity as its context, and the
            // other callbacks do nothing, so any navigation the screen asks for has no effect
            // here.
            val root = show { PersonalDataScreen(viewModel, NavHostController(activity), { _, _, _ -> }, {}, {}, {}) }
            // Each await takes a predicate over one shown text: the name is matched as a
            // substring, the email exactly and the phone only by its country prefix, so the
            // number's formatting does not matter.
            root.await { it.contains("Иван") }
            root.await { it == "ivan.petrov@example.ru" }
            root.await { it.startsWith("+7") }
        }
    }

    @Test
    fun anEmailChangeAsksToConfirmTheNewAddressAndTheSameAddressIsRefused() {
        signIn()
        val viewModel = EmailScreenViewModel(userModel, loginModel, SavedStateHandle())
        with(compose) {
            val root = show { EmailScreen(viewModel, "ivan.petrov@example.ru") {} }
            fun send(email: String) {
                // Invokes the SetText action of the first node that has one, the email field,
                // instead of sending key input; step() runs between typing and clicking so the
                // click follows the text change.
                root.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                    .config[SemanticsActions.SetText].action!!(AnnotatedString(email))
                step()
                root.click("Продолжить")
            }
            // Sending the address the screen was opened with must give the refusal text.
            send("ivan.petrov@example.ru")
            root.await { it == "Этот адрес уже указан" }

            // The dialog opens in a window of its own, so its text is read from the state it shows
            send("new.ivan@example.ru")
            // Waits for the dialog state to leave Gone; the cast to Visible below depends on this
            // and throws if some other state was reached.
            until { viewModel.container.stateFlow.value.requestSuccessDialogState != DialogState.Gone }
        }
        val dialog = viewModel.container.stateFlow.value.requestSuccessDialogState as DialogState.Visible
        // The dialog text is passed as the assertion message, so a failure shows what the dialog
        // actually said.
        assertTrue(dialog.mainText, dialog.mainText.startsWith("Мы отправили письмо на new.ivan@example.ru"))
    }
}
