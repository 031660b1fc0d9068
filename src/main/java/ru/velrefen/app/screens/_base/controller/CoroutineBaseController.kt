/*
 * Gives controllers a coroutine scope on the main thread, plus a hook that runs before a
 * controller first works on its view.
 */
package ru.velrefen.app.screens._base.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A controller whose work runs in coroutines; the scope outlives view changes like the controller.
 */
abstract class CoroutineBaseController<V : MVC.ViewOperations>(
    loginModel: LoginModelOperations
) : BaseController<V>(loginModel) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Dispatchers.Main
     * lets launched code touch the view directly.
     */
    protected val controllerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Called on the main thread once the controller's first data is there, before it works on the
     * view.
     */
    protected open fun prepareView(view: V, controller: CoroutineBaseController<V>) {
    }
}
