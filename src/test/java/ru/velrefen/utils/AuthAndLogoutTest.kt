package ru.velrefen.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.app.retrofit.RetrofitCacheManager
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode

@RunWith(RobolectricTestRunner::class)
class AuthAndLogoutTest {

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
}
