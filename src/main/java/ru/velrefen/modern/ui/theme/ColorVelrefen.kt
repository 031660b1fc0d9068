/*
 * Builds the SDK configuration from the application context and this app's package name;
 * components read their colours from the palette that this build loads.
 */
package ru.velrefen.modern.ui.theme

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Loads the app's R.color values into VelrefenSdkConfigManager.ColorPalette, the one palette the
 * Compose theme and components read.
 */
object ColorVelrefen {

    fun initColors() {
        // The palette is looked up by resource name in the R class of this package.
        VelrefenSdkConfigManager.Builder()
            .setApplicationContext(App.context)
            .setPackageName(R::class.java.`package`!!.name)
            .build()
    }
}
