/*
 * Shows the account-number check step of password recovery. setContentView loads the layout and
 * sets the title. viewModels() creates CheckLsViewModel lazily and returns it through getViewModel
 * to the base activity.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Password recovery: the account number check. The first commit holds only its view model's constructor and layout, so the screen
 * shows its title.
 */
@AndroidEntryPoint
class CheckLsActivity : Hilt_CheckLsActivity() {

    private val viewModelDelegate: CheckLsViewModel by viewModels()
    override fun getViewModel(): CheckLsViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_check_ls)
        setTitle(R.string.check_ls_title)
    }

    override fun initView() {
    }

    override fun subscribeToViewModel() {
    }
}
