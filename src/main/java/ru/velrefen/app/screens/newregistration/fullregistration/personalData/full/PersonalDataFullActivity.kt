/*
 * Shows the full personal data screen with its layout and title; its view model comes from the
 * Hilt-aware factory of the base activity.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData.full

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: full personal data. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class PersonalDataFullActivity : Hilt_PersonalDataFullActivity() {

    /**
     * viewModels() creates the model on first access through getDefaultViewModelProviderFactory,
     * so Hilt supplies its LoginModelOperations.
     */
    private val viewModelDelegate: PersonalDataFullViewModel by viewModels()
    override fun getViewModel(): PersonalDataFullViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_personal_data_full)
        setTitle(R.string.personal_data_full_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
