/*
 * Collects a postal address for registration, city, street, house, building and flat, and passes
 * every edit to a controller that holds the data and decides what happens next. The controller
 * comes back from a StateSaver under TAG after recreation, or is built from the RegistrationData
 * extra, and is stored again in onDestroy. City and street typing is debounced through a Handler,
 * which asks the controller for suggestions, and the controller answers through the show methods
 * that fill the dropdown adapters. Through the EnterAddressViewOperations callbacks the controller
 * also fills fields, enables the next button, shows the no-flat dialog and opens the following
 * screens.
 */
package ru.velrefen.app.screens.login.address_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens._base.ui.dialog.YesNoExtendedDialog;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.widgets.FilteringAutoCompleteTextView;
import ru.velrefen.app.widgets.SimpleTextWatcher;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.City;
import ru.velrefen.domain.models.Street;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

public class EnterAddressActivity
	extends Hilt_EnterAddressActivity
	implements EnterAddressViewOperations, YesNoExtendedDialog.ActionListener
{
	/**
	 * Key under which the controller is kept in the StateSaver, so a recreated activity picks up
	 * the same controller.
	 */
	public static final String TAG = EnterAddressActivity.class.getName();
	public static final String EXTRA_REGISTRATION_DATA = "EnterAddressActivity.EXTRA_REGISTRATION_DATA";
	@Inject
	LoginModelOperations loginModel;
	private EnterAddressControllerOperations<EnterAddressViewOperations> controller;
	private FilteringAutoCompleteTextView city;
	private FilteringAutoCompleteTextView street;
	private EditText house;
	private EditText building;
	private EditText flat;
	private Button nextButton;
	private Handler queryHandler;
	private StateSaver<EnterAddressControllerOperations<EnterAddressViewOperations>> stateSaver;
	/**
	 * Message codes for the debounce Handler; they only need to differ from each other so each
	 * field's pending query can be cancelled on its own.
	 */
	private final int QUERY_STREET_MSG = 4884;
	private final int QUERY_CITY_MSG = 4885;

	/**
	 * The RegistrationData put here is what onCreate reads to build a new controller when none was
	 * saved.
	 */
	public static void open(Context context, RegistrationData data)
	{
		Intent intent = new Intent(context, EnterAddressActivity.class);
		intent.putExtra(EXTRA_REGISTRATION_DATA, data);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    setToolbarTitle(getToolbarTitle());
	    stateSaver = new StateSaver<>(getSupportFragmentManager());
	    // A controller saved in onDestroy is reused, so typed data and its state survive
	    // recreation; a new one is built from the intent extra only if none was stored.
	    if (controller == null)
	    	controller = (EnterAddressControllerOperations<EnterAddressViewOperations>)stateSaver.get(TAG);
        if (controller == null)
        	controller = new EnterAddressController<>((RegistrationData)getIntent().getParcelableExtra(EXTRA_REGISTRATION_DATA), loginModel);
        // Runs on the main thread after the debounce delay and reads the field's current text, not
        // the text at the time of the keystroke.
        queryHandler = new Handler(msg -> {
            if (msg.what == QUERY_STREET_MSG)
	            controller.autoCompleteStreets(street.getText().toString());
	        else if (msg.what == QUERY_CITY_MSG)
                    controller.autoCompleteCities(city.getText().toString());
	        // Returning false leaves the message unhandled by the callback, so the Handler's own
	        // handleMessage also gets it.
	        return false;
		});
	    // Views are found before onTakeView, and watchers are attached only after it, so text that
	    // view methods set during onTakeView does not reach the controller's setters or schedule
	    // lookups.
	    initViews();
	    controller.onTakeView(this, savedInstanceState != null);
        bindViews();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// The controller is saved for the next instance, then cleared so the null-checked watchers
		// stop forwarding to it.
		stateSaver.put(TAG, controller);
		if (queryHandler != null)
			queryHandler.removeMessages(QUERY_STREET_MSG);
		controller = null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_enter_address;
	}

	@Override
	public boolean showBackButton() {
		return true;
	}

	@Override
	public void showNoFlatWarning()
	{

			// 1226 is the request code that onYesClicked and onNoClicked match to tell this
			// dialog's answers apart.
			YesNoExtendedDialog.open(
					getSupportFragmentManager(),
					R.drawable.ic_no_number,
					getString(R.string.registration_no_flat_error_title),
					getString(R.string.registration_no_flat_error_subtitle),
					getString(R.string.registration_no_flat_error_button),
					getString(R.string.button_continue),
					1226);
	}

	@Override
	public void setNextButtonEnabled(boolean enabled){
		nextButton.setEnabled(enabled);
	}

	@Override
	public void showData(RegistrationData data)
	{
		// Each field is overwritten, and a null value blanks it rather than keeping the old text.
		showIfExists(city, data.getCity());
		showIfExists(street, data.getStreet());
		showIfExists(house, data.getHouse());
		showIfExists(building, data.getHousing());
		showIfExists(flat, data.getNumber());
	}

	protected String getToolbarTitle(){
	    return getString(R.string.registration);
	}

	/**
	 * Prefills a field with a default that disappears when the user focuses the field untouched;
	 * for example, a default city stays if edited to something else. An empty or null default sets
	 * nothing.
	 */
	private void setupDefaultText(final EditText field, final String defaultValue){
        if (defaultValue == null || defaultValue.isEmpty())
            return;
        field.setText(defaultValue);
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && (defaultValue.equals(field.getText().toString())))
                field.setText("");
        });
    }
	
	private void initViews(){
        city = findViewById(R.id.city);
        street = findViewById(R.id.street);
        house = findViewById(R.id.house);
        building = findViewById(R.id.housing);
        flat = findViewById(R.id.flat_number);
        nextButton = findViewById(R.id.next_button);
    }

    private void bindViews(){
        // Each keystroke cancels the pending lookup and schedules a new one 1000 ms later, so
        // typing a name quickly sends one query for the final text, while the controller still
        // gets every change at once.
        city.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    queryHandler.removeMessages(QUERY_CITY_MSG);
                    queryHandler.sendEmptyMessageDelayed(QUERY_CITY_MSG, 1000);
                    controller.setCity(s.toString());
                }
            });
        street.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    queryHandler.removeMessages(QUERY_STREET_MSG);
                    queryHandler.sendEmptyMessageDelayed(QUERY_STREET_MSG, 1000);

                    controller.setStreet(s.toString());
                }
            });
        house.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (controller != null)
						controller.setHouse(s.toString());
                }
            });
        building.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (controller != null)
                    	controller.setBuilding(s.toString());
                }
            });
		flat.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

				if (controller != null)
					controller.setFlat(s.toString());
				// Editing the flat number clears any error shown on that field.
				flat.setError(null);
			}
		});
        nextButton.setOnClickListener(v -> controller.nextClicked());
        // Fields start with empty suggestion lists until the first lookup answers.
        initCityAutoComplete(new ArrayList<>());
        initStreetAutoComplete(new ArrayList<>());
    }

    private void initCityAutoComplete(List<String> autoCompleteArray){
        // A fresh adapter replaces the old one on every call, so the dropdown shows only the
        // newest results.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select_option, R.id.select_option_text_view);
        city.setAdapter(adapter);
        adapter.addAll(autoCompleteArray);
        city.performFiltering();
        adapter.notifyDataSetChanged();
    }

    private void initStreetAutoComplete(List<String> autoCompleteArray){
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select_option, R.id.select_option_text_view);
        street.setAdapter(adapter);
        adapter.addAll(autoCompleteArray);
        street.performFiltering();
        adapter.notifyDataSetChanged();
    }

    /**
     * Null becomes an empty string so the field is always cleared.
     */
    private void showIfExists(TextView tv, String text){
        if (text == null) {
            tv.setText("");
        } else {
            tv.setText(text);
        }
    }

    @Override
    public void showTenantRegistrationScreen(@NonNull RegistrationData data)
    {
        TenantInfoActivity.open(this, data);
    }

    @Override
	public void showAutoCompletedStreets(List<Street> streets) {
		List<String> streetsNames = new ArrayList<>();
		// Only the names are shown; the dropdown holds plain strings.
		for (Street street : streets) {
			streetsNames.add(street.getName());
		}
		initStreetAutoComplete(streetsNames);
	}

	@Override
	public void showAutoCompletedCities(List<City> cities) {
		List<String> citiesNames = new ArrayList<>();
		for (City city : cities) {
			citiesNames.add(city.getName());
		}
		initCityAutoComplete(citiesNames);
	}

	@Override
	public void showDefaultCity(City city)
	{
		setupDefaultText(this.city, city.getName());
		// An empty default returns at once, so this call leaves the street field as it is.
		setupDefaultText(street, "");
		//установка фокуса ввода на следующее пустое поле
		String[] fieldValues = new String[]{city.getName(), "", ""};
		EditText[] editTexts = {this.city, street, house};
		EditText focusedEditText = null;
		// Focus goes to the first empty entry among city, street and house; with a city name such
		// as "Omsk" the city entry is filled and the street entry is "", so the street gets focus,
		// while an empty city name leaves the city field focused.
		for (int i = 0; i < 3; i++)
		{
			if (fieldValues[i].isEmpty())
			{
				focusedEditText = editTexts[i];
				break;
			}
		}
		if (focusedEditText != null)
			focusedEditText.requestFocus();
	}

	@Override
	public void onYesClicked(int dialogRequestCode)
	{
		if (1226 == dialogRequestCode)
		{
			// Posting defers the focus request until the queued work of closing the dialog has
			// run.
			flat.post(() -> flat.requestFocus());
		}
	}


	@Override
	public void onNoClicked(int dialogRequestCode)
	{
		if (1226 == dialogRequestCode)
		{
			// Choosing the other answer registers without a flat number.
			controller.register();
		}
	}

	@Override
	public void showAddAddressScreen(RegistrationData data)
	{
		AddAddressRequestFormActivity.open(this, data);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// A pending delayed city lookup is dropped when the screen pauses.
		if (queryHandler != null)
			queryHandler.removeMessages(QUERY_CITY_MSG);
	}
}
