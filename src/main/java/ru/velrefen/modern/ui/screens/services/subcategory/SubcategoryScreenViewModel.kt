/*
 * Loads the services of one category for a configuration item and exposes them through an Orbit
 * container as loading, loaded or error state, plus two description side effects. A call to init
 * starts loadSubcategory, which sets Loading and asks serviceModel for the catalog. The success
 * callback stores the catalog, posts the descriptions and then publishes its non-null children.
 * The error callback sets Error and passes the error to handleError.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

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

class SubcategoryScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    loginModel: LoginModelOperations,
) : BaseViewModel(loginModel), ContainerHost<SubcategoryScreenState, SubcategoryScreenSideEffect> {
    /**
     * Passing savedStateHandle lets Orbit keep the screen state in it, which is why the state
     * types are Parcelable.
     */
    override val container: Container<SubcategoryScreenState, SubcategoryScreenSideEffect> =
        container<SubcategoryScreenState, SubcategoryScreenSideEffect>(
            initialState = SubcategoryScreenState(),
            savedStateHandle = savedStateHandle
        )

    /**
     * This is set only in the success callback, so it stays null before the first load completes
     * and after a failed one.
     */
    var configurationItem: ConfigurationItem? = null
    private var currentCategoryId: Long = 0L

    private var rootService: Service? = null

    /**
     * The guard checks only rootService. After a success, a call with another categoryId does not
     * reload. While a request is pending, or after an error, each call starts a new request.
     */
    fun init(categoryId: Long, configurationItem: ConfigurationItem?) {
        if (rootService == null) loadSubcategory(categoryId, configurationItem)
    }

    private fun loadSubcategory(categoryId: Long, configurationItem: ConfigurationItem?) {
        val mutableList = mutableListOf<Service>()
        intent { reduce { state.copy(subcategoryScreenState = SubcategoryState.Loading) } }
        // configurationItem must be non-null, or the !! throws after Loading is already set and no
        // request is made.
        serviceModel.getServices(configurationItem?.id!!, categoryId, { catalog ->
            rootService = catalog
            currentCategoryId = categoryId
            this.configurationItem = configurationItem
            // The description without br is posted first, then the HTML description, with an empty
            // string when htmlDescription is null.
            intent {
                postSideEffect(
                    SubcategoryScreenSideEffect.SetInvisibleSubcategoryScreenDescription(
                        catalog.getDescriptionWithoutBr()
                    )
                )
                postSideEffect(
                    SubcategoryScreenSideEffect.ShowSubcategoryScreenDescription(
                        catalog.htmlDescription ?: ""
                    )
                )
            }
            // When children is null or empty, Loaded is published with an empty list. Null entries
            // are dropped.
            catalog.children?.also {
                if (it.isNotEmpty() && mutableList.isEmpty()) {
                    mutableList.addAll(it.filterNotNull())
                }
            }
            intent {
                reduce {
                    state.copy(subcategoryScreenState = SubcategoryState.Loaded(subcategoryList = mutableList))
                }
            }
        }, { error ->
            intent { reduce { state.copy(SubcategoryState.Error) } }; handleError(error)
        })
    }
}
