/*
 * Tests data models and repositories directly against the BackendRule backend: debts per payment
 * type, adding a personal account, paged adverts, RBS payment status and profile documents.
 * Callback-style calls go through await, which turns the first callback fired into a value or a
 * failed test. A registered phone and token are stored before each test so that requests are
 * authorised.
 */
package ru.velrefen.data.models

import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.backend.markPaymentPaid
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.repository.adverts.AdvertsRepositoryImpl
import ru.velrefen.modern.data.repository.profile_documents.ProfileDocumentsRepositoryImpl
import ru.velrefen.modern.domain.data.AdvertsDataSource
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() = LocalRepository.getInstance().setRegistered("79990001122", "tenant-token")

    /** Runs a callback-style call and gives what reached onSuccess; an error fails the test. */
    private fun <T> await(call: ((T) -> Unit, (ErrorModelNew) -> Unit) -> Unit): T {
        var result: Result<T>? = null
        call({ result = Result.success(it) }, { result = Result.failure(AssertionError(it.toString())) })
        assertTrue(waitFor { result != null })
        return result!!.getOrThrow()
    }

    @Test
    fun debtsAreTheAccountsWithANegativeBalancePerPaymentType() {
        // The method reference passes getDebts itself as the callback-style call.
        val debts = await(ConfigurationItemInfoModel(backend.api)::getDebts)
        // One debt per payment type, in this order.
        assertEquals(listOf(PaymentInfo.Type.UTILITIES, PaymentInfo.Type.REPAIR, PaymentInfo.Type.BULK_REPAIR_PAYMENT), debts.map { it.type })
        assertEquals(listOf(101L), debts[0].items!!.map { it.id })
        // The utilities debt holds only account 101, and its sum is that account's negative
        // balance.
        assertEquals(-1520.5, debts[0].sum!!, 0.0)
        assertEquals(-300.0, debts[1].items!!.single().personalAccount.getBalance(PaymentInfo.Type.REPAIR), 0.0)
    }

    @Test
    fun anAddedPersonalAccountIsListedWithTheOthers() {
        // A new account is added and an unknown one is refused with 404.
        assertTrue(backend.api.addPersonalAccount(AccountData("5009876543", 123450, "01.11.2026")).execute().isSuccessful)
        assertEquals(404, backend.api.addPersonalAccount(AccountData("1", 0, "01.11.2026")).execute().code())

        val items = await { ok, err -> ConfigurationItemInfoModel(backend.api).loadConfigurationItemsList(ok, err) }.configurationItems!!
        // After the add, the list holds three items with the new one last.
        assertEquals(listOf(101L, 102L, 103L), items.map { it.id })
        assertEquals("г. Москва, пр. Мира, д. 21, кв. 40", items.last().description)
    }

    @Test
    fun advertsComeNewestFirstInPagesOfTheAskedSizeUntilTheLast() = runBlocking {
        // Newest adverts first by post date; the error callback throws so that any load error
        // fails the test.
        val source = AdvertsDataSource("postDate,desc", AdvertsRepositoryImpl(backend.api)) { throw AssertionError(it) }
        // The first load takes two pages' worth, as a pager's initial load does.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 6, false)) as PagingSource.LoadResult.Page<Int, Advert>
        assertEquals(listOf(7L, 4L, 2L, 6L, 1L, 3L), first.data.map { it.id })
        // Appending from nextKey with size 3 leaves one advert of the seven, and a null nextKey
        // marks the end.
        val last = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 3, false)) as PagingSource.LoadResult.Page<Int, Advert>
        assertEquals(listOf(5L), last.data.map { it.id })
        assertNull(last.nextKey)
    }

    @Test
    fun aRegisteredPaymentStaysUnpaidUntilTheGatewayReportsItPaid() {
        val rbs = RbsModel(backend.api)
        // The amount matches account 101's debt, and the settings tie the payment to configuration
        // item 101.
        val paymentInfo = PaymentInfo().apply { setBalance(-1520.5) }
        val settings = PaymoSettingsData(PaymoSettingsData.PaymentTypes.PERSONAL_ACCOUNT).apply { configurationItemId = 101 }
        val payment = await { ok, err -> rbs.registerPayment(paymentInfo, settings, ok, err) }
        assertFalse(payment.paid)
        assertFalse(await { ok, err -> rbs.getPaymentStatus(payment.paymentId, ok, err) }.paid)

        // Only the backend's mark changes the payment's status; registering alone leaves it
        // unpaid.
        backend.backend.markPaymentPaid(payment.paymentId)
        assertTrue(await { ok, err -> rbs.getPaymentStatus(payment.paymentId, ok, err) }.paid)
    }

    @Test
    fun anUploadedDocumentIsListedUntilDeleted() = runBlocking {
        val repository = ProfileDocumentsRepositoryImpl(backend.api)
        val document = await { ok, err -> repository.uploadDocument("Квитанция.pdf", "%PDF-1.4".toByteArray(), ok, err) }
        assertEquals("Квитанция.pdf", document.name)
        // The first page of up to 20 lists the existing document and then the upload.
        assertEquals(listOf("Договор управления.pdf", "Квитанция.pdf"), repository.getDocuments(false, 0, 20).content!!.map { it.name })

        // deleteDocument's success callback carries no value, so it is adapted to ok(Unit).
        await<Unit> { ok, err -> repository.deleteDocument(document.id, { ok(Unit) }, err) }
        assertEquals(listOf("Договор управления.pdf"), repository.getDocuments(false, 0, 20).content!!.map { it.name })
    }
}
