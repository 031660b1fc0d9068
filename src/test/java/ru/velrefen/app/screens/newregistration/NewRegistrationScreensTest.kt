/*
 * Tests pieces of the new registration one at a time: the QR scan screen handing its result to the
 * registration-info screen, the city and street chooser view model, and the second-factor chooser
 * view model. View models are built directly with a LoginModel from the backend rule. Their
 * LiveData is read through awaitValue, which pumps the main looper so that values posted from
 * network threads get delivered.
 */
package ru.velrefen.app.screens.newregistration

import android.Manifest
import android.os.Looper
import androidx.lifecycle.LiveData
import com.budiyev.android.codescanner.CodeScannerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.R
import ru.velrefen.app.screens.loginModel
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel
import ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

@RunWith(RobolectricTestRunner::class)
class NewRegistrationScreensTest {

    @get:Rule
    val backend = BackendRule()

    /** Runs the main looper until [data] holds a value (answers arrive on network threads). */
    private fun <T> awaitValue(data: LiveData<T>): T {
        // Polls for at most ten seconds, idling the main looper and sleeping 20 ms on each round.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the deadline passes with no value, the test fails here rather than getting a null.
        assertNotNull(data.value)
        return data.value!!
    }

    @Test
    fun aScannedCodeLeadsIntoTheRegistrationInfoScreen() {
        // The camera permission is granted before the activity is built, so the scanner screen
        // finds it at creation.
        shadowOf(App.context as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        // This progress value must come back unchanged in the next screen's intent.
        val progress = RegistrationProgress(2, 1)
        val activity = Robolectric.buildActivity(ScanQrActivity::class.java,
            android.content.Intent(App.context, ScanQrActivity::class.java)
                .putExtra(ScanQrActivity.PHONE, "79995554433").putExtra("PROGRESS", progress)).create().get()
        val scanner = activity.findViewById<CodeScannerView>(R.id.scanner_view)

        scanner.performClick()
        scanner.scan("1002003001")
        // Idling the looper runs the navigation that the scan posted.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RegistrationInfoActivity::class.java.name, next.component!!.className)
        // The extras are read under literal string keys, so these checks depend on
        // RegistrationInfoActivity keeping those exact keys.
        assertEquals("1002003001", next.getStringExtra("RegistrationInfoActivity.EXTRA_ID_CODE"))
        assertEquals("79995554433", next.getStringExtra("RegistrationInfoActivity.EXTRA_PHONE"))
        assertEquals(progress, next.getParcelableExtra<RegistrationProgress>("RegistrationInfoActivity.EXTRA_PROGRESS"))
    }

    @Test
    fun theCityChooserFindsCitiesThenTheStreetsOfOne() {
        val cities = CityAddressChooserViewModel(backend.loginModel())
        // init(null) puts the chooser in city mode; a second view model, given a city name, lists
        // that city's streets.
        cities.init(null)
        assertEquals(true, awaitValue(cities.isCityChooser))
        // Cities are expected in the order the backend returns them.
        assertEquals(listOf("Москва", "Подольск"), awaitValue(cities.citiesList).map { it.name })

        val streets = CityAddressChooserViewModel(backend.loginModel())
        streets.init("Москва")
        assertEquals(listOf("ул. Тверская", "ул. Арбат", "Ленинский проспект"), awaitValue(streets.addressesList).map { it.name })
    }

    @Test
    fun theSecondFactorChooserSendsTheChosenFactorsCodeAndConfirmsIt() {
        // Signs in through the api to get a real token and stores it, so the view model's requests
        // are authorised.
        val token = backend.api.login(TenantLoginData("79001112233", null, "Qwerty12", null)).execute().body()!!.token
        LocalRepository.getInstance().setRegistered("79001112233", token)
        val chooser = SecondFactorChooserBottomViewModel(backend.loginModel())

        // Given an empty list, init offers every SecondFactorAuthType entry.
        chooser.init(emptyList())
        assertEquals(SecondFactorAuthType.entries, awaitValue(chooser.factors))

        chooser.choose(SecondFactorAuthType.EMAIL)
        // The code goes to the account's email; confirming with 8765 sets confirmed to true.
        assertEquals("ivan.petrov@example.ru", awaitValue(chooser.codeSent)!!.destination)
        chooser.confirm("8765")
        assertEquals(true, awaitValue(chooser.confirmed))
    }
}
