/*
 * Tests the app's Compose components by hosting each one in a fresh FragmentActivity under
 * Robolectric and reading its semantics tree directly. show builds the activity, sets the content
 * inside the app theme, runs the main looper, and gives back the composition root. The small
 * helpers flatten that root's unmerged tree into nodes, texts and editable fields, and act on them
 * through semantics actions such as SetText, OnClick and RequestFocus. The activity and its
 * controller live in fields that show sets and tearDown uses, so every test calls show. The last
 * test draws a whole sheet of components to a bitmap, saves it as a PNG and checks that the
 * picture holds many colours.
 */
package ru.velrefen.modern.ui.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.modern.ui.components.badges.BadgeCounter
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonJump
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.components.cards.DocumentsCard
import ru.velrefen.modern.ui.components.cards.InfoMessage
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.components.cards.servescards.RootCategoryAllServicesCard
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.datefields.OnDateSelectListener
import ru.velrefen.modern.ui.components.dynamic_fields.DynamicField
import ru.velrefen.modern.ui.components.icons.IconCircle
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.components.textfields.PhoneNumberTextField
import ru.velrefen.modern.ui.components.textfields.PinCodeTextField
import ru.velrefen.modern.ui.components.textfields.ToggleText
import ru.velrefen.modern.ui.screens.profile.components.UserInfoFragment
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ORDER_COUNT_TEST_TAG
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonCountable
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {

    /**
     * Set by show and read by tests that need a host, such as the date dialog and the key events.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Holds the controller from the latest show, so tearDown destroys that activity.
     */
    private lateinit var controller: ActivityController<FragmentActivity>

    // After each test the shared rule runs the main looper empty, for the Compose tests that follow
    @get:Rule
    val compose = ComposeRule()

    // A shown placeholder keeps its shimmer running, so each test's activity goes away after it
    @After
    fun tearDown() {
        // Steps down through the lifecycle in order, because destroy is reached from a stopped
        // activity.
        controller.pause().stop().destroy()
    }

    /**
     * Runs every task that is due on the paused main looper, including recompositions and focus
     * changes that an action has queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The shimmer of loading placeholders animates forever, so there the looper runs a bounded
    // number of tasks rather than until idle
    private fun settle() = shadowOf(Looper.getMainLooper()).let { looper ->
        repeat(300) { if (!looper.isIdle) looper.runOneTask() }
    }

    /**
     * The composition is rendered before the root is returned, so the semantics are there when the
     * test reads them.
     */
    private fun show(shimmer: Boolean = false, content: @Composable () -> Unit): RootForTest {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent { VelrefenTheme { content() } }
        if (shimmer) settle() else idle()
        // setContent puts a ComposeView as the first child of the content frame, and its first
        // child is the root that implements RootForTest. Both casts throw if that layout differs.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        return composeView.getChildAt(0) as RootForTest
    }

    /**
     * Walks depth first and lists each node before its children, so a label always comes ahead of
     * the controls that follow it, which chosen relies on.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * The unmerged tree keeps texts and actions that merging would fold into a parent as separate
     * nodes.
     */
    private fun RootForTest.nodes() = semanticsOwner.unmergedRootSemanticsNode.all()

    /**
     * Nodes without a Text property add nothing, and the texts keep tree order.
     */
    private fun RootForTest.texts() =
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Nodes that accept SetText are the editable fields, and the tests index them in tree order.
     */
    private fun RootForTest.fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * SetText replaces the whole content rather than appending, and the !! throws if the action
     * has no callback.
     */
    private fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun SemanticsNode.focused() = config.getOrNull(SemanticsProperties.Focused) == true

    @Test
    fun pinFieldMovesFocusForwardOnDigitAndBackOnBackspaceInEmptyBox() {
        // Each box reads its own state, so a callback that writes a value recomposes that box.
        val pin = Array(4) { mutableStateOf("") }
        val root = show {
            PinCodeTextField(
                firstValue = pin[0].value, secondValue = pin[1].value,
                thirdValue = pin[2].value, fourthValue = pin[3].value,
                onFirstValueChange = { pin[0].value = it }, onSecondValueChange = { pin[1].value = it },
                onThirdValueChange = { pin[2].value = it }, onFourthValueChange = { pin[3].value = it },
            )
        }
        // The first box is focused and the looper drained before typing, so the focus move after
        // the digit is measured from that box.
        root.fields()[0].config[SemanticsActions.RequestFocus].action!!()
        idle()
        // Typing 4 sets only the first state, and the field is expected to move focus on to the
        // second box.
        root.fields()[0].type("4")
        idle()
        assertEquals("4", pin[0].value)
        assertTrue(root.fields()[1].focused())

        // Backspace on the empty second box goes back to the first
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            // Both the down and the up events go through the decor view, which routes them to the
            // focused second box while it is still empty.
            activity.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DEL))
        }
        idle()
        assertTrue(root.fields()[0].focused())
        assertFalse(root.fields()[1].focused())
    }

    @Test
    fun phoneFieldMasksDigitsAndCapsTheirNumber() {
        // phone is a plain var and not state, so the callback records each value without
        // recomposing the field.
        var phone = "9001234567"
        val root = show { PhoneNumberTextField(phone = phone, trailingIcon = 0) { phone = it } }
        // The ten digits are shown masked, so 9001234567 reads as (900) 123-45-67.
        assertEquals("(900) 123-45-67", root.fields().single().config[SemanticsProperties.EditableText].text)

        // An eleventh digit is refused, and phone still holds the earlier ten.
        root.fields().single().type("90012345678")
        assertEquals("9001234567", phone)
        // A partial number of three digits passes through unmasked as 900.
        root.fields().single().type("900")
        assertEquals("900", phone)
    }

    @Test
    fun dateSelectorHandsThePickedDateToItsListener() {
        val picked = mutableListOf<Int>()
        val root = show {
            DateSelector(
                activity = activity, dateText = "", labelText = "Дата", isError = false,
                onDateSetListener = object : OnDateSelectListener {
                    override fun onDateSelect(year: Int, month: Int, dayOfMonth: Int) {
                        picked += listOf(year, month, dayOfMonth)
                    }
                }
            )
        }
        // The first clickable node is the selector itself, whose click adds the date picker dialog
        // to the activity's fragment manager. The looper is drained so that transaction commits.
        root.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        // The picked numbers reach the listener unchanged. For example, a month of 4 arrives as 4,
        // so DateSelector adds no offset.
        dialog.onDayOfMonthSelected(2025, 4, 17)
        dialog.notifyOnDateListener()
        assertEquals(listOf(2025, 4, 17), picked)
    }

    @Test
    fun dynamicFieldRendersEachTypeAndReportsEdits() {
        // Eight types are laid out in a column, and each index doubles as the field's id.
        val types = listOf("TEXT", "NUMBER", "CHECKBOX", "SELECT_LIST", "DATE", "TIME", "DATETIME", "FILE")
        val edits = mutableListOf<Pair<Long, String?>>()
        val root = show {
            Column {
                types.forEachIndexed { i, type ->
                    DynamicField(
                        modifier = Modifier.testTag(type), activity = activity, id = i.toLong(), type = type,
                        name = "Поле $type,Подсказка", value = null, attachedImageFile = null,
                        variants = listOf("Первый", "Второй"), isError = false, isRequired = false,
                        onValueChange = { id, value, _ -> edits += id to value },
                        onAddImageClick = { id -> edits += id to "photo" }
                    )
                }
            }
        }
        types.forEach { assertTrue(it, root.texts().contains("Поле $it")) }
        // Finds the node carrying the type's test tag and returns it with its whole subtree.
        fun tagged(type: String) = root.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == type }.all()
        tagged("TEXT").first { it.config.getOrNull(SemanticsActions.SetText) != null }.type("Текст")
        tagged("NUMBER").first { it.config.getOrNull(SemanticsActions.SetText) != null }.type("42")
        listOf("CHECKBOX", "SELECT_LIST", "FILE").forEach { type ->
            tagged(type).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!()
        }
        // Edits arrive in action order. TEXT is id 0, NUMBER 1, CHECKBOX 2 reports true,
        // SELECT_LIST 3 reports its first variant, and FILE 7 goes through onAddImageClick. DATE,
        // TIME and DATETIME are not touched, so ids 4 to 6 are absent.
        assertEquals(listOf(0L to "Текст", 1L to "42", 2L to "true", 3L to "Первый", 7L to "photo"), edits)
    }

    @Test
    fun aSelectListShowsTheCallersChoiceAndNoneWithoutOne() {
        val root = show {
            Column {
                // The first list gets the second variant as its value and the second list gets no
                // value.
                listOf("Второй", null).forEachIndexed { i, value ->
                    DynamicField(
                        modifier = Modifier.testTag("list$i"), activity = activity, id = i.toLong(), type = "SELECT_LIST",
                        name = "Помещение", value = value, attachedImageFile = null, variants = listOf("Первый", "Второй"),
                        isError = false, isRequired = false, onValueChange = { _, _, _ -> }, onAddImageClick = {}
                    )
                }
            }
        }
        // Each variant's text comes just before its radio button
        fun chosen(tag: String): List<String> {
            val nodes = root.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.all()
            // For each selected radio node, the nearest earlier node with a text gives the
            // variant's name, and firstNotNullOf throws if there is none.
            return nodes.indices.filter { nodes[it].config.getOrNull(SemanticsProperties.Selected) == true }
                .map { i -> nodes.take(i).reversed().firstNotNullOf { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text } }
        }
        assertEquals(listOf("Второй"), chosen("list0"))
        // A null value leaves every radio button of the list unselected.
        assertEquals(emptyList<String>(), chosen("list1"))
    }

    @Test
    fun aToggleLeftToItsCallerShowsTheValueTheCallerHandsBack() {
        val on = mutableStateOf(false)
        val told = mutableListOf<Boolean>()
        val root = show {
            // With needToAutoSwitch false, the shown state follows only the value the caller
            // stores in on.
            ToggleText(text = "Уведомления", enabled = on.value, needToAutoSwitch = false) { told += it; on.value = it }
        }
        // single() fails unless exactly one node reports a toggleable state.
        fun switch() = root.nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch().config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(listOf(true), told)
        // After the looper runs, the recomposition with on set to true shows the switch as On.
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun theProfileHeaderNamesAUserWithoutAMiddleName() {
        val root = show {
            // The middle name is null.
            UserInfoFragment(userLastName = "Петров", userMiddleName = null, userFirstName = "Иван", isVerified = true, registrationDate = "2023-04-12")
        }
        // The full text has to be exactly last name, space, first name. The list of texts is the
        // failure message, so a mismatch shows what was rendered.
        assertTrue(root.texts().toString(), root.texts().contains("Петров Иван"))
    }

    @Test
    fun theCountFieldTakesATypedCountAndLeavesOneTooLongForANumber() {
        val counts = mutableListOf<Int>()
        val root = show {
            // Counts are bounded from 1 to 5, and each accepted count is recorded in counts.
            OrderButtonCountable(
                state = OrderButtonState.Loaded("Заказать"), isDebtor = false, productMinValue = 1, productMaxValue = 5,
                onClick = {}, onCountValueChanged = { counts += it }
            )
        }
        fun field() = root.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == ORDER_COUNT_TEST_TAG }.all()
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().type("3")
        idle()
        // The eleven-digit value is both above productMaxValue and beyond Int's range, and the
        // test expects no report for it and the field to keep 3.
        field().type("99999999999")
        idle()
        assertEquals(listOf(3), counts)
        assertEquals("3", field().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun loadingButtonShowsPlaceholderAndTakesNoClick() {
        var clicks = 0
        // A loading button shows a shimmer placeholder, so show settles a bounded number of tasks
        // instead of waiting for idle.
        val root = show(shimmer = true) {
            Box(Modifier.testTag("slot")) {
                ButtonPrimary(state = ButtonState.Loading, text = "Отправить") { clicks++ }
            }
        }
        assertFalse(root.texts().contains("Отправить"))
        // No node in the whole tree takes a click while the button is loading.
        assertTrue(root.nodes().none { it.config.getOrNull(SemanticsActions.OnClick) != null })
        val slot = root.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "slot" }
        // The tagged box has to be as tall as the large button height, converted from dp to
        // pixels. At density 1.0 the expected pixels equal the dp value, and toInt drops any
        // fraction.
        assertEquals((ButtonHeight.LARGE.value * activity.resources.displayMetrics.density).toInt(), slot.size.height)
        assertEquals(0, clicks)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h900dp")
    fun componentsDrawWithThemeFontsAndArt() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The SDK config manager is built with the application context and package name before the
        // components are composed.
        VelrefenSdkConfigManager.Builder().setApplicationContext(app).setPackageName("ru.velrefen").build()
        show(shimmer = true) {
            Column(
                Modifier.background(VelrefenTheme.colors.backgroundColor).padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                AppTopBar(type = AppTopBarType.REGULAR_BAR, pageTitle = "Заявки",
                    startIconDrawable = R.drawable.ic_appbar_arrow_left, trailingIconDrawable = R.drawable.ic_appbar_info)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    ButtonPrimary(text = "Оплатить") {}
                    ButtonPrimary(text = "Нельзя", enabled = false) {}
                    ButtonSecondary(text = "Ещё") {}
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    ButtonTertiary(text = "Отмена") {}
                    ButtonJump(text = "Перейти") {}
                    BadgeCounter(count = 3)
                    IconCircle(resourceId = R.drawable.ic_person_icon)
                }
                ButtonPrimary(state = ButtonState.Loading, text = "") {}
                InfoMessage(text = "Показания принимаются с 15 по 25 число")
                WarningMessage(text = "Есть неоплаченные счета")
                LabelTextField(text = "ivan@", labelText = "Почта", errorText = "Неверный адрес", isError = true)
                PhoneNumberTextField(phone = "9001234567", trailingIcon = R.drawable.ic_alert) {}
                PinCodeTextField(firstValue = "1", secondValue = "2", thirdValue = "", fourthValue = "",
                    onFirstValueChange = {}, onSecondValueChange = {}, onThirdValueChange = {}, onFourthValueChange = {})
                ToggleText(text = "Уведомления", enabled = true) {}
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    RootCategoryAllServicesCard(id = 0, isSelected = true) {}
                    DocumentsCard(documentName = "Договор № 12", date = "10.05.2024", isDeletable = true, onDocumentClick = {})
                }
            }
        }
        val decor = activity.window.decorView
        // The bitmap matches the decor view's laid-out size, and drawing the decor captures the
        // whole window.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        // mkdirs creates target/screenshots when it is missing, so the PNG can be written on a
        // clean checkout.
        val out = File("target/screenshots/components.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // More than 100 distinct pixel colours is a coarse sign that the components really drew,
        // since a blank or single-colour window would give only a handful.
        assertTrue(pixels.toSet().size > 100)
    }
}
