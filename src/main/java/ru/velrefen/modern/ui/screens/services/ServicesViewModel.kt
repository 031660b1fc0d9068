/*
 * Loads the service tree for the user's basic configuration item and keeps the chip selection for
 * the catalogue screen. loadServices first fetches the configuration items, then the root service,
 * and only then fixes the first selection and stores the tree. Card taps come in through onEvent
 * and go back out as side effects, so the navigation is done by the screen.
 */
package ru.velrefen.modern.ui.screens.services

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.ServicesSearchModelOperations

class ServicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val serviceModel: ServiceModelOperations,
    private val servicesSearchModel: ServicesSearchModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel), ContainerHost<ServicesState, ServicesSideEffect> {

    /**
     * The container starts from an empty ServicesState and keeps its state in the saved state
     * handle, so a restored state that already holds a tree skips the load.
     */
    override val container: Container<ServicesState, ServicesSideEffect> =
        container<ServicesState, ServicesSideEffect>(ServicesState(), savedStateHandle)

    /**
     * Kept only in memory: the id of the first selection made, which showServiceCategory compares
     * against.
     */
    private var rootCategoryId: Long? = null

    /**
     * Loads the catalogue for the user's basic configuration item, once; the "all services" chip
     * is selected first.
     */
    fun loadServices() {
        // A tree that is already present, whether loaded or restored, means no second request.
        if (container.stateFlow.value.rootService != null) return
        // The callbacks are nested. Without a basic configuration item the chain ends silently,
        // and the screen stays on its loading list. Either failure goes to handleError.
        configurationItemInfoModel.loadConfigurationItems(
            onSuccess = { items ->
                val item = items.basicConfigurationItem ?: return@loadConfigurationItems
                serviceModel.getServices(item.id, ROOT_SERVICE_ID,
                    onSuccess = { root ->
                        setSelectedRootCategory(root.id)
                        intent { reduce { state.copy(rootService = root, configurationItem = item) } }
                    },
                    onError = { handleError(it) })
            },
            onError = { handleError(it) }
        )
    }

    /**
     * For example, loadServices calls this with the root's id, say 0, so rootCategoryId becomes 0
     * and keeps that value. A later call with 12 changes only currentServiceId.
     */
    fun setSelectedRootCategory(rootCategoryId: Long) {
        // The first chip set is the "all services" one: its cards carry their category names
        if (this.rootCategoryId == null) this.rootCategoryId = rootCategoryId
        // The change goes through an intent, so it is queued in the container.
        intent { reduce { state.copy(currentServiceId = rootCategoryId) } }
    }

    /**
     * True while the first selection is current. It is also true before any selection, because
     * both ids are then null. It turns false after chip 12 is picked, until the root chip is
     * picked again.
     */
    fun showServiceCategory(): Boolean =
        container.stateFlow.value.currentServiceId == rootCategoryId

    fun onEvent(event: ServicesScreenEvent) {
        when (event) {
            is ServicesScreenEvent.OnServiceCardClick -> intent {
                // Only the id is posted; the screen looks it up in the tree.
                postSideEffect(ServicesSideEffect.OpenServiceSideEffect(event.serviceId))
            }
        }
    }
}

/** The id the server gives the catalogue's root under. */
const val ROOT_SERVICE_ID = 0L
