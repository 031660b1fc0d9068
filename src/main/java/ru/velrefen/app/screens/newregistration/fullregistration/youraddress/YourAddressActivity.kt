/*
 * Shows the address screen's layout and title; its view model comes from the base activity's
 * Hilt-aware factory.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.youraddress

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: your address. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class YourAddressActivity : Hilt_YourAddressActivity() {

    /**
     * viewModels() creates the model on first access through getDefaultViewModelProviderFactory,
     * so Hilt provides its LoginModelOperations.
     */
    private val viewModelDelegate: YourAddressViewModel by viewModels()
    override fun getViewModel(): YourAddressViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_your_address)
        setTitle(R.string.your_address_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
