package ru.velrefen.app.screens.newregistration.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

/**
 * Sheet listing the second sign-in factors to choose from (all kinds when none are given).
 */
class SecondFactorChooserBottomFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_second_factor_chooser, container, false)
        val list = view.findViewById<LinearLayout>(R.id.factors)
        val factors = arguments?.getStringArrayList(ARG_FACTORS)?.map { SecondFactorAuthType.valueOf(it) }
            ?.takeIf { it.isNotEmpty() } ?: SecondFactorAuthType.entries
        factors.forEach { factor ->
            list.addView(TextView(requireContext()).apply {
                text = getString(factorTitle(factor))
                setPadding(0, PADDING, 0, PADDING)
            })
        }
        return view
    }

    private fun factorTitle(factor: SecondFactorAuthType) = when (factor) {
        SecondFactorAuthType.PHONE -> R.string.second_factor_phone
        SecondFactorAuthType.EMAIL -> R.string.second_factor_email
        SecondFactorAuthType.TOTP -> R.string.second_factor_totp
    }

    companion object {
        private const val ARG_PHONE = "SecondFactorChooserBottomFragment.PHONE"
        private const val ARG_EMAIL = "SecondFactorChooserBottomFragment.EMAIL"
        private const val ARG_FACTORS = "SecondFactorChooserBottomFragment.FACTORS"
        private const val ARG_NAVIGATION_BUNDLE = "SecondFactorChooserBottomFragment.NAVIGATION_BUNDLE"
        private const val PADDING = 24

        fun getInstance(
            phone: String?,
            email: String?,
            factors: List<SecondFactorAuthType>,
            navigationBundle: Bundle?
        ): Fragment = SecondFactorChooserBottomFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE, phone)
                putString(ARG_EMAIL, email)
                putStringArrayList(ARG_FACTORS, ArrayList(factors.map { it.name }))
                putBundle(ARG_NAVIGATION_BUNDLE, navigationBundle)
            }
        }
    }
}
