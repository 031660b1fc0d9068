/*
 * The sheet is filled from paymentBaseInfo and configurationItem, which the caller must set before
 * the view is built. Confirm writes the edited sum back into paymentBaseInfo and hands it to one
 * of two widget activities under one request code. The result handlers only show a message.
 */
package ru.velrefen.app.screens.payment.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.wallet.PaymentData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.databinding.WidgetBottomPaymentBinding
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.PaymentTerminalCommission

/**
 * The payment sheet of the dashboard: what is paid, for which address and how much; confirm opens
 * the payment widget, one address's utilities when a configuration item is given, else the bulk
 * one. MainActivity hands it the Google Pay result.
 */
@AndroidEntryPoint
class PaymentBottomFragment : Hilt_PaymentBottomFragment() {

    /**
     * Filled by the members injector, which sets userModel, loginModel and paymoModel from their
     * providers.
     */
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var paymoModel: PaymoModelOperations

    /**
     * Read without a check when the view is built, so leaving it unset throws there; confirm also
     * changes its balance.
     */
    lateinit var paymentBaseInfo: PaymentInfo
    /**
     * Null leaves the address and account fields empty and sends confirm to the bulk widget.
     */
    var configurationItem: ConfigurationItem? = null
    var paymentTerminalCommission: PaymentTerminalCommission? = null

    /**
     * Kept only while the view exists; the methods that use it return early or skip work when it
     * is null.
     */
    private var binding: WidgetBottomPaymentBinding? = null

    override fun clearStackBeforeOpen() = false

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View =
        WidgetBottomPaymentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View) {
        val binding = binding ?: return
        binding.basis.setText(paymentBaseInfo.serviceType.descriptionResId)
        binding.configurationItemAddress.text = configurationItem?.address?.location
        binding.accountNumber.text = configurationItem?.name
        binding.editTextPaymentValue.setText(StringsHelper.getFormattedPrice(paymentBaseInfo.absoluteBalance, "#0.00", false))
        binding.confirmPaymentButton.setOnClickListener { confirm() }
    }

    private fun confirm() {
        // Spaces are dropped and a comma becomes a point, so "1 234,50" parses to 1234.5 and the
        // balance becomes -1234.5. Text that does not parse leaves the balance as it was.
        binding?.editTextPaymentValue?.text?.toString()?.filterNot { it.isWhitespace() }?.replace(',', '.')?.toDoubleOrNull()?.let {
            paymentBaseInfo.setBalance(-it)
        }
        // Copied into a local so it can be smart-cast to non-null.
        val item = configurationItem
        if (item != null) {
            PaymentSingleUtilitiesWidgetActivity.open(this, paymentBaseInfo, item, PAYMENT_REQUEST_CODE)
        } else {
            PaymentBulkUtilitiesWidgetActivity.open(this, paymentBaseInfo, PAYMENT_REQUEST_CODE)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun handlePaymentSuccess(paymentData: PaymentData) {
        showMessage(getString(R.string.payment_success))
    }

    fun handleError() {
        showMessage(getString(R.string.payment_error))
    }

    companion object {
        /**
         * Request code for both launches; the widget answers with RESULT_PAID or RESULT_CANCELED.
         */
        const val PAYMENT_REQUEST_CODE = 1210
    }
}
