/*
 * Tests the service card's view model directly, over the backend api, for each kind of order the
 * card can place. card signs in, builds the model, starts collecting its side effects into a list
 * and waits for the service to load. Tests then act on the model and check its state flow, the
 * side effects collected and the server's request list. The collector scope is cancelled after
 * each test.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.Request
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import ru.velrefen.signIn
import ru.velrefen.waitFor

/**
 * Service ids 31, 12, 11, 321 and the name METER_VERIFICATION select the different cases the
 * backend serves.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoViewModelTest {

    @get:Rule
    val backend = BackendRule()

    private val loginModel by lazy { backend.loginModel() }

    /**
     * Unconfined runs the collector at once on the calling thread, so it is subscribed before init
     * can emit a side effect.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Filled by the collector. awaitSideEffect expects exactly one entry per test.
     */
    private val sideEffects = mutableListOf<ServiceInfoSideEffect>()

    /**
     * Cancelling stops the collector, so it does not outlive the test.
     */
    @After
    fun stop() = scope.cancel()

    /** A signed-in user's card for [serviceId] (or the system service [name]), loaded. */
    private fun card(serviceId: Long, name: String? = null): ServiceInfoViewModel {
        backend.signIn()
        val viewModel = ServiceInfoViewModel(
            SavedStateHandle(), loginModel, UserModel(backend.api), RequestModel(backend.api),
            ConfigurationItemInfoModel(backend.api), ServiceModel(backend.api)
        )
        // The collector must start before init, or early side effects would be lost.
        scope.launch { viewModel.container.sideEffectFlow.collect { sideEffects += it } }
        // The source string is passed as the card's origin, and the last argument is null.
        viewModel.init(serviceId, name, "SOURCE_SERVICES_LIST", null)
        // Every test starts from a loaded service.
        awaitState(viewModel) { it.serviceState is ServiceState.Success }
        return viewModel
    }

    private fun awaitState(viewModel: ServiceInfoViewModel, found: (ServiceInfoState) -> Boolean) {
        // If the wait fails, the current state's text becomes the assertion message.
        assertTrue(viewModel.container.stateFlow.value.toString(), waitFor { found(viewModel.container.stateFlow.value) })
    }

    private fun awaitSideEffect(): ServiceInfoSideEffect {
        waitFor { sideEffects.isNotEmpty() }
        // single fails if more than one side effect arrived.
        return sideEffects.single()
    }

    /**
     * A blocking call, so the list is read directly without polling.
     */
    private fun requests(): List<Request> = backend.api.getRequests().execute().body()!!

    @Test
    fun aFastTicketIsOrderedForTheChosenSlotAndTheServerListsIt() {
        val viewModel = card(31)
        // The first free date is preselected with its first time; the second time is chosen
        awaitState(viewModel) { it.timeSlot != null }
        val date = viewModel.container.stateFlow.value.datesTimeSlot!!
        // The second time of the preselected date is chosen, which is not the preselected first
        // one.
        val second = date.times!![1]
        viewModel.setSelectTime(second)
        awaitState(viewModel) { it.timeSlot == second }

        // A count of 1 orders the service directly and shows the success dialog.
        viewModel.onCreateRequestClicked(1)
        awaitState(viewModel) { it.requestSuccessDialogState is RequestSuccessDialogState.Visible }

        val request = requests().single()
        val shown = viewModel.container.stateFlow.value.requestSuccessDialogState as RequestSuccessDialogState.Visible
        assertEquals(request.id, shown.requestId)
        assertEquals("Заявка №${request.id} создана", shown.text)
        assertEquals(31L, request.serviceId)
        assertEquals(date.date, request.slotReservationForm!!.date)
        // The stored start is the chosen second time, "15:00".
        assertEquals("15:00", request.slotReservationForm!!.from)
    }

    @Test
    fun aCountOutOfTheServicesRangeShowsTheQuantityErrorAndOrdersNothing() {
        val viewModel = card(31)
        // Service 31 allows a count of only 1 to 1, so a count of 2 is refused.
        viewModel.onCreateRequestClicked(2)
        awaitState(viewModel) { it.errorDialogState is ErrorDialogState.Visible }
        assertEquals("Количество должно быть от 1 до 1", (viewModel.container.stateFlow.value.errorDialogState as ErrorDialogState.Visible).message)
        // The refusal creates no request on the server.
        assertTrue(requests().isEmpty())
    }

    @Test
    fun fastPayGivesTheInvoiceForThePriceTimesTheCount() {
        val viewModel = card(12)
        viewModel.onCreateRequestClicked(2)
        val pay = awaitSideEffect() as ServiceInfoSideEffect.ShowPayScreenSideEffect
        // For a count of 2, a sum of 180,000 means 90,000 per unit. The payment balance equals the
        // sum.
        assertEquals(180_000L, pay.invoice.sum)
        assertEquals(180_000L, pay.paymentInfo.balance)
        // The request is created on the server before the pay screen opens.
        assertEquals(12L, requests().single().serviceId)
    }

    @Test
    fun anOrdinaryServiceOpensTheRequestFormWithTheCountAndSlot() {
        val viewModel = card(11)
        awaitState(viewModel) { it.timeSlot != null }
        // An ordinary service creates no request here; it hands the count and the current slot to
        // the form.
        viewModel.onCreateRequestClicked(3)
        val open = awaitSideEffect() as ServiceInfoSideEffect.OpenNewRequestScreenSideEffect
        assertEquals(3, open.serviceProductCount)
        assertEquals(viewModel.container.stateFlow.value.timeSlot, open.selectedTimeSlot)
        assertTrue(requests().isEmpty())
    }

    @Test
    fun theContractOfferOpensTheServicesOfferPage() {
        val viewModel = card(321)
        viewModel.onContractOfferClicked()
        // The side effect carries the service's offer address.
        assertEquals(ServiceInfoSideEffect.OpenUrlSideEffect("https://example.org/oferta"), awaitSideEffect())
    }

    @Test
    fun aSystemServiceIsLoadedByItsName() {
        // An id of -1 with a name makes the card load the system service by that name.
        val viewModel = card(-1L, "METER_VERIFICATION")
        assertEquals("Поверка счётчика", (viewModel.container.stateFlow.value.serviceState as ServiceState.Success).service.name)
    }
}
