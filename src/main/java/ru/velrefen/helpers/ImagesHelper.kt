/*
 * Tints menu icons, drawables and image views from colour resources, and loads service icons
 * through Glide with a placeholder.
 */
package ru.velrefen.helpers

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

object ImagesHelper {

    @JvmStatic
    fun tintMenuItem(context: Context, menuItem: MenuItem?, @ColorRes color: Int) {
        // With no item or no icon there is nothing to tint.
        val icon = menuItem?.icon ?: return
        // mutate gives the wrapped icon its own state, so the tint does not spread to other users
        // of the same drawable.
        val wrapped = DrawableCompat.wrap(icon).mutate()
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
        menuItem.icon = wrapped
    }

    /**
     * Paints [drawable] in place, so every view sharing it changes too.
     */
    @JvmStatic
    fun fill(context: Context, drawable: Drawable, @ColorRes color: Int) {
        drawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Loads the service icon from [iconUrlBase]; an empty address or a failed load shows
     * [placeholder]. With [tinted] the icon is painted in [tint].
     */
    @JvmStatic
    fun showServiceIcon(
        flavor: String,
        imageView: ImageView,
        iconUrlBase: String?,
        @ColorRes tint: Int,
        @DrawableRes placeholder: Int,
        tinted: Boolean
    ) {
        if (tinted) {
            // The filter is set on the view itself, so it also colours the placeholder and the
            // image Glide loads later.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, tint), PorterDuff.Mode.SRC_ATOP)
        }
        if (TextUtils.isEmpty(iconUrlBase)) {
            imageView.setImageResource(placeholder)
            // Returning here skips Glide, so a null or empty address never starts a load.
            return
        }
        // into(imageView) replaces any earlier Glide load on the same view.
        Glide.with(imageView)
            .load(iconUrlBase)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }
}
