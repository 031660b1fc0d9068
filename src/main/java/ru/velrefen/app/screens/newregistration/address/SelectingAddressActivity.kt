/*
 * Address selection screen of registration, showing its layout and title with a view model that
 * Hilt creates.
 */
package ru.velrefen.app.screens.newregistration.address

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Registration: choosing the address. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class SelectingAddressActivity : Hilt_SelectingAddressActivity() {

    /**
     * The view model is created on first access through the Hilt factory from the base class and
     * is kept across configuration changes.
     */
    private val viewModelDelegate: SelectingAddressViewModel by viewModels()
    override fun getViewModel(): SelectingAddressViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_address_selecting)
        setTitle(R.string.selecting_address_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
