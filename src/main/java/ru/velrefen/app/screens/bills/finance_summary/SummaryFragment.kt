package ru.velrefen.app.screens.bills.finance_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.velrefen.R

/**
 * The finance summary tab of the bills section; a payment sheet opens in it under
 * "PAYMENT_BOTTOM_TAG".
 */
class SummaryFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section, container, false)
        view.findViewById<TextView>(R.id.section_title).setText(R.string.bills_tab_summary)
        return view
    }
}
