package ru.velrefen;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel;
import ru.velrefen.app.screens.meters.list.MeterListViewModel;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel;
import ru.velrefen.app.screens.newregistration.start.StartViewModel;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel;
import ru.velrefen.modern.ui.screens.login.LoginViewModel;
import ru.velrefen.modern.ui.screens.main.MainViewModel;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel;

/**
 * This outer class only contains the view model component implementation and its provider class.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * This class keeps one provider field per view model class and exposes them through
   * getHiltViewModelMap(). Adding a view model means adding a field, assigning it, and adding a
   * matching put call with its full class name. The expected size must also be raised to keep the
   * builder presized.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * This field refers to the same object as this. It can be passed by name wherever a
     * ViewModelCImpl argument is expected, such as the third SwitchingProvider constructor
     * parameter.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every provider field below, this one is not final and has no initializer. It stays null
     * until assigned, and it must be set before getHiltViewModelMap() is called, because the map
     * rejects null values.
     */
    private Provider<AddressEnterViewModel> addressEnterViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CheckLsViewModel> checkLsViewModelProvider;

    private Provider<CityAddressChooserViewModel> cityAddressChooserViewModelProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmPhoneSecondFactorViewModel> confirmPhoneSecondFactorViewModelProvider;

    private Provider<ConfirmSecondFactorCodeViewModel> confirmSecondFactorCodeViewModelProvider;

    private Provider<ConfirmSecondFactorViewModel> confirmSecondFactorViewModelProvider;

    private Provider<ConnectionDataViewModel> connectionDataViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DetailingViewModel> detailingViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<VelrefenAppReviewViewModel> velrefenAppReviewViewModelProvider;

    private Provider<EmailScreenViewModel> emailScreenViewModelProvider;

    private Provider<EnableOtpAuthFactorViewModel> enableOtpAuthFactorViewModelProvider;

    private Provider<EnableTotpFactorViewModel> enableTotpFactorViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FullScreenImageViewModel> fullScreenImageViewModelProvider;

    private Provider<InputCodeViewModel> inputCodeViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeterChangeNameViewModel> meterChangeNameViewModelProvider;

    private Provider<MeterHistoryViewModel> meterHistoryViewModelProvider;

    private Provider<MeterInputViewModel> meterInputViewModelProvider;

    private Provider<MeterListViewModel> meterListViewModelProvider;

    private Provider<NewKppCreateRequestViewModel> newKppCreateRequestViewModelProvider;

    private Provider<NewKppRequestViewModel> newKppRequestViewModelProvider;

    private Provider<NewPropertyScreenViewModel> newPropertyScreenViewModelProvider;

    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<PersonalDataFullViewModel> personalDataFullViewModelProvider;

    private Provider<PersonalDataScreenViewModel> personalDataScreenViewModelProvider;

    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private Provider<PhoneNumberScreenViewModel> phoneNumberScreenViewModelProvider;

    private Provider<PhoneViewModel> phoneViewModelProvider;

    /**
     * The suffix 2 tells this field apart from phoneViewModelProvider. Both hold a PhoneViewModel,
     * but from different packages, so this one needs the fully qualified type. Its map key is
     * "ru.velrefen.app.screens.newregistration.phone.PhoneViewModel". The other field's key is the
     * esiaregistration.phone name.
     */
    private Provider<ru.velrefen.app.screens.newregistration.phone.PhoneViewModel> phoneViewModelProvider2;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PropertyScreenViewModel> propertyScreenViewModelProvider;

    private Provider<ReceiptTabViewModel> receiptTabViewModelProvider;

    private Provider<RegistrationInfoViewModel> registrationInfoViewModelProvider;

    /**
     * The suffix 2 tells this field apart from registrationInfoViewModelProvider. This one holds
     * the fullregistration.registrationinfo class. The imported one is the esiaregistration class.
     * Each is registered under its own full name, so renaming or moving either class changes which
     * key finds it.
     */
    private Provider<ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel> registrationInfoViewModelProvider2;

    private Provider<RequestConnectionViewModel> requestConnectionViewModelProvider;

    private Provider<ScanQrViewModel> scanQrViewModelProvider;

    private Provider<SecondFactorAuthSettingsViewModel> secondFactorAuthSettingsViewModelProvider;

    private Provider<SecondFactorChooserBottomViewModel> secondFactorChooserBottomViewModelProvider;

    private Provider<SelectingAddressViewModel> selectingAddressViewModelProvider;

    private Provider<ServiceInfoViewModel> serviceInfoViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SetEmailViewModel> setEmailViewModelProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<SubcategoryScreenViewModel> subcategoryScreenViewModelProvider;

    private Provider<UserFullNameScreenViewModel> userFullNameScreenViewModelProvider;

    private Provider<YourAddressViewModel> yourAddressViewModelProvider;

    /**
     * Each Provider<SomeViewModel> is cast to a raw Provider so it fits the Provider<ViewModel>
     * value type, which Java generics would not allow directly. That cast is unchecked, so the
     * mismatch is only safe because every listed type is one of the imported ViewModel classes.
     */
    @SuppressWarnings("unchecked")

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, so two classes with the same simple name in
      // different packages get separate entries. ImmutableMap.Builder.build() throws
      // IllegalArgumentException if a key is repeated, so each name may appear only once. put()
      // throws NullPointerException on a null value, so every provider field must be assigned
      // before this method runs. The expected size of 58 matches the 58 provider fields and the 58
      // put calls. It only presizes the builder, so a wrong number would not drop or reject
      // entries. The map keeps insertion order, which follows the alphabetical order of the
      // fields.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(58).put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel", ((Provider) addressEnterViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel", ((Provider) checkLsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel", ((Provider) cityAddressChooserViewModelProvider)).put("ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel", ((Provider) confirmCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel", ((Provider) confirmPhoneSecondFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel", ((Provider) confirmSecondFactorCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel", ((Provider) confirmSecondFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel", ((Provider) connectionDataViewModelProvider)).put("ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("ru.velrefen.app.screens.bills.detailing.DetailingViewModel", ((Provider) detailingViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel", ((Provider) documentsViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel", ((Provider) velrefenAppReviewViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel", ((Provider) emailScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel", ((Provider) enableOtpAuthFactorViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel", ((Provider) enableTotpFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel", ((Provider) fullScreenImageViewModelProvider)).put("ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel", ((Provider) inputCodeViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel", ((Provider) loginPasswordViewModelProvider)).put("ru.velrefen.modern.ui.screens.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("ru.velrefen.modern.ui.screens.main.MainViewModel", ((Provider) mainViewModelProvider)).put("ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel", ((Provider) meterChangeNameViewModelProvider)).put("ru.velrefen.app.screens.meters.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider)).put("ru.velrefen.app.screens.meters.input.MeterInputViewModel", ((Provider) meterInputViewModelProvider)).put("ru.velrefen.app.screens.meters.list.MeterListViewModel", ((Provider) meterListViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel", ((Provider) newKppCreateRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel", ((Provider) newKppRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel", ((Provider) newPropertyScreenViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel", ((Provider) newRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel", ((Provider) notificationsSettingsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel", ((Provider) personalDataFullViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel", ((Provider) personalDataScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel", ((Provider) personalDataViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel", ((Provider) phoneNumberScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider)).put("ru.velrefen.app.screens.newregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider2)).put("ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel", ((Provider) pinCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel", ((Provider) propertyScreenViewModelProvider)).put("ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel", ((Provider) receiptTabViewModelProvider)).put("ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider2)).put("ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel", ((Provider) requestConnectionViewModelProvider)).put("ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel", ((Provider) scanQrViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel", ((Provider) secondFactorAuthSettingsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel", ((Provider) secondFactorChooserBottomViewModelProvider)).put("ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel", ((Provider) selectingAddressViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel", ((Provider) serviceInfoViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.ServicesViewModel", ((Provider) servicesViewModelProvider)).put("ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel", ((Provider) setEmailViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel", ((Provider) setPasswordViewModelProvider)).put("ru.velrefen.app.screens.newregistration.start.StartViewModel", ((Provider) startViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel", ((Provider) subcategoryScreenViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel", ((Provider) userFullNameScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel", ((Provider) yourAddressViewModelProvider)).build();
    }

    /**
     * The class is static, so it has no implicit link to an enclosing instance. The component
     * references it needs are therefore passed in and kept as explicit fields. Instances of one
     * class differ only in those references and in id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Apart from the three component references, this is the only field that tells one instance
       * from another. Two instances built with the same references and the same id carry identical
       * state.
       */
      private final int id;

      /**
       * The constructor stores its arguments as given, with no null check. Any argument passed as
       * null stays null in the field.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
