package ru.velrefen.modern.ui.screens.services.service_info

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R

/**
 * A service's card; opened by name for a system service ("systemServiceName").
 */
class ServiceInfoActivityNew : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        findViewById<TextView>(R.id.section_title).text =
            intent.getStringExtra("systemServiceName") ?: getString(R.string.section_services)
    }
}
