/*
 * Sets the screen title from an advert id read from the navigation bundle in the launching intent.
 * When no id is there, it falls back to the section title.
 */
package ru.velrefen.app.screens.adverts.details

import android.os.Bundle
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity

/**
 * A news item, opened from a push with the push's navigation bundle.
 */
@AndroidEntryPoint
class AdvertDetailsActivity : Hilt_AdvertDetailsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        val bundle = intent.getBundleExtra("ARG_NAVIGATION_BUNDLE")
        // A missing bundle or key yields -1. For example, id 42 shows the titled form with 42,
        // while any negative value shows the section title.
        val id = bundle?.getLong(MainActivity.ENTITY_ID_TO_OPEN_EXTRA, -1L) ?: -1L
        findViewById<TextView>(R.id.section_title).text =
            if (id >= 0) getString(R.string.advert_title_with_id, id) else getString(R.string.section_adverts)
    }
}
