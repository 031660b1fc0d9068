/*
 * Shows the authenticator-app screen by setting its layout and title. initView and
 * subscribeToViewModel are empty, so no view is bound and no model data is observed.
 */
package ru.velrefen.app.screens.newregistration.login

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Second factor: the authenticator app. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class EnableOtpAuthFactorActivity : Hilt_EnableOtpAuthFactorActivity() {

    /**
     * Created lazily, through the Hilt-backed default factory, on first access.
     */
    private val viewModelDelegate: EnableOtpAuthFactorViewModel by viewModels()
    override fun getViewModel(): EnableOtpAuthFactorViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_enable_otp_auth_factor)
        setTitle(R.string.enable_otp_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
