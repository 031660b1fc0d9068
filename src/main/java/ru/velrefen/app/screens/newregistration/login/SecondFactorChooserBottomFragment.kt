/*
 * Builds a sheet over a SecondFactorChooserBottomViewModel shared with the host activity.
 * onCreateView reads the phone, e-mail, factor names and navigation bundle that getInstance wrote
 * and draws one tappable row per factor the model publishes. It reveals the code field once a code
 * is sent or an authenticator key arrives and shows server errors in the status line. On
 * confirmation it opens the main screen and finishes the host. LoginPasswordActivity also uses
 * factorTitle for its dialog.
 */
package ru.velrefen.app.screens.newregistration.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

/**
 * Sheet offering the user's second sign-in factors (every kind when the user has none yet): the
 * chosen one's code is sent, and once it is confirmed the main screen opens again with the
 * navigation bundle it was given.
 */
@AndroidEntryPoint
class SecondFactorChooserBottomFragment : Hilt_SecondFactorChooserBottomFragment() {

    /**
     * Scoped to the activity, so the model and its state outlive this view and are shared with
     * anything else in the activity that uses the same type.
     */
    private val viewModel: SecondFactorChooserBottomViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_second_factor_chooser, container, false)
        val list = view.findViewById<LinearLayout>(R.id.factors)
        val status = view.findViewById<TextView>(R.id.code_status)
        val code = view.findViewById<EditText>(R.id.code)
        val confirm = view.findViewById<Button>(R.id.confirm_button)
        val phone = arguments?.getString(ARG_PHONE)
        val email = arguments?.getString(ARG_EMAIL)
        confirm.setOnClickListener { viewModel.confirm(code.text.toString()) }

        // Rebuilds the list from scratch on each emission, so a new factor list replaces the old
        // rows.
        viewModel.factors.observe(viewLifecycleOwner) { factors ->
            list.removeAllViews()
            factors.forEach { factor ->
                list.addView(TextView(requireContext()).apply {
                    // TOTP has no destination and listOfNotNull drops it. So that row, or a phone
                    // or e-mail row whose argument is null, shows the title alone.
                    val destination = when (factor) {
                        SecondFactorAuthType.PHONE -> phone
                        SecondFactorAuthType.EMAIL -> email
                        SecondFactorAuthType.TOTP -> null
                    }
                    text = listOfNotNull(getString(factorTitle(factor)), destination).joinToString(" ")
                    // Padding is in pixels, since setPadding takes pixels.
                    setPadding(0, PADDING, 0, PADDING)
                    setOnClickListener { viewModel.choose(factor) }
                })
            }
        }
        fun askCode(text: String) {
            status.text = text
            status.isVisible = true
            code.isVisible = true
            confirm.isVisible = true
        }
        viewModel.codeSent.observe(viewLifecycleOwner) {
            // A null value shows an empty destination rather than failing.
            askCode(getString(R.string.second_factor_code_sent, it?.destination.orEmpty()))
        }
        viewModel.totpSecretKey.observe(viewLifecycleOwner) {
            askCode(getString(R.string.second_factor_totp_key, it.orEmpty()))
        }
        viewModel.responseErrorNew.observe(viewLifecycleOwner) {
            // Falls back to the title when the message is null or empty.
            status.text = it.message?.takeIf(String::isNotEmpty) ?: it.title
            status.isVisible = true
        }
        viewModel.confirmed.observe(viewLifecycleOwner) {
            // Finishing the host activity closes this sheet along with it.
            MainActivity.openWithoutAnimation(requireContext(), arguments?.getBundle(ARG_NAVIGATION_BUNDLE))
            requireActivity().finish()
        }
        // Runs after every observer is attached, and again each time the view is recreated. An
        // unknown factor name makes valueOf throw IllegalArgumentException, and missing factors
        // give an empty list.
        viewModel.init(arguments?.getStringArrayList(ARG_FACTORS).orEmpty().map { SecondFactorAuthType.valueOf(it) })
        return view
    }

    companion object {
        private const val ARG_PHONE = "SecondFactorChooserBottomFragment.PHONE"
        private const val ARG_EMAIL = "SecondFactorChooserBottomFragment.EMAIL"
        private const val ARG_FACTORS = "SecondFactorChooserBottomFragment.FACTORS"
        private const val ARG_NAVIGATION_BUNDLE = "SecondFactorChooserBottomFragment.NAVIGATION_BUNDLE"
        private const val PADDING = 24

        fun factorTitle(factor: SecondFactorAuthType) = when (factor) {
            SecondFactorAuthType.PHONE -> R.string.second_factor_phone
            SecondFactorAuthType.EMAIL -> R.string.second_factor_email
            SecondFactorAuthType.TOTP -> R.string.second_factor_totp
        }

        fun getInstance(
            phone: String?,
            email: String?,
            factors: List<SecondFactorAuthType>,
            navigationBundle: Bundle?
        ): Fragment = SecondFactorChooserBottomFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE, phone)
                putString(ARG_EMAIL, email)
                // Stores enum names, which valueOf in onCreateView turns back into factors;
                // putStringArrayList needs an ArrayList.
                putStringArrayList(ARG_FACTORS, ArrayList(factors.map { it.name }))
                putBundle(ARG_NAVIGATION_BUNDLE, navigationBundle)
            }
        }
    }
}
