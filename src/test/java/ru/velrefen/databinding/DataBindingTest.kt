/*
 * Inflates the payment bottom-sheet layout through its generated binding class. It checks that the
 * binding's view fields are the very views found by id in the inflated tree, and that
 * DataBindingUtil can find the binding again from the root view.
 */
package ru.velrefen.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.R

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * The application context is wrapped in AppTheme before the inflater is built, so theme
     * attributes used by the layout can resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun thePaymentSheetIsBoundThroughTheAppMapper() {
        val binding = WidgetBottomPaymentBinding.inflate(inflater)

        // assertSame checks identity: the binding must hold the exact view object in the tree, not
        // merely one that compares equal.
        assertSame(binding.root.findViewById<View>(R.id.confirm_payment_button), binding.confirmPaymentButton)
        assertSame(binding.root.findViewById<View>(R.id.googlePayButton), binding.googlePayButton)
        // The layout's tag has been read and cleared; the root now leads back to its binding.
        assertNull(binding.root.tag)
        // getBinding finds a binding from its root only after inflation has registered that
        // binding, so this ties the root back to the same instance.
        assertSame(binding, DataBindingUtil.getBinding<WidgetBottomPaymentBinding>(binding.root))
    }
}
