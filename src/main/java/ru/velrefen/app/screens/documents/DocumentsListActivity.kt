package ru.velrefen.app.screens.documents

import android.os.Bundle
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * The user's documents.
 */
@AndroidEntryPoint
class DocumentsListActivity : Hilt_DocumentsListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        findViewById<TextView>(R.id.section_title).setText(R.string.documents_title)
    }
}
