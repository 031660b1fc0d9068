/*
 * Fills the base activity's hooks for an intro screen. setContentView inflates the intro layout,
 * initView wires the login button to open LoginActivity and close this screen, and
 * subscribeToViewModel observes nothing. The companion open starts the screen from any context.
 */
package ru.velrefen.app.screens.newregistration.onboarding

import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.login.login.LoginActivity

/**
 * The app's introduction for the old sign-in; "Sign in" leads to the phone login.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    private val viewModelDelegate: OnBoardingViewModel by viewModels()
    /**
     * The viewModels delegate resolves on first access, using the Hilt factory that the parent
     * class returns from getDefaultViewModelProviderFactory.
     */
    override fun getViewModel(): OnBoardingViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_on_boarding)
    }

    override fun initView() {
        findViewById<Button>(R.id.login_button).setOnClickListener {
            LoginActivity.open(this)
            // Finishing here takes the intro off the back stack, so Back from login does not
            // return to it.
            finish()
        }
    }

    override fun subscribeToViewModel() {}

    companion object {
        @JvmStatic
        fun open(context: Context, isClearBackStack: Boolean = false) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            // Assigning flags replaces any others, and CLEAR_TOP closes activities above an
            // existing OnBoardingActivity in the task.
            if (isClearBackStack) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
