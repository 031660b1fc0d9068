/*
 * Shows the contact-details layout and sets its title. With initView() and subscribeToViewModel()
 * empty, the screen neither reads nor observes its view model.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: contact details. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class ConnectionDataActivity : Hilt_ConnectionDataActivity() {

    /**
     * viewModels() makes the model on first access, via the Hilt-wrapped factory from the base
     * class.
     */
    private val viewModelDelegate: ConnectionDataViewModel by viewModels()
    override fun getViewModel(): ConnectionDataViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_connection_data)
        setTitle(R.string.connection_data_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
