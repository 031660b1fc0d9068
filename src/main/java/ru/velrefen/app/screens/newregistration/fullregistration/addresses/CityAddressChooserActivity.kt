/*
 * Lists places to pick from and returns the tapped name to the caller. initView() fills a plain
 * ArrayAdapter and sends every search-field change to the view model's getLocality. It then calls
 * init with the EXTRA_CITY string, which is null when the extra is absent. subscribeToViewModel()
 * sets the title from isCityChooser and redraws the list whenever citiesList or addressesList
 * emits, so whichever of the two emits last decides what is shown.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R

/**
 * Picks a city, or a street of the city it is given (EXTRA_CITY): the list follows the search
 * field, and the picked name is the result (EXTRA_RESULT).
 */
@AndroidEntryPoint
class CityAddressChooserActivity : Hilt_CityAddressChooserActivity() {

    private val viewModelDelegate: CityAddressChooserViewModel by viewModels()
    override fun getViewModel(): CityAddressChooserViewModel = viewModelDelegate

    /**
     * Assigned in initView(); reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun setContentView() {
        setContentView(R.layout.activity_city_address_chooser)
    }

    override fun initView() {
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val list = findViewById<ListView>(R.id.list)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, adapter.getItem(position)))
            finish()
        }
        findViewById<EditText>(R.id.search).doAfterTextChanged { getViewModel().getLocality(it.toString()) }
        getViewModel().init(intent.getStringExtra(EXTRA_CITY))
    }

    override fun subscribeToViewModel() {
        with(getViewModel()) {
            isCityChooser.observe(this@CityAddressChooserActivity) {
                setTitle(if (it) R.string.choose_city else R.string.choose_street)
            }
            citiesList.observe(this@CityAddressChooserActivity) { show(it.map { city -> city.name }) }
            addressesList.observe(this@CityAddressChooserActivity) { show(it.map { street -> street.name }) }
        }
    }

    private fun show(names: List<String>) {
        // Clearing first makes each emission replace the rows rather than append to them, so an
        // empty list leaves the view empty.
        adapter.clear()
        adapter.addAll(names)
    }

    companion object {
        const val EXTRA_CITY = "CityAddressChooserActivity.EXTRA_CITY"
        const val EXTRA_RESULT = "CityAddressChooserActivity.EXTRA_RESULT"
    }
}
