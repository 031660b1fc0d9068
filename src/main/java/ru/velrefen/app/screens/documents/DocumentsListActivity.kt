package ru.velrefen.app.screens.documents

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R

/**
 * The user's documents.
 */
class DocumentsListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        findViewById<TextView>(R.id.section_title).setText(R.string.documents_title)
    }
}
