/*
 * Shows the tenant registration form (first, last and middle name, email, birth date) and forwards
 * every edit into a TenantInfoController that holds the RegistrationData. The controller is built
 * from the intent extra on first launch. In onDestroy it is stored in a StateSaver under TAG, and
 * the next instance picks it up, so entered data survives recreation. Text watchers push each
 * field to the controller and revalidate the whole form, enabling the next button only when no
 * field shows an error. The controller drives the view back through TenantInfoViewOperations.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens.login.agreement.AgreementActivity;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeRegistrationActivity;
import ru.velrefen.app.widgets.SimpleTextWatcher;
import ru.velrefen.databinding.ActivityTenantInfoBinding;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.helpers.DatesHelper;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

public class TenantInfoActivity extends Hilt_TenantInfoActivity
						  implements TenantInfoViewOperations {

	/**
	 * Key under which open stores the RegistrationData parcelable and onCreate reads it back.
	 */
	public static final String EXTRA_REGISTRATION_DATA = "AuthUserVerificationActivity.EXTRA_REGISTRATION_DATA";
	/**
	 * Key for the retained controller in the StateSaver.
	 */
	public static final String TAG = TenantInfoActivity.class.getName();

	public static void open(Context context, RegistrationData registrationData) {
		Intent intent = new Intent(context, TenantInfoActivity.class);
		intent.putExtra(EXTRA_REGISTRATION_DATA, registrationData);
		context.startActivity(intent);
	}
	
	/**
	 * Filled by TenantInfoActivity_MembersInjector; handed to the controller only when a new one
	 * is built in onCreate.
	 */
	@Inject
	LoginModelOperations loginModel;

	/**
	 * Created in getLayoutView; onCreate reads it right after super.onCreate, so inflation must
	 * have happened by then.
	 */
	private ActivityTenantInfoBinding binding;
	private TenantInfoControllerOperations<TenantInfoViewOperations> controller;
	private StateSaver<TenantInfoControllerOperations<TenantInfoViewOperations>> stateSaver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setToolbarTitle(getToolbarTitle());
		
		stateSaver = new StateSaver<>(getSupportFragmentManager());
		// First reuse a controller kept from a destroyed instance; only if none exists build one
		// from the intent extra, so a rotation keeps the data the user already typed.
		if (controller == null) {
			controller = stateSaver.get(TAG);
			if (controller == null) {
				RegistrationData registrationData = getIntent().getParcelableExtra(EXTRA_REGISTRATION_DATA);
				controller = new TenantInfoController<>(registrationData, loginModel);
			}
		}
		// The flag is true whenever there is saved instance state. The controller may call
		// showRegistrationData here, before bindViews adds watchers, so that prefill is not echoed
		// back into the controller's setters.
		controller.onTakeView(this, savedInstanceState != null);

		if (controller.isMoe())
			binding.emailHint.setVisibility(View.VISIBLE);

		// Runs after onTakeView so the watchers only see edits made after the prefill.
		bindViews();
	}

	@Override
	public View getLayoutView() {
		binding = ActivityTenantInfoBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Hands the controller to the next instance, which fetches it with the same TAG.
		stateSaver.put(TAG, controller);
		// The text watchers check for null, so text changes arriving after destruction are no
		// longer forwarded.
		controller = null;
	}

	@Override
	public void showAgreementActivity(RegistrationData registrationData) {
		AgreementActivity.open(this, registrationData);
	}

	@Override
	public void showRegistrationData(RegistrationData registrationData) {
		// Only non-empty values overwrite a field, leaving anything already shown in place.
		if (!TextUtils.isEmpty(registrationData.getFirstName()))
			binding.firstName.setText(registrationData.getFirstName());

		if (!TextUtils.isEmpty(registrationData.getLastName()))
			binding.lastName.setText(registrationData.getLastName());

		if (!TextUtils.isEmpty(registrationData.getMiddleName()))
			binding.patronymicName.setText(registrationData.getMiddleName());

		if (!TextUtils.isEmpty(registrationData.getEmail()))
			binding.email.setText(registrationData.getEmail());

		// Needed because the watchers that normally recompute the button state are not attached
		// yet.
		setNextButtonEnabled(!updateErrorFields());
	}

	protected String getToolbarTitle() {
		return getString(R.string.registration);
	}

	private void bindViews() {
		// One shared watcher revalidates all four fields after any of them changes, so an error on
		// one field keeps the button disabled while another is edited.
		SimpleTextWatcher buttonEnableChecker = new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				boolean hasError = updateErrorFields();
				setNextButtonEnabled(!hasError);
			}
		};
		binding.firstName.addTextChangedListener(buttonEnableChecker);
		binding.lastName.addTextChangedListener(buttonEnableChecker);
		binding.patronymicName.addTextChangedListener(buttonEnableChecker);
		binding.email.addTextChangedListener(buttonEnableChecker);

		binding.firstName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (controller != null)
					controller.setFirstName(s.toString());
			}
		});

		binding.lastName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (controller != null)
					controller.setLastName(s.toString());
			}
		});

		binding.patronymicName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (controller != null)
					controller.setMiddleName(s.toString());
			}
		});

		binding.email.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (controller != null)
					controller.setEmail(s.toString());
			}
		});

		// One Calendar is shared by every pick; set changes only year, month and day and keeps the
		// time of day taken when bindViews ran. Calendar months are zero-based (0 is January), and
		// monthOfYear is passed in unchanged.
		Calendar c = Calendar.getInstance();
		binding.birthdate.setOnClickListener(v -> DatesHelper.showDatePicker(this, (view, year, monthOfYear, dayOfMonth) -> {
			c.set(year, monthOfYear, dayOfMonth);
			Date date = c.getTime();
			binding.birthdate.setText(DatesHelper.getFormattedDate(date));

			controller.setBirthDate(date);
		}));

		binding.nextButton.setOnClickListener(view -> controller.nextClicked());
		// The resolved colour int goes into the agreement string as a decimal text argument before
		// the result is parsed as HTML.
		int color = ContextCompat.getColor(this, R.color.on_bkg_link);
		binding.license.setText(Html.fromHtml(getString(R.string.personal_data_agreement, String.valueOf(color))));
		binding.license.setOnClickListener(view -> controller.licenseClicked());
	}

	@Override
	public void setNextButtonEnabled(boolean enabled) {
		binding.nextButton.setEnabled(enabled);
	}

	@Override
	public void setLicenseVisible(boolean visible) {
		binding.license.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showConfirmationScreen(RegistrationData registrationData) {
		ConfirmCodeRegistrationActivity.openScreen(this, registrationData);
	}

	/**
	 * Проверяет поля формы ввода ФИО и email.
	 * Если в поле введена слишком короткая строка (1 символ) подсвечивает его красным
	 * @return true, если хотя бы одно поле подсвечено красным
	 */
	private boolean updateErrorFields() {
		boolean hasError = false;

		Editable firstName = binding.firstName.getText();
		if (TextUtils.isEmpty(firstName)) {
			binding.firstNameLayout.setError(getString(R.string.required_field_error));
			hasError = true;
		} else if (firstName.length() >= 2){
			binding.firstNameLayout.setErrorEnabled(false);
		} else {
			binding.firstNameLayout.setError(getString(R.string.field_too_short_error));
			hasError = true;
		}

		Editable lastName = binding.lastName.getText();
		if (TextUtils.isEmpty(lastName)) {
			binding.lastNameLayout.setError(getString(R.string.required_field_error));
			hasError = true;
		} else if (lastName.length() >= 2){
			binding.lastNameLayout.setErrorEnabled(false);
		} else {
			binding.lastNameLayout.setError(getString(R.string.field_too_short_error));
			hasError = true;
		}

		Editable email = binding.email.getText();
		// Empty text gets the required-field message; non-empty text that fails the platform email
		// pattern, such as "abc", gets the format message.
		if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			String errorMessage = TextUtils.isEmpty(email)
					? getString(R.string.required_field_error)
					: getString(R.string.email_format_error);
			binding.emailLayout.setError(errorMessage);
			hasError = true;
		} else {
			binding.emailLayout.setErrorEnabled(false);
		}

		Editable patronymicName = binding.patronymicName.getText();
		// The middle name is optional: empty passes and shows the warning, one character is an
		// error and hides it, two or more pass. Every field is checked even after an earlier
		// error, so all layouts stay up to date.
		if (!TextUtils.isEmpty(patronymicName) && patronymicName.length() < 2) {
			binding.patronymicNameLayout.setError(getString(R.string.field_too_short_error));
			binding.patronymicWarning.setVisibility(View.GONE);
			hasError = true;
		} else {
			binding.patronymicNameLayout.setErrorEnabled(false);
			binding.patronymicWarning.setVisibility(View.VISIBLE);
		}

		return hasError;
	}

	@Override
	public boolean showBackButton() {
		return true;
	}
}
