/*
 * Holds a nullable navigation controller that stays null until a screen hands one in through
 * setNavController.
 */
package ru.velrefen.modern.ui.screens.base

import androidx.navigation.NavHostController
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations

/** A Compose screen's view model that takes the screen's events [E] and navigates itself. */
abstract class BaseComposeViewModel<E>(loginModel: LoginModelOperations) : BaseViewModel(loginModel) {

    /**
     * The setter gets its own JVM name. Otherwise it would clash with setNavController below,
     * which has the same JVM signature as the property's default setter.
     */
    @set:JvmName("updateNavController")
    var navController: NavHostController? = null

    fun setNavController(navController: NavHostController) {
        this.navController = navController
    }

    abstract fun onEvent(event: E)

    abstract fun showErrorDialog(errorModel: ErrorModelNew): Any

    abstract fun hideErrorDialog(): Any
}
