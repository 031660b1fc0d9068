/*
 * Shows a titled section view and receives four domain operation objects through field injection.
 * The generated base class calls inject() from onAttach, so these lateinit fields are set before
 * onCreateView runs. Reading one before attach throws UninitializedPropertyAccessException.
 */
package ru.velrefen.app.screens.bills.finance_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import javax.inject.Inject

/**
 * The finance summary tab of the bills section; a payment sheet opens in it under
 * "PAYMENT_BOTTOM_TAG".
 */
@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {
    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var userModel: UserModelOperations

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        val view = inflater.inflate(R.layout.fragment_section, container, false)
        // This throws if the fragment_section layout has no section_title view.
        view.findViewById<TextView>(R.id.section_title).setText(R.string.bills_tab_summary)
        return view
    }
}
