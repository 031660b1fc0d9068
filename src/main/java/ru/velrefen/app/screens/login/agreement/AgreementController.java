/*
 * Builds and shows the registration agreement text. On view attach, an empty cached text triggers
 * a loading dialog and a legal name request to PropertiesModel. The reply is formatted into a
 * string resource and cached, so later attaches show it without reloading. Failures go to the base
 * handleError.
 */
package ru.velrefen.app.screens.login.agreement;

import android.text.TextUtils;

import ru.velrefen.App;
import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.models.PropertiesModel;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

class AgreementController<V extends AgreementViewOperations> extends BaseController<V> implements AgreementControllerOperations<V> {

    @SuppressWarnings("FieldCanBeLocal")
    private PropertiesModelOperations mPropertiesModel = new PropertiesModel();

    private RegistrationData registrationData;
    private String agreement;

    AgreementController(RegistrationData registrationData, LoginModelOperations loginModel) {
        super(loginModel);
        this.registrationData = registrationData;
    }

    @Override
    public void onTakeView(V view, boolean orientationChanged) {
        super.onTakeView(view, orientationChanged);

        // TextUtils.isEmpty also covers the initial null, so the first attach always loads.
        if (TextUtils.isEmpty(agreement)) {
            loadAgreement();
        } else {
            showContent();
        }
    }

    private void showContent() {
        if (isViewAttached()) {
            getView().setContent(agreement);
            getView().hideLoadingDialog();
        }
    }

    private void loadAgreement() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mPropertiesModel.loadLegalName(this::onLegalNameLoaded, this::handleError);
    }

    private void onLegalNameLoaded(String legalName) {
        // With no view attached the reply is dropped and agreement stays empty, so the next attach
        // requests it again.
        if (isViewAttached()) {
            // Arguments follow the placeholder order of personal_agreement: full name, app name,
            // then legal name.
            agreement = String.format(
                    App.Companion.getContext().getString(R.string.personal_agreement),
                    registrationData.getFullName(),
                    App.Companion.getContext().getString(R.string.flavour_app_name),
                    legalName
            );
            showContent();
        }
    }
}
