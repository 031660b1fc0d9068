package ru.velrefen.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.retrofit.RetrofitCacheManager
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens._base.controller.BaseController
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode

@RunWith(RobolectricTestRunner::class)
class AuthAndLogoutTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun flavourAndStoredAuthModeChooseTheSignInFlow() {
        // The build's flavour is moe.
        assertTrue(isMoeAuth())
        assertFalse(isCommonAuth())
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITH_SECOND_FACTOR_AUTH)
        assertTrue(isCommonAuth())
        SharedPreferencesHelper.setAuthMode(AuthMode.LEGACY)
        assertFalse(isCommonAuth())
    }

    @Test
    fun logoutForgetsTheUserButKeepsServerAndAuthMode() {
        val repository = LocalRepository.getInstance()
        repository.setEndpoint("http://127.0.0.1:8080/")
        repository.setRegistered("+79123456789", "token")
        repository.setPinCode("1234")
        LocalRepository.setUserId(42L)
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITHOUT_SECOND_FACTOR_AUTH)

        // The steps BaseViewModel.logout and BaseController.logout run once toggles load.
        repository.clear()
        RetrofitCacheManager.clearCache()
        RetrofitManager.initRetrofit()

        assertFalse(repository.isRegistered())
        assertNull(repository.pinCode)
        assertEquals(-1L, repository.userId)
        assertEquals(0L, RetrofitCacheManager.cache.size())
        assertEquals("http://127.0.0.1:8080/", repository.endpoint)
        assertTrue(isCommonAuth())
    }

    @Test
    fun anExpiredSessionSignsOutOnceThoughTheServerRefusesItsLogoutToo() {
        SharedPreferencesHelper.setDeviceAddress("push-token")
        LocalRepository.getInstance().setRegistered("+79001112233", "expired")
        val screen = RecordingView(MVC.ViewOperations::class.java)
        val controller = BaseController<MVC.ViewOperations>(backend.loginModel())
        controller.onTakeView(screen.view, false)

        controller.handleError(ErrorModelNew(errorCode = "401"))
        screen.await("logout")
        assertThrows(AssertionError::class.java) { screen.await("logout") }
    }
}
