/*
 * Holds the RegistrationData being filled in on the tenant screen and connects the view with the
 * login model. The view pushes each edited field through the setters into that single object;
 * first and last name changes also recheck whether the license link is shown. nextClicked submits
 * the data for registration and, on success, passes the same object on to the confirmation screen.
 * View calls are guarded by isViewAttached because the activity can keep this controller across
 * its own recreation.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import java.util.Date;

import ru.velrefen.App;
import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.LocalRepository;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.RegisterTenantInfo;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

class TenantInfoController<V extends TenantInfoViewOperations> extends BaseController<V>
																	implements TenantInfoControllerOperations<V> {

	static final int MIN_QUERY_LENGTH = 3;
	private static final int DEFAULT_SUGGESTIONS_COUNT = 25;
	private String routerContext = App.Companion.getRouterContext();

	private RegistrationData registrationData;

	TenantInfoController(RegistrationData registrationData, LoginModelOperations loginModel) {
		super(loginModel);
		this.registrationData = registrationData;
	}
	
	@Override
	public void onTakeView(V view, boolean recreatedAfterRotate) {
		super.onTakeView(view, recreatedAfterRotate);
		// Prefills the form only when data was passed in and reports content.
		if (registrationData != null && registrationData.hasData())
			getView().showRegistrationData(registrationData);

		// Sets the license link's initial visibility from the current name data.
		updateLicenceVisibility();
		AnalyticsHelper.sendScreenEvent("Регистрация: поиск квартиры и ввод ФИО жильца");
	}

	@Override
	public void setFirstName(String firstName) {
		registrationData.setFirstName(firstName);
		// Name edits can change isNameValid, so the license link is re-evaluated; middle name,
		// birth date and email changes do not trigger this.
		updateLicenceVisibility();
	}

	@Override
	public void setLastName(String lastName) {
		registrationData.setLastName(lastName);
		updateLicenceVisibility();
	}

	@Override
	public void setMiddleName(String middleName) {
		registrationData.setMiddleName(middleName);
	}

	@Override
	public void setBirthDate(Date birthDate) {
		registrationData.setBirthDate(birthDate);
	}

	@Override
	public void setEmail(String email) {
		registrationData.setEmail(email);
	}

	@Override
	public boolean isMoe() {
		return LocalRepository.getInstance().isMoe();
	}

	private void updateLicenceVisibility() {
		if (isViewAttached())
			getView().setLicenseVisible(registrationData.isNameValid());
	}

	@Override
	public void nextClicked() {
		if (isViewAttached())
			getView().showLoadingDialog();

		// The loading dialog shown above is hidden in both callbacks, but only if a view is still
		// attached when the result arrives.
		loginModel.register(new RegisterTenantInfo(registrationData), user -> {
			if (isViewAttached()) {
				getView().hideLoadingDialog();

				// Like the loading-dialog hide just above it, this call runs only while a view is
				// attached.
				getView().showConfirmationScreen(registrationData);
			}
		}, error -> {
			if (isViewAttached()) {
				getView().hideLoadingDialog();
				// Failures reach the user only as the error's message text.
				getView().showIconMessage(error.getMessage());
			}
		});
	}

	@Override
	public void licenseClicked() {
		if (isViewAttached())
			getView().showAgreementActivity(registrationData);
	}
}
