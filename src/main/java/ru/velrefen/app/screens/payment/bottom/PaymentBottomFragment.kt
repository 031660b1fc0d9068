package ru.velrefen.app.screens.payment.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.PaymentData
import ru.velrefen.R
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import javax.inject.Inject

/**
 * The payment sheet; MainActivity hands it the Google Pay result.
 */
class PaymentBottomFragment : Fragment() {
    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var paymoModel: PaymoModelOperations

    @Inject
    lateinit var userModel: UserModelOperations


    private var status: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section, container, false)
        status = view.findViewById<TextView>(R.id.section_title).apply { setText(R.string.payment_title) }
        return view
    }

    override fun onDestroyView() {
        status = null
        super.onDestroyView()
    }

    fun handlePaymentSuccess(paymentData: PaymentData) {
        status?.setText(R.string.payment_success)
    }

    fun handleError() {
        status?.setText(R.string.payment_error)
    }
}
