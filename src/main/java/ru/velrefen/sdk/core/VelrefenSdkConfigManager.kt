/*
 * Holds process-wide SDK settings in a singleton and, when built, loads the host app's color
 * resources into a shared palette. A caller chains Builder setters, each of which writes straight
 * into the singleton's fields, and then calls build(), which runs initColors. initColors uses
 * reflection to walk the R.color class of the configured package. It resolves each color id
 * through the stored context into a map keyed by resource name, then copies chosen entries into
 * the mutable ColorPalette companion fields. The context and application id are read through
 * getters that throw IllegalStateException until a non-empty value is set.
 */
package ru.velrefen.sdk.core

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/**
 * As a Kotlin object there is one instance, so every Builder writes to this same state and a later
 * setter call replaces an earlier value.
 */
object VelrefenSdkConfigManager {

    /**
     * Prefix for error and log messages
     * */
    private const val VELREFEN_SDK_CONFIG_MANAGER = "VELREFEN_SDK_CONFIG_MANAGER"

    /**
     * Application context
     * */
    private var appContext: Context? = null
    /**
     * Throws rather than returning null, so a reader gets a non-null Context only after
     * setApplicationContext has run; the message names the Builder class through reflection.
     */
    val applicationContext: Context
        get() = appContext ?: throw IllegalStateException(
            "$VELREFEN_SDK_CONFIG_MANAGER: Application context must not be null!. " +
                    "Please set the applicationContext parameter using appropriate " +
                    "${Builder::class.java.name} class method."
        )

    /**
     * Application id
     * */
    var applicationId: String = ""
        get() = field.ifEmpty {
            // ifEmpty runs this block on each read while the backing field is "", so reading
            // before setApplicationId, or after setting it to an empty string, throws every time.
            throw IllegalStateException(
                "$VELREFEN_SDK_CONFIG_MANAGER: ApplicationId " +
                        "must not be empty!. " +
                        "Please set the applicationId parameter using appropriate " +
                        "${Builder::class.java.name} class method."
            )
        }
        /**
         * The private setter keeps writes inside this object; Builder can still assign it because
         * it is nested here.
         */
        private set

    /**
     * Package name to search application-wide defined color constants
     * */
    private var packageName: String = ""

    /**
     * Base url
     * */
    private var baseUrl: String = ""

    /**
     * Auth token
     * */
    private var authToken: String = ""

    /**
     * User agent
     * */
    private var userAgent: String = ""

    /**
     * Currency
     * */
    private var currency: String = ""

    /**
     * Current language
     * */
    private var currentLanguage: String = ""

    /**
     * Current locale
     * */
    private var currentLocale: String = ""

    /**
     * Current version of application
     * */
    private var appVersion: String = ""

    /**
     * Colors of the application's R.color class, by resource name
     */
    private val colors: MutableMap<String, Color> = mutableMapOf()

    /**
     * Private, so build() is its one caller; the package name check runs first, and a package with
     * no R.color class makes Class.forName throw ClassNotFoundException, which sits outside the
     * per-field try and escapes build().
     */
    private fun initColors() {
        if (packageName.isEmpty()) {
            throw IllegalStateException(
                "$VELREFEN_SDK_CONFIG_MANAGER: Package name " +
                        "must not be empty!. " +
                        "Please set the packageName parameter using appropriate " +
                        "${Builder::class.java.name} class method."
            )
        }

        // Every field of the generated R.color class holds a color resource id
        val colorClass = Class.forName("${this.packageName}.R\$color")
        // Each field is handled in its own try, so an unreadable field is printed and skipped
        // while the rest still load; if appContext was never set, the !! throws inside every try
        // and the map stays empty.
        colorClass.declaredFields.forEach {
            try {
                val name = it.name
                // getInt(null) reads a static field without an instance; a field that is not an
                // int throws and lands in the catch.
                val resId = it.getInt(null)
                // Resolves the id against the context's current configuration, giving a packed
                // ARGB Int that Color(Int) converts below.
                val rawColor = ContextCompat.getColor(
                    appContext!!, resId
                )

                // The key is the Java field name, so a resource accent_main becomes
                // colors["accent_main"]; the map is never cleared, so a second build() overwrites
                // same-named entries and keeps the others.
                colors[name] = Color(rawColor)
            } catch (e: Exception) {
                // The error goes to standard output and the loop moves on to the next field.
                println("$VELREFEN_SDK_CONFIG_MANAGER: $e")
            }
        }

        // Keys missing from the map fall back to the ColorPalette default for that color, so a
        // color absent from the app's resources leaves the palette's value as it was; two colors
        // below name a fallback of their own.
        ColorPalette.accentDisabled = colors["accent_disabled"] ?: Color.White
        // Because this fallback reads the field itself, a value set by an earlier build() or by
        // other code survives a later build() whose resources lack the key.
        ColorPalette.accentMain = colors["accent_main"] ?: ColorPalette.accentMain
        ColorPalette.accentMainButton = colors["accent_main_button"] ?: Color.White
        ColorPalette.accentMainHeader = colors["accent_main_header"] ?: Color.White
        ColorPalette.accentMainNavigation = colors["accent_main_navigation"] ?: Color.White
        ColorPalette.accentPressed = colors["accent_pressed"] ?: Color.White
        ColorPalette.basicBgAccent = colors["basic_bg_accent"] ?: ColorPalette.basicBgAccent
        ColorPalette.basicBgForeground = colors["basic_bg_foreground"] ?: Color.White
        ColorPalette.basicBgPrimary = colors["basic_bg_primary"] ?: ColorPalette.basicBgPrimary
        ColorPalette.basicOnBgAlert = colors["basic_on_bg_alert"] ?: ColorPalette.basicOnBgAlert
        ColorPalette.basicOnBgDisabled = colors["basic_on_bg_disabled"] ?: Color.White
        // With no basic_on_bg_input resource this replaces the declared Color.White with
        // 0xFF088365 instead of keeping it.
        ColorPalette.basicOnBgInput = colors["basic_on_bg_input"] ?: Color(0xFF088365)
        ColorPalette.basicOnBgLargeIcons = colors["basic_on_bg_large_icons"] ?: Color(0xFFD1D1D1)
        ColorPalette.basicOnBgLink = colors["basic_on_bg_link"] ?: Color(0xFF088365)
        ColorPalette.basicOnBgOnAlert = colors["basic_on_bg_on_alert"] ?: Color.White
        ColorPalette.basicOnBgPrimary = colors["basic_on_bg_primary"] ?: ColorPalette.basicOnBgPrimary
        ColorPalette.basicBgColorSubstrate =
            colors["basic_bg_color_substrate"] ?: ColorPalette.basicBgColorSubstrate
        ColorPalette.basicBgSubstrate = colors["basic_bg_substrate"] ?: ColorPalette.basicBgSubstrate
        ColorPalette.basicOnBgOnAccent = colors["basic_on_bg_on_accent"] ?: Color.White
        ColorPalette.basicOnBgSecondary =
            colors["basic_on_bg_secondary"] ?: ColorPalette.basicOnBgSecondary
        ColorPalette.basicOnBgStroke = colors["basic_on_bg_stroke"] ?: ColorPalette.basicOnBgStroke
        ColorPalette.buttonPrimaryBgActive =
            colors["button_primary_bg_active"] ?: ColorPalette.buttonPrimaryBgActive
        ColorPalette.buttonPrimaryBgPressed =
            colors["button_primary_bg_pressed"] ?: ColorPalette.buttonPrimaryBgPressed
        ColorPalette.buttonPrimaryOnBgActive = colors["button_primary_on_bg_active"] ?: Color.White
        ColorPalette.buttonPrimaryBgDisabled = colors["button_primary_bg_disabled"] ?: Color.White
        ColorPalette.buttonTertiaryOnBgActive =
            colors["button_tertiary_on_bg_active"] ?: ColorPalette.buttonTertiaryOnBgActive
        ColorPalette.buttonTertiaryOnBgDisabled =
            colors["button_tertiary_on_bg_disabled"] ?: ColorPalette.buttonTertiaryOnBgDisabled
        ColorPalette.buttonSecondaryOnBgActive =
            colors["button_secondary_on_bg_active"] ?: ColorPalette.buttonSecondaryOnBgActive
        ColorPalette.buttonSecondaryBorderActive =
            colors["button_secondary_border_active"] ?: Color.White
        ColorPalette.buttonSecondaryBorderDisabled =
            colors["button_secondary_border_disabled"] ?: Color.White
        ColorPalette.chatMineBgPrimary =
            colors["chat_mine_bg_primary"] ?: ColorPalette.chatMineBgPrimary
        ColorPalette.chatMineOnBgPrimary =
            colors["chat_mine_on_bg_primary"] ?: ColorPalette.chatMineOnBgPrimary
        ColorPalette.chatOthersOnBgPrimary =
            colors["chat_others_on_bg_primary"] ?: ColorPalette.chatOthersOnBgPrimary
        ColorPalette.chipsActive = colors["chips_active"] ?: Color.White
        ColorPalette.chipsElementPressed =
            colors["chips_element_pressed"] ?: ColorPalette.chipsElementPressed
        // The Color.White fallback equals the declared 0xFFFFFFFF, so a missing chips_unactive
        // leaves the value unchanged.
        ColorPalette.chipsUnactive = colors["chips_unactive"] ?: Color.White
        ColorPalette.headerBgAndroid = colors["header_bg_android"] ?: Color.White
        ColorPalette.headerBgPrimary = colors["header_bg_primary"] ?: Color.White
        // Here the literal matches the declared default, so a missing key leaves headerOnBgActive
        // as declared.
        ColorPalette.headerOnBgActive = colors["header_on_bg_active"] ?: Color(0xFF0D0D0D)
        ColorPalette.onBkgLink = colors["on_bkg_link"] ?: Color.White
        ColorPalette.shadingOverlay = colors["shading_overlay"] ?: ColorPalette.shadingOverlay
        ColorPalette.statusPrimaryAlert =
            colors["status_primary_alert"] ?: ColorPalette.statusPrimaryAlert
        ColorPalette.statusPrimaryHold = colors["status_primary_hold"] ?: Color(0xFFADADAD)
        ColorPalette.statusPrimaryNew = colors["status_primary_new"] ?: Color(0xFF6083DB)
        ColorPalette.statusPrimaryProcessing =
            colors["status_primary_processing"] ?: ColorPalette.statusPrimaryProcessing
        ColorPalette.statusPrimarySuccess =
            colors["status_primary_success"] ?: ColorPalette.statusPrimarySuccess
        ColorPalette.statusTintAlert = colors["status_tint_alert"] ?: ColorPalette.statusTintAlert
        // Without a status_tint_hold resource this sets 0xFFF5F5F5, not the declared 0xFFE7ECFA.
        ColorPalette.statusTintHold = colors["status_tint_hold"] ?: Color(0xFFF5F5F5)
        ColorPalette.statusTintNew = colors["status_tint_new"] ?: Color(0xFFE7ECFA)
        ColorPalette.navigationBgPrimary = colors["navigation_bg_primary"] ?: Color.White
        ColorPalette.navigationOnBgActive =
            colors["navigation_on_bg_active"] ?: ColorPalette.navigationOnBgActive
        ColorPalette.navigationOnBgPressed =
            colors["navigation_on_bg_pressed"] ?: ColorPalette.navigationOnBgPressed
    }

    /**
     * Builder class for application wide configuration
     * */
    class Builder {
        /**
         * The reference is stored as passed in a singleton field and stays there until another
         * call replaces it.
         */
        fun setApplicationContext(applicationContext: Context) = apply {
            appContext = applicationContext
        }

        /**
         * An empty string is accepted here; the failure only appears when applicationId is read.
         */
        fun setApplicationId(applicationId: String) = apply {
            VelrefenSdkConfigManager.applicationId = applicationId
        }

        /**
         * initColors builds the class name "<packageName>.R$color" from this value, so it must be
         * the package that owns the R class.
         */
        fun setPackageName(packageName: String) = apply {
            VelrefenSdkConfigManager.packageName = packageName
        }

        /**
         * This and the following setters store the string unchanged; no check runs at set time or
         * in build().
         */
        fun setBaseUrl(baseUrl: String) = apply {
            VelrefenSdkConfigManager.baseUrl = baseUrl
        }

        fun setAuthToken(authToken: String) = apply {
            VelrefenSdkConfigManager.authToken = authToken
        }

        fun setUserAgent(userAgent: String) = apply {
            VelrefenSdkConfigManager.userAgent = userAgent
        }

        fun setAppVersion(appVersion: String) = apply {
            VelrefenSdkConfigManager.appVersion = appVersion
        }

        fun setCurrentLocale(currentLocale: String) = apply {
            VelrefenSdkConfigManager.currentLocale = currentLocale
        }

        fun setCurrentLanguage(currentLanguage: String) = apply {
            VelrefenSdkConfigManager.currentLanguage = currentLanguage
        }

        fun setCurrency(currency: String) = apply {
            VelrefenSdkConfigManager.currency = currency
        }

        /**
         * All setters must come before this call, since initColors reads packageName and
         * appContext as they stand at that moment.
         */
        fun build(): VelrefenSdkConfigManager {
            // Runs on every build() call, so calling it twice re-reads all resources and reapplies
            // every fallback.
            VelrefenSdkConfigManager.initColors()
            // Returns the singleton itself, not a new configuration object.
            return VelrefenSdkConfigManager
        }
    }

    /**
     * The values live in a companion object, so they are global mutable state read as
     * ColorPalette.x and hold these declared defaults until build() assigns them.
     */
    class ColorPalette {
        companion object {
            /**
             * build() never assigns accentSwitcherDisabled, background, basicBgDisabled,
             * chatInputBgPrimary, chatInputBgSecondary, chatOthersBgPrimary,
             * shadowDividerHorizontal, shimmerDark or shimmerLight, so those keep these values
             * whatever the app's resources hold.
             */
            var accentDisabled = Color.White
            var accentMain = Color(0xFF088365)
            var accentMainButton = Color.White
            var accentMainHeader = Color.White
            var accentMainNavigation = Color.White
            var accentPressed = Color.White
            var accentSwitcherDisabled = Color(0x26000000)
            var background = Color(0xFFB4B3B3)
            var basicBgAccent = Color(0xFF088365)
            var basicBgColorSubstrate = Color(0xFFDEFBF4)
            var basicBgDisabled = Color.White
            var basicBgForeground = Color.White
            var basicBgPrimary = Color(0xFFF0F1F3)
            var basicBgSubstrate = Color(0x99000000)
            var basicOnBgAlert = Color(0xFFDB5335)
            var basicOnBgInput = Color.White
            var basicOnBgLargeIcons = Color(0xFFD1D1D1)
            var basicOnBgLink = Color(0xFF088365)
            var basicOnBgDisabled = Color.White
            var basicOnBgOnAlert = Color.White
            var basicOnBgPrimary = Color(0xFF0D0D0D)
            var basicOnBgOnAccent = Color.White
            var basicOnBgSecondary = Color(0xFF797979)
            var basicOnBgStroke = Color(0xFFD9D9D9)
            var buttonPrimaryBgActive = Color(0xFF088365)
            var buttonPrimaryOnBgActive = Color.White
            var buttonPrimaryBgDisabled = Color.White
            var buttonPrimaryBgPressed = Color(0xFF088365)
            var buttonTertiaryOnBgActive = Color(0xFF088365)
            var buttonTertiaryOnBgDisabled = Color(0xFFC8C8C8)
            var buttonSecondaryBorderActive = Color.White
            var buttonSecondaryBorderDisabled = Color.White
            var buttonSecondaryOnBgActive = Color(0xFF088365)
            var chatInputBgPrimary = Color(0xFFFFFFFF)
            var chatInputBgSecondary = Color(0xFFF4F4F4)
            var chatMineBgPrimary = Color(0xFFB6FFBD)
            var chatMineOnBgPrimary = Color(0xFF0D0D0D)
            var chatOthersBgPrimary = Color(0xFFFFFFFF)
            var chatOthersOnBgPrimary = Color(0xFF0D0D0D)
            var chipsActive = Color.White
            var chipsElementPressed = Color(0xFF06755A)
            var chipsUnactive = Color(0xFFFFFFFF)
            var headerBgAndroid = Color.White
            var headerBgPrimary = Color.White
            var headerOnBgActive = Color(0xFF0D0D0D)
            var navigationBgPrimary = Color(0xFFFFFFFF)
            var navigationOnBgActive = Color(0xFF666666)
            var navigationOnBgPressed = Color(0xFF088365)
            var onBkgLink = Color.White
            var shadowDividerHorizontal = Color(0x4D000000)
            var statusPrimaryAlert = Color(0xFFF05C68)
            var statusPrimaryHold = Color(0xFFADADAD)
            var statusPrimaryNew = Color(0xFF6083DB)
            var statusPrimaryProcessing = Color(0xFFD66BD8)
            var statusPrimarySuccess = Color(0xFF3FB98D)
            var statusTintAlert = Color(0xFFFFDAD3)
            var statusTintHold = Color(0xFFE7ECFA)
            var statusTintNew = Color(0xFFE7ECFA)
            var shadingOverlay = Color(0x99000000)
            var shimmerDark = Color(0xFFDCDEE2)
            var shimmerLight = Color(0xFFF4F5F7)
        }
    }
}
