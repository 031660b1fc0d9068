/*
 * Shows the password screen's layout and title; the view model is created through the base
 * activity's Hilt-aware factory.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: the password. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class SetPasswordActivity : Hilt_SetPasswordActivity() {

    /**
     * viewModels() builds the model lazily on first access, using
     * getDefaultViewModelProviderFactory, so Hilt injects its LoginModelOperations.
     */
    private val viewModelDelegate: SetPasswordViewModel by viewModels()
    override fun getViewModel(): SetPasswordViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_set_password)
        setTitle(R.string.set_password_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
