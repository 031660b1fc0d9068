/*
 * Inflates a data-binding layout, then adds a ComposeView to its root that shows a one-item pager
 * for the path from the intent extra. open() puts the path in that extra and adds
 * FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs in order to start an activity.
 */
package ru.velrefen.app.screens.fullscreenimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.velrefen.R
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImagePager

/**
 * One picture full screen; open(context, path) starts it from any context.
 */
class FullScreenImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_full_screen_image)
        // A missing extra becomes an empty path instead of null.
        val path = intent.getStringExtra(EXTRA_PATH).orEmpty()
        (binding.root as ViewGroup).addView(ComposeView(this).apply {
            setContent { FullScreenImagePager(listOf(path)) }
        })
    }

    companion object {
        private const val EXTRA_PATH = "path"

        fun open(context: Context, path: String) {
            context.startActivity(
                Intent(context, FullScreenImageActivity::class.java)
                    .putExtra(EXTRA_PATH, path)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
