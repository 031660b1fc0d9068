/*
 * Shows the password recovery screen. setContentView loads its layout and sets its title.
 * viewModels() supplies ForgotPasswordViewModel lazily through the default factory, and
 * getViewModel exposes it to the base activity.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Password recovery. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private val viewModelDelegate: ForgotPasswordViewModel by viewModels()
    override fun getViewModel(): ForgotPasswordViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_forgot_password)
        setTitle(R.string.forgot_password_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
