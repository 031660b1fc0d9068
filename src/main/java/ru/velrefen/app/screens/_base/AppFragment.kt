/*
 * Base screen fragment that builds its view, runs view setup, hooks into a shared view model and
 * offers common dialogs and Rx cleanup. onCreateView takes the view from getLayoutView, or
 * inflates layoutId when that returns null, then passes it to onCreateViewCustom. onViewCreated
 * then runs initViews before subscribeToViewModel, and onStart attaches the shared loader, error,
 * icon-message and logout observers once per instance. Subscriptions collected through
 * addDisposable, addDisposables or connect live until onDestroy disposes them all together.
 */
package ru.velrefen.app.screens._base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.velrefen.R
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.app.screens._base.ui.BaseSimpleFragment
import ru.velrefen.app.screens._base.ui.dialog.MessageDialog
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog
import ru.velrefen.app.screens._base.ui.dialog.WaitingDialog
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

abstract class AppFragment : BaseSimpleFragment(), MVC.ViewOperations {
    private var progressDialog: ProgressDialog? = null
    /**
     * Set on the first onStart that finds a viewModel and never reset, so the base observers are
     * attached at most once per fragment instance, even across later stop/start cycles.
     */
    private var baseObserversAdded = false

    open val viewModel: BaseViewModel? = null

    /**
     * Disposed in onDestroy; in RxJava, a CompositeDisposable that is already disposed disposes
     * anything added to it later straight away.
     */
    protected val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable): Boolean = disposables.add(disposable)
    protected fun addDisposables(vararg disposable: Disposable): Boolean =
        disposables.addAll(*disposable)

    /**
     * Subclasses must override this or make getLayoutView return a view, because -1 is not a valid
     * layout resource to inflate.
     */
    open val layoutId: Int
        get() = -1

    open fun subscribeToViewModel() {}

    open fun initViews() {

    }

    abstract fun clearStackBeforeOpen(): Boolean

    open fun showBackButton(): Boolean {
        return true
    }

    open val menuId: Int
        get() = R.menu.empty_menu

    @get:ColorRes
    val toolbarTextColor: Int
        get() = R.color.on_bkg_main_header

    /**
     * Null when the host is any other activity or the fragment is detached, so callers must handle
     * null.
     */
    val mainActivity: MainActivity?
        get() = if (activity is MainActivity) (activity as MainActivity) else null

    protected open fun needsShowMainIcon(): Boolean {
        return false
    }

    // --- ЖИЗНЕННЫЙ ЦИКЛ ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A non-null view from getLayoutView takes priority, and layoutId is then never read.
        var view = getLayoutView(inflater, container)
        if (view == null) {
            view = inflater.inflate(layoutId, container, false)
        }
        onCreateViewCustom(inflater, container, savedInstanceState, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews always runs before subscribeToViewModel, so subscriptions can rely on views
        // that are already set up.
        if (isAdded) {
            initViews()
            subscribeToViewModel()
        }
    }

    // Подписка на лоадер, ошибки и выход из аккаунта общей ViewModel
    override fun onStart() {
        super.onStart()
        // Observers are tied to the fragment lifecycle rather than viewLifecycleOwner, and they
        // are registered once, on the first onStart.
        if (!baseObserversAdded) viewModel?.apply {
            baseObserversAdded = true
            // This loader goes through parentFragmentManager, while showLoadingDialog and
            // hideLoadingDialog use childFragmentManager, so each dismiss only reaches the dialog
            // in its own manager.
            isLoading.observe(this@AppFragment, Observer {
                if (it) WaitingDialog.show(parentFragmentManager)
                else WaitingDialog.dismiss(parentFragmentManager)
            })

            responseError.observe(this@AppFragment, Observer { e ->
                showIconMessage("", e.errorMessage, e.code)
            })

            // Ошибки без кода не показываются
            responseErrorNew.observe(this@AppFragment, Observer {
                val errorCode = it.errorCode
                if (errorCode != null) {
                    showIconMessage("", it.message, errorCode)
                }
            })

            iconMessage.observe(this@AppFragment, Observer {
                // Only the title is shown, with an empty body and the same id 1201 that the other
                // default message methods pass.
                showIconMessage(it.title, "", 1201)
            })

            logOutEvent.observe(this@AppFragment, Observer {
                logout()
            })

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup happens here and not in onDestroyView, so subscriptions outlive a destroyed view
        // while the fragment instance still exists.
        disposables.dispose()
    }

    open fun showLoading() {
        WaitingDialog.show(parentFragmentManager)
    }

    open fun hideLoading() {
        WaitingDialog.dismiss(parentFragmentManager)
    }

    // --- УПРАВЛЕНИЕ ТУЛБАРОМ ---

    fun setupToolbar() {
        if (activity is MainActivity) {
            val appActivity = activity as MainActivity
            appActivity.mainIcon?.visibility =
                if (needsShowMainIcon()) View.VISIBLE else View.GONE
        }
    }

    fun hideToolbar() {
        if (activity is MainActivity) {
            val appActivity = activity as MainActivity
            appActivity.supportActionBar?.hide()
        }
    }

    fun showToolbar() {
        if (activity is MainActivity) {
            val appActivity = activity as MainActivity
            appActivity.supportActionBar?.show()
        }
    }

    override fun showMessage(text: String, messageId: Int) {
        MessageDialog.open(this, text, messageId)
    }

    override fun showIconMessage(title: String, msg: String, messageId: Int) {
        MessageIconDialog.open(
            this, R.drawable.ic_alert, title, msg, getString(R.string.ok), messageId
        )
    }

    override fun showIconMessage(title: String, msg: String?, errorCode: String) {
        MessageIconDialog.open(this, R.drawable.ic_alert, title, msg, getString(R.string.ok), errorCode)
    }

    override fun showYesNoDialog(text: String, yesButton: String, noButton: String, messageId: Int) {
        YesNoDialog.open(this, text, yesButton, noButton, messageId)
    }

    override fun showMessage(text: String) {
        showMessage(text, 1201)
    }

    /**
     * The title always comes from the application-wide context, and a blank message such as "  "
     * is replaced with the unspecified-error text. requireContext throws if the fragment is not
     * attached.
     */
    override fun showIconMessage(message: String) {
        showIconMessage(
            VelrefenSdkConfigManager.applicationContext.getString(R.string.new_version_default_title_4_0_0),
            message.ifBlank { requireContext().getString(R.string.error_message_unspecified_error) },
            1201
        )
    }

    override fun showIconMessage(title: String, message: String) {
        showIconMessage(
            title,
            message.ifBlank { requireContext().getString(R.string.error_message_unspecified_error) },
            1201
        )
    }

    override fun showLoadingDialog() = WaitingDialog.show(this.childFragmentManager)

    protected fun showDialogFragment(dialogFragment: DialogFragment) {
        // The class name serves as the tag, so a second dialog of the same class is not shown
        // while one is already in the child manager.
        if (childFragmentManager.findFragmentByTag(dialogFragment.javaClass.name) == null) {
            dialogFragment.show(childFragmentManager, dialogFragment.javaClass.name)
        }
    }

    override fun showLoadingDialog(message: String) {
        // Clearing first sets progressDialog to null, so the call below builds a new dialog that
        // carries the new message.
        hideLoadingDialog()
        try {
            showLoadingDialogNoRemove(message)
        } catch (e: IllegalStateException) {
        }
    }

    override fun showLoadingDialogNoRemove(message: String) {
        // When a dialog already exists, nothing happens and the message it shows is not updated.
        if (progressDialog == null) {
            try {
                progressDialog = ProgressDialog(activity)
                progressDialog?.setCancelable(false)
                progressDialog?.setMessage(message)
                progressDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun hideLoadingDialog() {
        progressDialog?.apply {
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        // Cleared even when dismiss threw, so the next show always creates a new dialog.
        progressDialog = null
        WaitingDialog.dismiss(this.childFragmentManager)
    }

    /**
     * Lets subclasses write someDisposable.connect() to tie a subscription to this fragment's
     * onDestroy cleanup.
     */
    fun Disposable.connect() {
        disposables.add(this)
    }

    override fun logout() {
        // requireActivity throws when the fragment is detached, for example if a logout event
        // arrives after detach.
        ProfileHelper.logout(
            requireActivity(),
            isMoeAuth(),
            isCommonAuth()
        )
    }

    open fun getTitle() = ""

    abstract fun onCreateViewCustom(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View
    )

    open fun canOnBackPressed() = false
}
