/*
 * Shows the personal-data layout and sets its title. Because initView() and subscribeToViewModel()
 * are empty, the screen sends nothing to the view model and observes nothing from it.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Full registration: personal data. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class PersonalDataActivity : Hilt_PersonalDataActivity() {

    /**
     * Built lazily on first access, through the Hilt-aware factory set up by the base class.
     */
    private val viewModelDelegate: PersonalDataViewModel by viewModels()
    override fun getViewModel(): PersonalDataViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_personal_data)
        setTitle(R.string.personal_data_registration_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
