/*
 * Loads a service category tree and turns it into Orbit MVI state and side effects for the
 * category screen. init stores the ids, fallback service and configuration, then onTakeView either
 * asks the service model for the tree or, if the id is negative or no configuration was given,
 * shows the fallback service's children directly. A loaded tree is kept in cachedServicesTree,
 * which blocks further loads and supplies the header fields of the Loaded state. showService
 * builds the list of items and adds an offer item when the tree has a contract offer URL.
 */
package ru.velrefen.modern.ui.screens.services.category

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.adapter_items.ServicesOffer
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragmentState

class CategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel),
    ContainerHost<CategoryState, CategorySideEffect> {

    /**
     * The initial state is an empty CategoryState, and the saved state handle lets Orbit restore
     * state after the view model is recreated.
     */
    override val container: Container<CategoryState, CategorySideEffect> =
        container<CategoryState, CategorySideEffect>(CategoryState(), savedStateHandle)

    internal var cachedServicesTree: Service? = null
    private var fakeService: Service? = null
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var focusedServiceId: Long = 0
    private var serviceId: Long = 0

    fun init(serviceId: Long, fakeService: Service?, focusedServiceId: Long, configurationItem: ConfigurationItem?) {
        // Only loads while nothing is cached. After an error or the fallback path the tree is
        // still null, so the next init call loads again.
        if (cachedServicesTree == null) {
            this.serviceId = serviceId
            this.focusedServiceId = focusedServiceId
            this.fakeService = fakeService
            cachedConfigurationItem = configurationItem
            onTakeView(serviceId)
        }
    }

    private fun onTakeView(id: Long) {
        // A negative id or a missing configuration skips the remote request, and fakeService is
        // shown instead.
        if (id >= 0 && cachedConfigurationItem != null) {
            val confID = cachedConfigurationItem!!.id
            serviceModel.getServices(confID, id, { tree ->
                cachedServicesTree = tree
                // A tree with null children is cached but produces no Loaded state.
                if (tree?.children != null) {
                    showService()
                }
            }, { error ->
                intent {
                    // A failed request switches the screen to Error, and the error is then passed
                    // to the base class's handleError.
                    reduce { state.copy(fragmentState = CategoryFragmentState.Error) }
                }
                handleError(error)
            })
        } else {
            intent {
                postSideEffect(CategorySideEffect.ShowServiceSideEffect(fakeService))
            }
            if (fakeService?.children != null) {
                val data = ArrayList<Any?>(fakeService?.children!!)
                intent {
                    reduce {
                        // Reached only from init, so cachedServicesTree is null here and every
                        // header field is null; only the fallback children are shown.
                        state.copy(fragmentState = CategoryFragmentState.Loaded(
                            cachedServicesTree?.tilesView,
                            cachedServicesTree?.fileUrl,
                            cachedServicesTree?.name,
                            cachedServicesTree?.htmlDescription,
                            data as ArrayList<Service>))
                    }
                }
            }
        }
    }

    private fun showService() {
        val data = arrayListOf<Any?>()
        if (cachedServicesTree?.children != null) {
            for (service in cachedServicesTree?.children!!) {
                // A child with id -1 empties the list and stops the loop. For example, children
                // with ids 3, -1 and 5 yield an empty list, and at most the offer item is added
                // after it.
                if (service?.id == -1L) {
                    data.clear()
                    break
                }
                data.add(service)
            }
        }
        if (!TextUtils.isEmpty(cachedServicesTree?.contractOfferUrl)) {
            // Added after the services, so the Loaded list can end with a ServicesOffer despite
            // its declared element type.
            data.add(ServicesOffer(cachedServicesTree?.contractOfferUrl))
        }
        intent {
            // Inside one intent, the side effect is posted before the state changes.
            postSideEffect(CategorySideEffect.ShowServiceSideEffect(cachedServicesTree))
            reduce { state.copy(fragmentState = CategoryFragmentState.Loaded(
                cachedServicesTree?.tilesView,
                cachedServicesTree?.fileUrl,
                cachedServicesTree?.name,
                cachedServicesTree?.htmlDescription,
                data as ArrayList<Service>)) }
        }
    }

    fun setDescriptionExpandedState(isExpanded: Boolean) {
        intent {
            reduce { state.copy(isExpanded = isExpanded) }
        }
    }
}
