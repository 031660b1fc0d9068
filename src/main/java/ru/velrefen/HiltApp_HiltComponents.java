/*
 * Builds the app's dependency graph as a tree of Dagger components under one root. SingletonC is
 * the root. ActivityRetainedC and ServiceC hang from it, ActivityC and ViewModelC hang from
 * ActivityRetainedC, FragmentC and ViewC hang from ActivityC, and ViewWithFragmentC hangs from
 * FragmentC. Each link is a builder module whose subcomponents attribute names the child, so a
 * child sees every binding of its ancestors but none of its siblings'. Hilt's runtime managers get
 * a child's builder through an entry point interface that the parent implements, so a parent must
 * exist before any of its children can be built. Screens are injected through the per-class
 * injector interfaces each component implements, and view models through paired key and binds
 * modules.
 */
package ru.velrefen;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity_GeneratedInjector;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity_GeneratedInjector;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity_GeneratedInjector;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment_GeneratedInjector;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_GeneratedInjector;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity_GeneratedInjector;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_GeneratedInjector;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity_GeneratedInjector;
import ru.velrefen.app.screens.bills.BillsTabFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.detailing.DetailingFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel_HiltModules;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity_GeneratedInjector;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel_HiltModules;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_GeneratedInjector;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity_GeneratedInjector;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_GeneratedInjector;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_GeneratedInjector;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_GeneratedInjector;
import ru.velrefen.app.screens.documents.DocumentsListActivity_GeneratedInjector;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_GeneratedInjector;
import ru.velrefen.app.screens.house_info.HouseInfoFragment_GeneratedInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerActivity_GeneratedInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment_GeneratedInjector;
import ru.velrefen.app.screens.invoice.InvoiceListFragment_GeneratedInjector;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity_GeneratedInjector;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity_GeneratedInjector;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_GeneratedInjector;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.agreement.AgreementActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.flat.EnterFlatActivity_GeneratedInjector;
import ru.velrefen.app.screens.login.login.LoginActivity_GeneratedInjector;
import ru.velrefen.app.screens.main.MainActivity_GeneratedInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment_GeneratedInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel_HiltModules;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment_GeneratedInjector;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel_HiltModules;
import ru.velrefen.app.screens.meters.input.MeterInputFragment_GeneratedInjector;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel_HiltModules;
import ru.velrefen.app.screens.meters.list.MeterListFragment_GeneratedInjector;
import ru.velrefen.app.screens.meters.list.MeterListViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel_HiltModules;
import ru.velrefen.app.screens.newregistration.start.StartActivity_GeneratedInjector;
import ru.velrefen.app.screens.newregistration.start.StartViewModel_HiltModules;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_GeneratedInjector;
import ru.velrefen.app.screens.payment.utilities.UtilitiesPaymentsActivity_GeneratedInjector;
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity_GeneratedInjector;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity_GeneratedInjector;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity_GeneratedInjector;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity_GeneratedInjector;
import ru.velrefen.app.screens.profile.VerifyProfileFragment_GeneratedInjector;
import ru.velrefen.app.screens.qr.button.QrButtonFragment_GeneratedInjector;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_GeneratedInjector;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_GeneratedInjector;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity_GeneratedInjector;
import ru.velrefen.app.screens.rate_app.RateAppActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.list.RequestsFragment_GeneratedInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity_GeneratedInjector;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment_GeneratedInjector;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_GeneratedInjector;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity_GeneratedInjector;
import ru.velrefen.modern.di.AdvertModule;
import ru.velrefen.modern.di.AppModule;
import ru.velrefen.modern.di.AppVersionModule;
import ru.velrefen.modern.di.ConfigurationItemInfoModule;
import ru.velrefen.modern.di.ConfigurationManagerModule;
import ru.velrefen.modern.di.DocumentsSearchModule;
import ru.velrefen.modern.di.FileModule;
import ru.velrefen.modern.di.LoginModule;
import ru.velrefen.modern.di.NotificationModule;
import ru.velrefen.modern.di.PaymoModule;
import ru.velrefen.modern.di.ProfileDocumentsModule;
import ru.velrefen.modern.di.PropertiesModule;
import ru.velrefen.modern.di.RbsModule;
import ru.velrefen.modern.di.RequestModule;
import ru.velrefen.modern.di.RetrofitModule;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UserModule;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew_GeneratedInjector;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.login.LoginViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.main.MainViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew_GeneratedInjector;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew_GeneratedInjector;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel_HiltModules;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel_HiltModules;

/**
 * Holds the nested component and module types and adds no bindings of its own. The nested types
 * refer to one another through this outer name, for example
 * HiltApp_HiltComponents.FragmentC.Builder, so renaming the class means updating every one of
 * those qualified references.
 */
public final class HiltApp_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated. Every member is a static nested type,
   * so nothing here needs an instance.
   */
  private HiltApp_HiltComponents() {
  }

  /**
   * Leaf of the tree, created from FragmentC through ViewWithFragmentCBuilderModule, so it sees
   * fragment, activity, retained and singleton bindings. Hilt uses it for views that need their
   * hosting fragment's bindings. It installs no modules, implements no injector interface and has
   * no children, so it adds no bindings. A view class gets an inject method here only once its
   * injector interface is added to the implements list.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger supplies the implementation of this nested builder. Extending the library builder
     * interface gives it the view setter and the build method that Hilt's view component manager
     * calls. The interface is package-private, so other code reaches it through the
     * ViewWithFragmentComponentBuilder binding declared in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC via FragmentCBuilderModule and the parent of
   * ViewWithFragmentC via the one module it installs. Everything bound in ActivityC is visible
   * here, so a fragment can receive its hosting activity's dependencies. FragmentEntryPoint lets
   * Hilt fetch the default view model factory for a fragment from this graph, and
   * ViewWithFragmentComponentBuilderEntryPoint hands out the child's builder. Each
   * *_GeneratedInjector adds an inject method for one fragment class, and a fragment absent from
   * this list has no inject method in this graph.
   */
  @Subcomponent(
      modules = HiltApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AdvertsListFragment_GeneratedInjector,
      AdvertsSearchFragment_GeneratedInjector,
      AisAccountsBottomFragment_GeneratedInjector,
      BillsTabFragment_GeneratedInjector,
      DetailingFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      DeliverySettingsBottomFragment_GeneratedInjector,
      ReceiptTabFragment_GeneratedInjector,
      RepairReceiptsFragment_GeneratedInjector,
      UtilitiesReceiptsFragment_GeneratedInjector,
      BottomAutoPaymentFragment_GeneratedInjector,
      BottomEmailAutoPaymentFragment_GeneratedInjector,
      MonthPickerBottomFragment_GeneratedInjector,
      DocumentsSearchFragment_GeneratedInjector,
      HouseInfoFragment_GeneratedInjector,
      ImagePickerFragment_GeneratedInjector,
      InvoiceListFragment_GeneratedInjector,
      RequestInvoicesFragment_GeneratedInjector,
      MeterChangeNameFragment_GeneratedInjector,
      MeterHistoryFragment_GeneratedInjector,
      MeterInputFragment_GeneratedInjector,
      MeterListFragment_GeneratedInjector,
      SecondFactorChooserBottomFragment_GeneratedInjector,
      PaymentBottomFragment_GeneratedInjector,
      VerifyProfileFragment_GeneratedInjector,
      QrButtonFragment_GeneratedInjector,
      RequestTabsFragment_GeneratedInjector,
      RequestChatFragment_GeneratedInjector,
      RequestInfoFragment_GeneratedInjector,
      SetRequestReviewFragment_GeneratedInjector,
      ActualRequestsListFragment_GeneratedInjector,
      ArchivedRequestsListFragment_GeneratedInjector,
      RequestsFragment_GeneratedInjector,
      RequestsSearchFragment_GeneratedInjector,
      SummarySettingsEmailFragment_GeneratedInjector,
      DashboardFragmentNew_GeneratedInjector,
      ServicesFragmentNew_GeneratedInjector {
    // Builder for FragmentC. Hilt's fragment component manager reaches it through
    // FragmentComponentBuilderEntryPoint on ActivityC, sets the fragment instance and calls build,
    // so the hosting activity's component must already exist.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component, a child of ActivityC via ViewCBuilderModule, for views that need only
   * activity-level bindings. It is a sibling of FragmentC, so fragment bindings are not visible
   * here. It installs no modules, implements no injector interface and has no children, so as
   * written no view class is injected through it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC. ActivityC exposes it through ViewComponentBuilderEntryPoint, and
     * ViewCBuilderModule binds it to ViewComponentBuilder so the library can ask for it without
     * naming this type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC via ViewModelCBuilderModule. It sees
   * retained and singleton bindings but nothing from ActivityC, FragmentC or views, so a view
   * model cannot depend on an activity-level binding. Each BindsModule puts one view model's
   * provider into the map that Hilt's view model factory reads through
   * ViewModelFactoriesEntryPoint. This list names the same view models, entry for entry, as the
   * KeyModule list on ActivityRetainedC. A view model with a key but no BindsModule would have no
   * provider in the map.
   */
  @Subcomponent(
      modules = {
          AddressEnterViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          CheckLsViewModel_HiltModules.BindsModule.class,
          CityAddressChooserViewModel_HiltModules.BindsModule.class,
          ConfirmCodeViewModel_HiltModules.BindsModule.class,
          ConfirmPhoneSecondFactorViewModel_HiltModules.BindsModule.class,
          ConfirmSecondFactorCodeViewModel_HiltModules.BindsModule.class,
          ConfirmSecondFactorViewModel_HiltModules.BindsModule.class,
          ConnectionDataViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DetailingViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          VelrefenAppReviewViewModel_HiltModules.BindsModule.class,
          EmailScreenViewModel_HiltModules.BindsModule.class,
          EnableOtpAuthFactorViewModel_HiltModules.BindsModule.class,
          EnableTotpFactorViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FullScreenImageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InputCodeViewModel_HiltModules.BindsModule.class,
          LoginPasswordViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MeterChangeNameViewModel_HiltModules.BindsModule.class,
          MeterHistoryViewModel_HiltModules.BindsModule.class,
          MeterInputViewModel_HiltModules.BindsModule.class,
          MeterListViewModel_HiltModules.BindsModule.class,
          NewKppCreateRequestViewModel_HiltModules.BindsModule.class,
          NewKppRequestViewModel_HiltModules.BindsModule.class,
          NewPropertyScreenViewModel_HiltModules.BindsModule.class,
          NewRequestViewModel_HiltModules.BindsModule.class,
          NotificationsSettingsViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PersonalDataFullViewModel_HiltModules.BindsModule.class,
          PersonalDataScreenViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PhoneNumberScreenViewModel_HiltModules.BindsModule.class,
          PhoneViewModel_HiltModules.BindsModule.class,
          ru.velrefen.app.screens.newregistration.phone.PhoneViewModel_HiltModules.BindsModule.class,
          PinCodeViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PropertyScreenViewModel_HiltModules.BindsModule.class,
          ReceiptTabViewModel_HiltModules.BindsModule.class,
          RegistrationInfoViewModel_HiltModules.BindsModule.class,
          ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel_HiltModules.BindsModule.class,
          RequestConnectionViewModel_HiltModules.BindsModule.class,
          ScanQrViewModel_HiltModules.BindsModule.class,
          SecondFactorAuthSettingsViewModel_HiltModules.BindsModule.class,
          SecondFactorChooserBottomViewModel_HiltModules.BindsModule.class,
          SelectingAddressViewModel_HiltModules.BindsModule.class,
          ServiceInfoViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          SetEmailViewModel_HiltModules.BindsModule.class,
          SetPasswordViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          SubcategoryScreenViewModel_HiltModules.BindsModule.class,
          UserFullNameScreenViewModel_HiltModules.BindsModule.class,
          YourAddressViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC. Hilt's view model factory obtains it through ActivityC's
    // ActivityCreatorEntryPoint, although the binding itself comes from the parent
    // ActivityRetainedC. The factory seeds the builder with the inputs of one view model and
    // builds a fresh component for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. It
   * lists the builder modules for FragmentC and ViewC, which makes it their parent. The two
   * HiltWrapper activity modules supply the activity instance and the default view model factory
   * bindings, which the fragment and view children rely on. Each *_GeneratedInjector adds an
   * inject method for one activity class. An activity left out of this list cannot be injected.
   * Entries with a package prefix share a simple name with an imported injector
   * (ConfirmCodeActivity, PhoneActivity, RegistrationInfoActivity). The prefix
   * keeps both classes distinct, so it must stay.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      AddPersonalAccountActivity_GeneratedInjector,
      AdvertCommentsActivity_GeneratedInjector,
      AdvertDetailsActivity_GeneratedInjector,
      AccountInfoActivity_GeneratedInjector,
      TenantInfoActivity_GeneratedInjector,
      EmailAgreementActivity_GeneratedInjector,
      RepairPaymentsActivity_GeneratedInjector,
      DocumentsListActivity_GeneratedInjector,
      ImagePickerActivity_GeneratedInjector,
      InvoiceInfoActivity_GeneratedInjector,
      InvoicePaymentActivity_GeneratedInjector,
      AddAddressRequestFormActivity_GeneratedInjector,
      EnterAddressActivity_GeneratedInjector,
      RegistrationAddressesActivity_GeneratedInjector,
      AgreementActivity_GeneratedInjector,
      ConfirmCodeActivity_GeneratedInjector,
      ConfirmCodeForUpdatePhoneActivity_GeneratedInjector,
      EnterFlatActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SelectingAddressActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity_GeneratedInjector,
      PhoneActivity_GeneratedInjector,
      RegistrationInfoActivity_GeneratedInjector,
      CheckLsActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      AddressEnterActivity_GeneratedInjector,
      CityAddressChooserActivity_GeneratedInjector,
      ConnectionDataActivity_GeneratedInjector,
      PersonalDataActivity_GeneratedInjector,
      PersonalDataFullActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity_GeneratedInjector,
      SetPasswordActivity_GeneratedInjector,
      YourAddressActivity_GeneratedInjector,
      ConfirmSecondFactorCodeActivity_GeneratedInjector,
      EnableOtpAuthFactorActivity_GeneratedInjector,
      LoginPasswordActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.phone.PhoneActivity_GeneratedInjector,
      InputPinCodeActivity_GeneratedInjector,
      PinCodeActivity_GeneratedInjector,
      RequestConnectionActivity_GeneratedInjector,
      SetEmailActivity_GeneratedInjector,
      ScanQrActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      UtilitiesPaymentsActivity_GeneratedInjector,
      PaymentBulkUtilitiesWidgetActivity_GeneratedInjector,
      PaymentInvoiceWidgetActivity_GeneratedInjector,
      PaymentQrWidgetActivity_GeneratedInjector,
      PaymentSingleUtilitiesWidgetActivity_GeneratedInjector,
      QrNewReceiptActivity_GeneratedInjector,
      QrPaymentsListActivity_GeneratedInjector,
      QrScannerActivity_GeneratedInjector,
      RateAppActivity_GeneratedInjector,
      NewKppRequestActivity_GeneratedInjector,
      NewKppTransportActivity_GeneratedInjector,
      NewKppTransportDetailsActivity_GeneratedInjector,
      NewKppUserActivity_GeneratedInjector,
      NewRequestActivity_GeneratedInjector,
      AuthUserVerificationActivity_GeneratedInjector,
      ServiceInfoActivityNew_GeneratedInjector {
    // Builder for ActivityC. ActivityRetainedC hands it out through
    // ActivityComponentBuilderEntryPoint, and Hilt's activity component manager sets the activity
    // instance and builds it. The builder lives in ActivityRetainedC, so an activity's component
    // can be built only after that activity's retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component, a child of SingletonC via ActivityRetainedCBuilderModule. The two builder
   * modules in its list make it the parent of both ActivityC and ViewModelC. Hilt keeps one per
   * activity across configuration changes, so view models, which also outlive those changes, share
   * its lifetime rather than ActivityC's. Each KeyModule adds one view model class to the key set
   * Hilt's factory checks to decide whether it creates that view model itself; a class missing
   * from the set is left to the delegate factory. The lifecycle module and entry point expose the
   * retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          AddressEnterViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          CheckLsViewModel_HiltModules.KeyModule.class,
          CityAddressChooserViewModel_HiltModules.KeyModule.class,
          ConfirmCodeViewModel_HiltModules.KeyModule.class,
          ConfirmPhoneSecondFactorViewModel_HiltModules.KeyModule.class,
          ConfirmSecondFactorCodeViewModel_HiltModules.KeyModule.class,
          ConfirmSecondFactorViewModel_HiltModules.KeyModule.class,
          ConnectionDataViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DetailingViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          VelrefenAppReviewViewModel_HiltModules.KeyModule.class,
          EmailScreenViewModel_HiltModules.KeyModule.class,
          EnableOtpAuthFactorViewModel_HiltModules.KeyModule.class,
          EnableTotpFactorViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FullScreenImageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InputCodeViewModel_HiltModules.KeyModule.class,
          LoginPasswordViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MeterChangeNameViewModel_HiltModules.KeyModule.class,
          MeterHistoryViewModel_HiltModules.KeyModule.class,
          MeterInputViewModel_HiltModules.KeyModule.class,
          MeterListViewModel_HiltModules.KeyModule.class,
          NewKppCreateRequestViewModel_HiltModules.KeyModule.class,
          NewKppRequestViewModel_HiltModules.KeyModule.class,
          NewPropertyScreenViewModel_HiltModules.KeyModule.class,
          NewRequestViewModel_HiltModules.KeyModule.class,
          NotificationsSettingsViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PersonalDataFullViewModel_HiltModules.KeyModule.class,
          PersonalDataScreenViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PhoneNumberScreenViewModel_HiltModules.KeyModule.class,
          PhoneViewModel_HiltModules.KeyModule.class,
          ru.velrefen.app.screens.newregistration.phone.PhoneViewModel_HiltModules.KeyModule.class,
          PinCodeViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PropertyScreenViewModel_HiltModules.KeyModule.class,
          ReceiptTabViewModel_HiltModules.KeyModule.class,
          RegistrationInfoViewModel_HiltModules.KeyModule.class,
          ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel_HiltModules.KeyModule.class,
          RequestConnectionViewModel_HiltModules.KeyModule.class,
          ScanQrViewModel_HiltModules.KeyModule.class,
          SecondFactorAuthSettingsViewModel_HiltModules.KeyModule.class,
          SecondFactorChooserBottomViewModel_HiltModules.KeyModule.class,
          SelectingAddressViewModel_HiltModules.KeyModule.class,
          ServiceInfoViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          SetEmailViewModel_HiltModules.KeyModule.class,
          SetPasswordViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          SubcategoryScreenViewModel_HiltModules.KeyModule.class,
          UserFullNameScreenViewModel_HiltModules.KeyModule.class,
          YourAddressViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. SingletonC exposes it through
    // ActivityRetainedComponentBuilderEntryPoint, and ActivityRetainedCBuilderModule binds it to
    // the library interface that Hilt's retained component manager requests.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC via ServiceCBuilderModule, so it sees only
   * singleton bindings plus the service instance. It installs no modules, implements no injector
   * interface and has no children, so as written no service class is injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC. SingletonC exposes it through ServiceComponentBuilderEntryPoint, so
     * Hilt's service component manager can set the service and build one component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdvertModule.class,
          AppModule.class,
          AppVersionModule.class,
          ApplicationContextModule.class,
          ConfigurationItemInfoModule.class,
          ConfigurationManagerModule.class,
          DocumentsSearchModule.class,
          FileModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoginModule.class,
          NotificationModule.class,
          PaymoModule.class,
          ProfileDocumentsModule.class,
          PropertiesModule.class,
          RbsModule.class,
          RequestModule.class,
          RetrofitModule.class,
          ReviewModule.class,
          ServicesModule.class,
          ServicesSearchModule.class,
          SettingsModule.class,
          UseCasesModule.class,
          UserModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, HiltApp_GeneratedInjector {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of FragmentC, the one component
   * here that installs this module. It also puts ViewWithFragmentC.Builder into FragmentC's graph,
   * so that builder can be requested there.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the Dagger builder to the library's ViewWithFragmentComponentBuilder type without
     * creating any new object. The builder entry point on FragmentC returns that library type, and
     * without this method the request would have no binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(HiltApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the component that installs this module. It also places
   * FragmentC.Builder in ActivityC's graph, so the builder is available only once an activity
   * component exists.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the type returned by
     * FragmentComponentBuilderEntryPoint on ActivityC. Without it, Hilt's fragment component
     * manager would find no binding for the type it asks for.
     */
    @Binds
    FragmentComponentBuilder bind(HiltApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the component that installs this module next to
   * FragmentCBuilderModule. Views built this way see activity bindings but not fragment bindings.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type that ViewComponentBuilderEntryPoint
     * on ActivityC returns to Hilt's view component manager. Nothing new is allocated; the Dagger
     * builder itself is returned.
     */
    @Binds
    ViewComponentBuilder bind(HiltApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, the component that installs this module. This
   * keeps view models out of reach of ActivityC's bindings while letting them share the retained
   * lifetime.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder. ActivityC inherits this binding
     * from its parent and returns it through its ActivityCreatorEntryPoint, which is how the view
     * model factory gets a builder.
     */
    @Binds
    ViewModelComponentBuilder bind(HiltApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, the component that installs this module.
   * ActivityC is therefore a sibling of ViewModelC and cannot see ViewModelC's bindings.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type that
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC returns to Hilt's activity component
     * manager.
     */
    @Binds
    ActivityComponentBuilder bind(HiltApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of the root SingletonC, the component that installs this
   * module. Every activity-related component therefore descends from the singleton graph.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. SingletonC returns
     * that type through the retained builder entry point it implements, and this method is the
     * binding that request resolves to.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        HiltApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, the component that installs this module. ServiceC is
   * kept apart from the activity branch, so services see only singleton bindings.
   */
  @dagger.Module(
      subcomponents = HiltApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type that
     * ServiceComponentBuilderEntryPoint on SingletonC hands to Hilt's service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(HiltApp_HiltComponents.ServiceC.Builder builder);
  }
}
