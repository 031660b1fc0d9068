/*
 * Exercises domain and data models with no server involved. It covers the validation rules of
 * RegistrationData, how a Request copies and checks dynamic fields from its Service, and how
 * QrData reads its payment period. It also checks that models handed between screens come back
 * whole from a Parcel. The roundTrip helper puts a value into a Bundle, writes the Bundle to a
 * Parcel and reads it back, which is the same path intent extras take.
 */
package ru.velrefen.domain.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun registrationAddressNeedsCityStreetAndHouseAndNameNeedsFirstAndLast() {
        // With only the phone set, hasData is false; it turns true once the address and name below
        // are filled.
        val data = RegistrationData("+79123456789")
        assertFalse(data.hasData())
        data.city = "Москва"
        data.street = "Тверская"
        assertFalse(data.isAddressValid())
        // A house made only of whitespace counts as empty, so a blank value cannot satisfy the
        // address check.
        data.house = " "
        assertFalse(data.isAddressValid())
        data.house = "7"
        assertTrue(data.isAddressValid())

        data.lastName = "Иванов"
        data.middleName = "Петрович"
        // Surname and patronymic alone fail, because the first name is required as well.
        assertFalse(data.isNameValid())
        data.firstName = "Иван"
        assertTrue(data.isNameValid())
        assertTrue(data.hasData())
        // fullName joins surname, first name and patronymic in that order, separated by single
        // spaces.
        assertEquals("Иванов Иван Петрович", data.fullName)

        // With no period the check fails, and a date one month ahead fails too, while the epoch
        // passes; so a receipt period in the future is refused.
        assertFalse(data.isReceiptPeriodValid())
        data.receiptPeriod = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time
        assertFalse(data.isReceiptPeriodValid())
        data.receiptPeriod = Date(0)
        assertTrue(data.isReceiptPeriodValid())
    }

    @Test
    fun requestFieldsComeFromServiceAndRequiredOnesMustBeFilled() {
        // Only the DATE field has the trailing true. Validation fails while it is empty and passes
        // once it is set, even though the TEXT field stays empty, so true marks a required field.
        val date = ObjectDynamicField(ObjectDynamicField.DynamicField(1, "DATE", "Дата", true), 1)
        val note = ObjectDynamicField(ObjectDynamicField.DynamicField(2, "TEXT", "Комментарий"), 2)
        val request = Request(service = Service(serviceDynamicFields = listOf(date, note)))
        // The service's fields are copied into request.dynamicFields. The date.value check further
        // down shows that editing the copy leaves the service's own field untouched.
        request.createDynamicFieldsFromService()
        assertFalse(request.validateRequestDynamicFields())

        val field = request.dynamicFields[0]
        // processDynamicField turns a whitespace-only value into null, so a blank value counts as
        // unfilled.
        field.value = "  "
        field.processDynamicField()
        assertNull(field.value)
        // Calendar months are zero-based, so the MARCH constant (2) is written as 03, padded to
        // two digits, in the dashed year-month-day text.
        field.setDateValue(2024, Calendar.MARCH, 5)
        assertEquals("2024-03-05", field.value)
        assertNull(date.value)
        assertTrue(request.validateRequestDynamicFields())

        // Date-time appends a T and hours:minutes with both parts zero-padded, so 9 and 5 become
        // 09:05. setTimeValue then replaces the whole value with the time alone.
        field.setDateTimeValue(2024, Calendar.DECEMBER, 31, 9, 5)
        assertEquals("2024-12-31T09:05", field.value)
        field.setTimeValue(18, 30)
        assertEquals("18:30", field.value)
        // idLabel puts the number sign and a space before the id.
        assertEquals("№ 42", Request(id = 42).idLabel)
    }

    @Test
    fun qrPeriodIsReadAsMonthAndYear() {
        // paymPeriod is read as two digits of month followed by two of year: in 0324, 03 gives
        // Calendar.MARCH and 24 gives the year 2024.
        val qr = QrData(paymPeriod = "0324", lastName = "Иванов", firstName = "Иван")
        val period = Calendar.getInstance().apply { time = qr.getPaymPeriodDate() }
        assertEquals(Calendar.MARCH, period[Calendar.MONTH])
        assertEquals(2024, period[Calendar.YEAR])
        // With no patronymic set, the result holds the two names with a single space and nothing
        // trailing.
        assertEquals("Иванов Иван", qr.getFullUserName())
    }

    /**
     * Going through a Bundle records the Parcelable's class, so the right CREATOR is found on
     * reading. The test's class loader is passed so the Bundle can load the model classes.
     */
    private inline fun <reified T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelable("v", value) })
        // The written data must be read from its start, hence the rewind before readBundle.
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        // The Parcel is recycled as soon as the Bundle is read; the value is then taken from the
        // Bundle, not from the Parcel.
        parcel.recycle()
        @Suppress("DEPRECATION")
        return bundle.getParcelable<T>("v")!!
    }

    @Test
    fun modelsThatCrossScreensSurviveAParcel() {
        // Gson builds the item the way server JSON would, including the nested address and the
        // isOwner flag, so those fields cross the parcel as parsed.
        val item = Gson().fromJson(
            """{"id":5,"name":"Кв. 1","isOwner":true,"address":{"location":"Москва"}}""",
            ConfigurationItem::class.java
        )
        // sum is given as 1500 and read back as 1500L, so the field is a Long. receiptPeriod is
        // one day past the epoch, in milliseconds.
        val data = RegistrationData(phone = "+79123456789", configurationItem = item, sum = 1500,
            receiptPeriod = Date(86_400_000), aisAccount = AisAccount())
        val data2 = roundTrip(data)
        assertEquals("+79123456789", data2.phone)
        // assertEquals on the unparcelled item passes, so ConfigurationItem compares by value
        // rather than by identity.
        assertEquals(item, data2.configurationItem)
        assertEquals("Москва", data2.configurationItem!!.address!!.location)
        assertTrue(data2.configurationItem!!.isOwner)
        assertEquals(1500L, data2.sum)
        assertEquals(Date(86_400_000), data2.receiptPeriod)

        val slots = roundTrip(DatesTimeSlot("2024-03-05", listOf(TimeSlot("09:00", "10:00"))))
        assertEquals(TimeSlot("09:00", "10:00"), slots.times[0])

        // The Invoice carries a nested Request, whose Service carries a Button, so each nested
        // Parcelable has to write and read itself inside its parent.
        val invoice = roundTrip(Invoice(7, "Счёт", "A-7", 12_345, paymentTicketBasis = Request(subject = "Замок",
            service = Service(id = 3, name = "Ремонт", isCategory = true, button = Service.Button("Сайт", "https://x"))
        )))
        assertEquals(12_345L, invoice.sum)
        assertEquals("Замок", invoice.paymentTicketBasis!!.subject)
        assertTrue(invoice.paymentTicketBasis!!.service.isCategory)
        assertEquals("https://x", invoice.paymentTicketBasis!!.service.button!!.url)

        val info = roundTrip(UserInfo(User(id = 9, firstName = "Иван"), DebtorInfo(true), 2))
        assertEquals("Иван", info.user.firstName)
        assertTrue(info.debtorInfo.isDebtor)
        assertEquals(2, info.notViewedDocumentCount)
        // The AuthMode enum inside AuthSettings survives the parcel with its value intact.
        assertEquals(AuthMode.LEGACY, roundTrip(AuthSettings(authMode = AuthMode.LEGACY)).authMode)
        assertEquals("0324", roundTrip(QrData(paymPeriod = "0324", sum = 99)).paymPeriod)
        assertEquals("ссылка", roundTrip(CheckVersionResult(true, "ссылка")).linkToStore)
    }
}
