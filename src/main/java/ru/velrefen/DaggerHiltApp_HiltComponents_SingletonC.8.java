package ru.velrefen;

import android.app.Activity;
import dagger.internal.Preconditions;
import ru.velrefen.app.screens.image_picker.ImagePickerActivity;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity;
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity;
import ru.velrefen.app.screens.newregistration.start.StartActivity;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_MembersInjector;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_MembersInjector;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity_MembersInjector;
import ru.velrefen.app.screens.rate_app.RateAppActivity;
import ru.velrefen.app.screens.rate_app.RateAppActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity_MembersInjector;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity_MembersInjector;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew;

public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Per-activity component. Each inject method fills an activity's fields from providers held by
   * the singleton component. It keeps a reference only to that component, so it holds on to no
   * activity.
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets each field through the activity's members injector and returns the same instance. The
     * override that calls this ignores the return value. Each provider's get() is called once per
     * injection.
     */
    private PaymentSingleUtilitiesWidgetActivity injectPaymentSingleUtilitiesWidgetActivity2(PaymentSingleUtilitiesWidgetActivity instance) {
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectRbsModel(instance, singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    private QrNewReceiptActivity injectQrNewReceiptActivity2(QrNewReceiptActivity instance) {
      QrNewReceiptActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectConfigManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    private QrPaymentsListActivity injectQrPaymentsListActivity2(QrPaymentsListActivity instance) {
      QrPaymentsListActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      QrScannerActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RateAppActivity injectRateAppActivity2(RateAppActivity instance) {
      RateAppActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RateAppActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Unlike the other values, the KPP request model comes from this component's kppRequestModel()
     * method rather than from a singleton provider. Each call to this method asks it again.
     */
    private NewKppRequestActivity injectNewKppRequestActivity2(NewKppRequestActivity instance) {
      NewKppRequestActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppTransportActivity injectNewKppTransportActivity2(NewKppTransportActivity instance) {
      NewKppTransportActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppTransportDetailsActivity injectNewKppTransportDetailsActivity2(NewKppTransportDetailsActivity instance) {
      // Takes the KPP request model from kppRequestModel(), the same source used by
      // NewKppRequestActivity.
      NewKppTransportDetailsActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppTransportDetailsActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppUserActivity injectNewKppUserActivity2(NewKppUserActivity instance) {
      NewKppUserActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewRequestActivity injectNewRequestActivity2(NewRequestActivity instance) {
      NewRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewRequestActivity_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      NewRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AuthUserVerificationActivity injectAuthUserVerificationActivity2(AuthUserVerificationActivity instance) {
      AuthUserVerificationActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The retained component and the activity are accepted to match the builder's call but are not
     * stored. Every dependency set below comes from the singleton component or from
     * kppRequestModel(), so nothing here depends on which activity instance is being built.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {

      this.singletonCImpl = singletonCImpl;

    }

    /**
     * Public entry points declared by ActivityC. Each one only hands off to the matching private
     * helper, which does the field setting.
     */
    @Override
    public void injectPaymentSingleUtilitiesWidgetActivity(PaymentSingleUtilitiesWidgetActivity paymentSingleUtilitiesWidgetActivity) {
      injectPaymentSingleUtilitiesWidgetActivity2(paymentSingleUtilitiesWidgetActivity);
    }

    @Override
    public void injectQrNewReceiptActivity(QrNewReceiptActivity qrNewReceiptActivity) {
      injectQrNewReceiptActivity2(qrNewReceiptActivity);
    }

    @Override
    public void injectQrPaymentsListActivity(QrPaymentsListActivity qrPaymentsListActivity) {
      injectQrPaymentsListActivity2(qrPaymentsListActivity);
    }

    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
      injectQrScannerActivity2(qrScannerActivity);
    }

    @Override
    public void injectRateAppActivity(RateAppActivity rateAppActivity) {
      injectRateAppActivity2(rateAppActivity);
    }

    @Override
    public void injectNewKppRequestActivity(NewKppRequestActivity newKppRequestActivity) {
      injectNewKppRequestActivity2(newKppRequestActivity);
    }

    @Override
    public void injectNewKppTransportActivity(NewKppTransportActivity newKppTransportActivity) {
      injectNewKppTransportActivity2(newKppTransportActivity);
    }

    @Override
    public void injectNewKppTransportDetailsActivity(
        NewKppTransportDetailsActivity newKppTransportDetailsActivity) {
      injectNewKppTransportDetailsActivity2(newKppTransportDetailsActivity);
    }

    @Override
    public void injectNewKppUserActivity(NewKppUserActivity newKppUserActivity) {
      injectNewKppUserActivity2(newKppUserActivity);
    }

    @Override
    public void injectNewRequestActivity(NewRequestActivity newRequestActivity) {
      injectNewRequestActivity2(newRequestActivity);
    }

    /**
     * The overrides with empty bodies are required because the ActivityC interface declares them.
     * These activities get no fields set here, so calling them has no effect on the instance.
     */
    @Override
    public void injectAddressEnterActivity(AddressEnterActivity addressEnterActivity) {
    }

    @Override
    public void injectCheckLsActivity(CheckLsActivity checkLsActivity) {
    }

    @Override
    public void injectCityAddressChooserActivity(
        CityAddressChooserActivity cityAddressChooserActivity) {
    }

    @Override
    public void injectConfirmSecondFactorCodeActivity(
        ConfirmSecondFactorCodeActivity confirmSecondFactorCodeActivity) {
    }

    @Override
    public void injectConnectionDataActivity(ConnectionDataActivity connectionDataActivity) {
    }

    @Override
    public void injectEnableOtpAuthFactorActivity(
        EnableOtpAuthFactorActivity enableOtpAuthFactorActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectImagePickerActivity(ImagePickerActivity imagePickerActivity) {
    }

    @Override
    public void injectInputPinCodeActivity(InputPinCodeActivity inputPinCodeActivity) {
    }

    @Override
    public void injectLoginPasswordActivity(
        LoginPasswordActivity loginPasswordActivity) {
    }

    @Override
    public void injectOnBoardingActivity(
        OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectPersonalDataActivity(PersonalDataActivity personalDataActivity) {
    }

    @Override
    public void injectPersonalDataFullActivity(PersonalDataFullActivity personalDataFullActivity) {
    }

    @Override
    public void injectPinCodeActivity(PinCodeActivity pinCodeActivity) {
    }

    @Override
    public void injectRegistrationInfoActivity(RegistrationInfoActivity registrationInfoActivity) {
    }

    @Override
    public void injectRequestConnectionActivity(RequestConnectionActivity requestConnectionActivity) {
    }

    @Override
    public void injectScanQrActivity(ScanQrActivity scanQrActivity) {
    }

    @Override
    public void injectSelectingAddressActivity(SelectingAddressActivity selectingAddressActivity) {
    }

    @Override
    public void injectServiceInfoActivityNew(ServiceInfoActivityNew serviceInfoActivityNew) {
    }

    @Override
    public void injectSetEmailActivity(SetEmailActivity setEmailActivity) {
    }

    @Override
    public void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity) {
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
    }

    @Override
    public void injectYourAddressActivity(YourAddressActivity yourAddressActivity) {
    }

    @Override
    public void injectPhoneActivity(PhoneActivity phoneActivity) {
    }

    @Override
    public void injectAuthUserVerificationActivity(
        AuthUserVerificationActivity authUserVerificationActivity) {
      injectAuthUserVerificationActivity2(authUserVerificationActivity);
    }

    /**
     * Second overload of injectRegistrationInfoActivity. Two activity classes share the simple
     * name RegistrationInfoActivity, and only the esiaregistration one is imported, so this one is
     * named in full. The compiler chooses between them by parameter type, so renaming or moving
     * either class means updating both overloads.
     */
    @Override
    public void injectRegistrationInfoActivity(
        ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity registrationInfoActivity) {
    }

    @Override
    public void injectConfirmCodeActivity(
        ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity confirmCodeActivity) {
    }

    /**
     * Same name clash as injectRegistrationInfoActivity: this PhoneActivity is in the
     * newregistration.phone package, and the imported one is under esiaregistration.
     */
    @Override
    public void injectPhoneActivity(
        ru.velrefen.app.screens.newregistration.phone.PhoneActivity phoneActivity) {
    }
  }

  /**
   * Collects the activity before building one ActivityCImpl. The singleton and retained components
   * are fixed when the builder is created; only the activity is supplied later.
   */
  private static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ActivityC build() {
      // If activity() was never called, this throws IllegalStateException instead of constructing
      // a component with a null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every call to build() constructs a new ActivityCImpl; the builder does not cache one.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
