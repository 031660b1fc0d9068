/*
 * Shows the address-entry layout under its title. initView() and subscribeToViewModel() are empty,
 * so nothing is read from or sent to the view model.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: the address. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class AddressEnterActivity : Hilt_AddressEnterActivity() {

    /**
     * Created lazily on first access, through the Hilt factory that the base class supplies.
     */
    private val viewModelDelegate: AddressEnterViewModel by viewModels()
    override fun getViewModel(): AddressEnterViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_address_enter)
        setTitle(R.string.address_enter_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
