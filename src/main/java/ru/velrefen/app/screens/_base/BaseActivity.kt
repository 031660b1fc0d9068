/*
 * Base class for the app's screens that fixes their setup order: onCreate locks portrait
 * orientation, then runs the subclass's setContentView and initView, wires the toolbar and finally
 * calls subscribeToViewModel. On the first onStart it links the view model returned by
 * getViewModel to the shared loading indicator and alert dialogs. The toolbar's up arrow is tinted
 * and shown again on every resume, depending on build flavor, toolbarTextColor and showBackButton.
 * It also offers message dialogs, two loading indicators (a ProgressDialog kept in pd and the
 * WaitingDialog fragment), keyboard helpers, a blocked-service dialog and logout.
 */
package ru.velrefen.app.screens._base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import java.util.Objects
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.ui.dialog.InfoDialogFragment
import ru.velrefen.app.screens._base.ui.dialog.MessageDialog
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog
import ru.velrefen.app.screens._base.ui.dialog.WaitingDialog
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The ProgressDialog from showLoadingDialogNoRemove; non-null while one is shown, and reset to
     * null only by hideLoadingDialog.
     */
    private var pd: ProgressDialog? = null
    private var observersAdded = false

    var toolbar: Toolbar? = null
    var customToolbarTitle: TextView? = null

    var changedToolbarTextColor = false
    /**
     * The initializer does not go through this setter, so changedToolbarTextColor stays false
     * until something assigns a color; updateToolbar uses that flag to choose the tint.
     */
    open var toolbarTextColor: Int = R.color.on_bkg_main_header
        set(value) {
            changedToolbarTextColor = true
            field = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is portrait from its first layout.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Must run before initView and initToolbar, which look up views by id. If the layout has
        // no R.id.toolbar, toolbar stays null.
        setContentView()
        initView()
        initToolbar()
        // Runs last, so subclasses can bind view model data to views that already exist.
        subscribeToViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Observers are added in the first onStart with this activity as owner; they stay
        // registered until the activity is destroyed, so later starts add none.
        if (observersAdded) return
        observersAdded = true
        // true shows the WaitingDialog fragment and false dismisses it, so the view model alone
        // drives this indicator.
        getViewModel().isLoading.observe(this, {
            if (it) WaitingDialog.show(supportFragmentManager)
            else WaitingDialog.dismiss(supportFragmentManager)
        })

        // Errors whose errorCode is null are dropped here; the others go to the String-code
        // overload of showIconMessage.
        getViewModel().responseErrorNew.observe(this, {
            it.errorCode?.let { errorCode->
                showIconMessage(it.title, it.message, errorCode)
            }
        })

        // Every message from iconMessage is shown under the fixed id 1201.
        getViewModel().iconMessage.observe(this) { errorModel ->
            showIconMessage(errorModel.title, errorModel.message, 1201)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume, so a new toolbarTextColor or showBackButton result takes
        // effect the next time the screen returns.
        updateToolbar()
    }

    abstract fun setContentView()

    abstract fun initView()

    abstract fun subscribeToViewModel()

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        customToolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        updateToolbar()
    }

    /**
     * Read by updateToolbar; subclasses return true to show the up arrow, which then triggers
     * onBackPressed via onOptionsItemSelected.
     */
    open fun showBackButton(): Boolean = false

    protected open fun updateToolbar() {
        val ab = supportActionBar
        if (ab != null) {
            // Hides the action bar's own title text.
            ab.setDisplayShowTitleEnabled(false)
            val resId = R.drawable.ic_arrow_left
            val mResId = ContextCompat.getDrawable(this, resId)
            // For the sadkvartal and knightsbridge flavors the arrow is always white, whatever
            // toolbarTextColor says. In other flavors it takes toolbarTextColor only after that
            // property was assigned; otherwise it takes on_bkg_main_header.
            with(ru.velrefen.BuildConfig.FLAVOR) {
                if (this == "sadkvartal" || this == "knightsbridge") {
                    // requireNonNull throws a NullPointerException if the ic_arrow_left drawable
                    // cannot be loaded.
                    val upArrow =
                        Objects.requireNonNull(mResId).also { it?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)}
                    ab.setHomeAsUpIndicator(upArrow)
                } else {
                    if (changedToolbarTextColor) {
                        val upArrow =
                            Objects.requireNonNull(mResId).also { it?.setColorFilter(resources.getColor(toolbarTextColor), PorterDuff.Mode.SRC_IN)}
                        ab.setHomeAsUpIndicator(upArrow)
                    } else {
                        val upArrow =
                            Objects.requireNonNull(mResId).also { it?.setColorFilter(resources.getColor( R.color.on_bkg_main_header), PorterDuff.Mode.SRC_IN)}
                        ab.setHomeAsUpIndicator(upArrow)
                    }
                }
            }
            ab.setDisplayHomeAsUpEnabled(showBackButton())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow, so tapping it acts like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    open fun showMessageWithTitle(
        title: String?,
        text: String?,
        okButtonStringRes: Int = R.string.ok,
        additionalButtonStringRes: Int? = null,
        additionalButtonClickListener: (() -> Unit)? = null
    ) {
        // Delegates with the default message id 1201.
        showMessageWithTitle(
            title,
            text,
            okButtonStringRes,
            additionalButtonStringRes,
            additionalButtonClickListener,
            1201
        )
    }

    open fun showMessageWithTitle(
        title: String?,
        text: String?,
        okButtonStringRes: Int = R.string.ok,
        additionalButtonStringRes: Int? = null,
        additionalButtonClickListener: (() -> Unit)? = null,
        messageId: Int
    ) {
        // The dialog opens with this activity as its context; every argument is passed through
        // unchanged.
        InfoDialogFragment.open(
            context = this,
            title = title,
            text = text,
            okButtonStringRes = okButtonStringRes,
            additionalButtonStringRes = additionalButtonStringRes,
            additionalButtonClickListener = additionalButtonClickListener,
            messageId = messageId
        )
    }

    // 1201 is the default message id
    open fun showMessage(text: String?) {
        showMessage(text, 1201)
    }

    open fun showMessage(
        text: String?,
        messageId: Int
    ) {
        // Opens a plain text dialog with no title, using the given id.
        MessageDialog.open(
            this,
            text,
            messageId
        )
    }

    open fun showIconMessage(text: String?) {
        // The title comes from the SDK's application context, not from this activity's resources.
        val title =
            VelrefenSdkConfigManager.applicationContext.getString(R.string.new_version_default_title_4_0_0)
        showIconMessage(title, text, 1201)
    }

    open fun showIconMessage(title: String?, msg: String?, messageId: Int) {
        // A blank msg such as "  " is replaced by the unspecified-error text, but a null msg stays
        // null because ifBlank is only called through ?.
        MessageIconDialog.open(
            this,
            R.drawable.ic_alert,
            title,
            msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            getString(R.string.ok),
            messageId,
        )
    }

    /**
     * Same dialog as the Int overload, but identified by a String error code; this is the overload
     * the responseErrorNew observer uses.
     */
    open fun showIconMessage(title: String?, msg: String?, errorCode: String) {
        MessageIconDialog.open(
            this,
            R.drawable.ic_alert,
            title,
            msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            getString(R.string.ok),
            errorCode,
        )
    }

    open fun showIconMessage(icon: Int?, title: String?, msg: String?, buttonMessage: String?, messageId: Int) {
        // A null icon falls back to ic_alert, and a null button label falls back to the OK string.
        MessageIconDialog.open(
            this,
            icon ?: R.drawable.ic_alert,
            title,
            msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            buttonMessage ?: getString(R.string.ok),
            messageId,
        )
    }

    open fun showYesNoDialog(
        text: String?,
        yesButton: String?,
        noButton: String?,
        messageId: Int
    ) {
        YesNoDialog.open(this, text, yesButton, noButton, messageId)
    }

    open fun showLoadingDialog() {
        WaitingDialog.show(supportFragmentManager)
    }

    open fun showLoadingDialog(message: String?) {
        // Clears both indicators first so no earlier ProgressDialog survives. An
        // IllegalStateException while showing is silently ignored.
        hideLoadingDialog()
        try {
            showLoadingDialogNoRemove(message)
        } catch ( e: IllegalStateException) { }
    }

    open fun showLoadingDialogNoRemove(message: String?) {
        // If a dialog is already shown, the call does nothing, so a new message is not applied to
        // it.
        if (pd == null) {
            try {
                pd = ProgressDialog(this).apply {
                    setCancelable(false)
                    setMessage(message)
                    show()
                }
            } catch (e : Exception) {
                // If show() throws, apply never returns, so pd stays null and a later call can try
                // again.
                e.printStackTrace()
            }
        }
    }

    /**
     * Dismisses both indicators; IllegalStateException from the fragment dismissal is swallowed.
     */
    fun hideLoadingDialog() {
        try {
            if (pd != null) {
                pd?.dismiss()
                pd = null
            }
            WaitingDialog.dismiss(supportFragmentManager)
        } catch ( e: IllegalStateException) { }
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let { view ->
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    abstract fun getViewModel(): BaseViewModel

    /**
     * The color is resolved through App.context rather than this activity.
     */
    open fun getAlertColor(): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                App.context.applicationContext,
                R.color.alert_main
            )
        )
    }

    open fun getMainTextColor(): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.on_bkg_additional_basic))
    }

    open fun showAlertDialogBlockedService(backPressed: Boolean) {
        val builder = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so only its two buttons close it.
        builder.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.dialog_disabled_service, null)
        builder.setView(view)
        val payButton = view.findViewById<View>(R.id.pay_button)
        val noButton = view.findViewById<View>(R.id.no_button)
        val dialog = builder.create()
        payButton.setOnClickListener {
            allDebtsPayment()
            dialog.dismiss()
        }
        noButton.setOnClickListener {
            dialog.dismiss()
            // With backPressed true, declining also leaves the screen through onBackPressed.
            if (backPressed) {
                onBackPressed()
            }
        }
        dialog.show()
    }

    open fun allDebtsPayment() {
        val homeActivity = Intent(this, MainActivity::class.java)
        // Starts MainActivity with the START_BILLS extra, whose key and value are the same string.
        homeActivity.putExtra("START_BILLS", "START_BILLS")
        startActivity(homeActivity)
    }

    open fun logout() {
        // Passes the results of isMoeAuth and isCommonAuth as two flags.
        ProfileHelper.logout(this, isMoeAuth(), isCommonAuth())
    }
}
