/*
 * Wires the app's dependency graph for Hilt. A Builder collects or defaults nineteen module
 * instances and builds SingletonCImpl, which holds one lazily created, cached provider per
 * app-wide binding. Child components form a chain of activity-retained, activity, fragment, view,
 * view-with-fragment, view model and service components. Each holds the parent components it needs
 * and hands them to the builders of its own children. Activities and fragments receive shared
 * singleton objects through their inject methods. ViewModelCImpl maps class names to providers
 * that build a new view model on each call.
 */
package ru.velrefen;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment_MembersInjector;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity_MembersInjector;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment_MembersInjector;
import ru.velrefen.app.screens.bills.detailing.DetailingFragment;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_MembersInjector;
import ru.velrefen.app.screens.documents.DocumentsListActivity;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.house_info.HouseInfoFragment;
import ru.velrefen.app.screens.house_info.HouseInfoFragment_MembersInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerActivity;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity_MembersInjector;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_MembersInjector;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity_MembersInjector;
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity;
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity_MembersInjector;
import ru.velrefen.app.screens.login.agreement.AgreementActivity;
import ru.velrefen.app.screens.login.agreement.AgreementActivity_MembersInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity_MembersInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity;
import ru.velrefen.app.screens.login.flat.EnterFlatActivity;
import ru.velrefen.app.screens.login.login.LoginActivity;
import ru.velrefen.app.screens.login.login.LoginActivity_MembersInjector;
import ru.velrefen.app.screens.main.MainActivity;
import ru.velrefen.app.screens.main.MainActivity_MembersInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.input.MeterInputFragment;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.list.MeterListFragment;
import ru.velrefen.app.screens.meters.list.MeterListViewModel;
import ru.velrefen.app.screens.meters.list.MeterListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.start.StartActivity;
import ru.velrefen.app.screens.newregistration.start.StartViewModel;
import ru.velrefen.app.screens.newregistration.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_MembersInjector;
import ru.velrefen.app.screens.payment.utilities.UtilitiesPaymentsActivity;
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity;
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment_MembersInjector;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment_MembersInjector;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_MembersInjector;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_MembersInjector;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity_MembersInjector;
import ru.velrefen.app.screens.rate_app.RateAppActivity;
import ru.velrefen.app.screens.rate_app.RateAppActivity_MembersInjector;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.RequestsFragment;
import ru.velrefen.app.screens.requests.list.RequestsFragment_MembersInjector;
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
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_MembersInjector;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity_MembersInjector;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.SearchModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.ServicesSearchModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.profile.SettingsModel;
import ru.velrefen.modern.data.model.KppRequestModel;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl;
import ru.velrefen.modern.di.AdvertModule;
import ru.velrefen.modern.di.AdvertModule_ProvideAdvertRepositoryFactory;
import ru.velrefen.modern.di.AppModule;
import ru.velrefen.modern.di.AppModule_ProvideRouterContextFactory;
import ru.velrefen.modern.di.AppVersionModule;
import ru.velrefen.modern.di.AppVersionModule_ProvideAppVersionRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationItemInfoModule;
import ru.velrefen.modern.di.ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideAppSettingsManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesUseCaseFactory;
import ru.velrefen.modern.di.DocumentsSearchModule;
import ru.velrefen.modern.di.DocumentsSearchModule_ProvideDocumentsSearchModelFactory;
import ru.velrefen.modern.di.FileModule;
import ru.velrefen.modern.di.FileModule_ProvideFileModelFactory;
import ru.velrefen.modern.di.LoginModule;
import ru.velrefen.modern.di.LoginModule_ProvideLoginModelFactory;
import ru.velrefen.modern.di.NotificationModule;
import ru.velrefen.modern.di.NotificationModule_ProvideNotificationModelFactory;
import ru.velrefen.modern.di.PaymoModule;
import ru.velrefen.modern.di.PaymoModule_ProvidePaymoModelFactory;
import ru.velrefen.modern.di.ProfileDocumentsModule;
import ru.velrefen.modern.di.ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory;
import ru.velrefen.modern.di.PropertiesModule;
import ru.velrefen.modern.di.PropertiesModule_ProvidePropertiesModelFactory;
import ru.velrefen.modern.di.RbsModule;
import ru.velrefen.modern.di.RbsModule_ProvideRbsModelFactory;
import ru.velrefen.modern.di.RequestModule;
import ru.velrefen.modern.di.RequestModule_ProvideKppRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideReviewRequestFactory;
import ru.velrefen.modern.di.RetrofitModule;
import ru.velrefen.modern.di.RetrofitModule_ProvideApiMethodsFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideGsonFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRetrofitFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterApiFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ReviewModule_ProvideReviewRepositoryFactory;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesModule_ProvideServiceModelFactory;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.di.ServicesSearchModule_ProvideServicesSearchModelFactory;
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.SettingsModule_ProvideSettingsModelFactory;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UseCasesModule_ProvideUseCasesFactory;
import ru.velrefen.modern.di.UserModule;
import ru.velrefen.modern.di.UserModule_ProvideUserModelFactory;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;
import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.login.LoginViewModel;
import ru.velrefen.modern.ui.screens.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.main.MainViewModel;
import ru.velrefen.modern.ui.screens.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Entry point for building the app-wide component. It is never instantiated and offers only the
 * two static factory methods below.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Private, so the class serves only as a holder for builder() and create().
   */
  private DaggerHiltApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder whose module fields all start null. Callers set only the modules they
   * want replaced and then call build(), which fills in the rest.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as new Builder().build(), so all nineteen stored modules are default instances. Each call
   * yields a separate SingletonCImpl with its own provider caches. Two calls therefore give two
   * independent object graphs, for example two distinct LoginModelOperations objects and two
   * separate Retrofit chains.
   */
  public static HiltApp_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Builder for the singleton component. Each setter rejects null with a NullPointerException and
   * returns this for chaining; calling a setter twice keeps the last module passed.
   *
   * Collects module instances for the singleton component. A module left null here is replaced
   * in build(), so callers only need to set the ones they want to override.
   */
  public static final class Builder {
    /**
     * The nineteen module fields below start null and are filled either by the matching setter or
     * by build(). Because build() writes its defaults back into these fields, a second build() on
     * the same Builder reuses those module objects. It still creates a new SingletonCImpl with
     * empty provider caches, so the bindings themselves are not shared between the two components.
     */
    private DocumentsSearchModule documentsSearchModule;

    private RequestModule requestModule;

    private UserModule userModule;

    private ConfigurationItemInfoModule configurationItemInfoModule;

    private ProfileDocumentsModule profileDocumentsModule;

    private ReviewModule reviewModule;

    private AppVersionModule appVersionModule;

    private PaymoModule paymoModule;

    private PropertiesModule propertiesModule;

    private ServicesSearchModule servicesSearchModule;

    private NotificationModule notificationModule;

    private RbsModule rbsModule;

    private LoginModule loginModule;

    private RetrofitModule retrofitModule;

    private ServicesModule servicesModule;

    private FileModule fileModule;

    private UseCasesModule useCasesModule;

    private ConfigurationManagerModule configurationManagerModule;

    private SettingsModule settingsModule;

    /**
     * Private, so a Builder can only be obtained through builder() or, indirectly, create().
     */
    private Builder() {
    }

    /**
     * Checks the argument for null and then drops it, because no field holds an AdvertModule. The
     * advert repository binding, singleton provider id 25, calls its factory statically without
     * any module instance. Passing a custom AdvertModule here therefore changes nothing in the
     * graph, though a null argument still throws NullPointerException.
     */
    @Deprecated
    public Builder advertModule(AdvertModule advertModule) {
      Preconditions.checkNotNull(advertModule);
      return this;
    }

    /**
     * Like advertModule, this validates and discards the argument. The router context binding,
     * singleton provider id 24, calls AppModule's factory with no module instance, so the object
     * passed here never reaches it.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The stored AppVersionModule is read only by singleton provider id 23, which builds the
     * cached AppVersionRepository from the router context string and RouterApi.
     * ViewModelCImpl.appVersionRepositoryImpl() constructs AppVersionRepositoryImpl directly and
     * does not go through this module, so replacing it does not affect view model ids 22, 37 and
     * 38.
     */
    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module set here is read by singleton provider id 17. That provider builds the one
     * ConfigurationItemInfoModelOperations shared by BillsTabFragment, SummaryFragment, several
     * activities and view models such as ProfileViewModel and ServicesViewModel.
     */
    public Builder configurationItemInfoModule(
        ConfigurationItemInfoModule configurationItemInfoModule) {
      this.configurationItemInfoModule = Preconditions.checkNotNull(configurationItemInfoModule);
      return this;
    }

    /**
     * This one module instance backs six bindings, ids 8 through 13. Those are the
     * ConfigurationManager and the registration settings, toggles and app settings objects it is
     * composed of. Replacing the module changes all six together, and through id 8 it also reaches
     * the login model.
     */
    public Builder configurationManagerModule(
        ConfigurationManagerModule configurationManagerModule) {
      this.configurationManagerModule = Preconditions.checkNotNull(configurationManagerModule);
      return this;
    }

    /**
     * Read only by singleton provider id 22, which yields the SearchModelOperations injected into
     * DocumentsSearchFragment.
     */
    public Builder documentsSearchModule(DocumentsSearchModule documentsSearchModule) {
      this.documentsSearchModule = Preconditions.checkNotNull(documentsSearchModule);
      return this;
    }

    /**
     * Read by singleton provider id 15. The resulting FileModelOperations reaches
     * RequestInfoFragment, RequestChatFragment, HouseInfoFragment and FullScreenImageViewModel,
     * all as the same cached object.
     */
    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Singleton provider id 0 hands this module the RouterApi, APIMethodsNew and
     * ConfigurationManager to build LoginModelOperations. Every member-setting inject method for
     * activities and fragments, and every view model case, asks for that object. A module passed
     * here therefore influences nearly every screen.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Read by singleton provider id 18. Among the inject methods in this class, MainActivity is
     * the only one that receives the resulting NotificationsModelOperations.
     */
    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * Read by singleton provider id 19. Unlike most model bindings, that provider needs both the
     * RouterApi and APIMethodsNew, so building the paymo model requires both Retrofit chains.
     */
    public Builder paymoModule(PaymoModule paymoModule) {
      this.paymoModule = Preconditions.checkNotNull(paymoModule);
      return this;
    }

    /**
     * Read by singleton provider id 27, whose ProfileDocumentsRepository is passed to
     * DocumentsViewModel.
     */
    public Builder profileDocumentsModule(ProfileDocumentsModule profileDocumentsModule) {
      this.profileDocumentsModule = Preconditions.checkNotNull(profileDocumentsModule);
      return this;
    }

    /**
     * Read by singleton provider id 26. Its factory receives only the module and no network
     * objects, so building PropertiesModelOperations does not start either Retrofit chain.
     */
    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    /**
     * Read by singleton provider id 20. The four Payment...WidgetActivity classes are the only
     * members in this class that receive the resulting RbsModelOperations.
     */
    public Builder rbsModule(RbsModule rbsModule) {
      this.rbsModule = Preconditions.checkNotNull(rbsModule);
      return this;
    }

    /**
     * One RequestModule serves three bindings. Id 21 builds RequestModelOperations, id 28 builds
     * KppRequestModelOperations, and id 29 builds RequestReview, which in turn pulls the
     * ReviewRepository from id 30.
     */
    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    /**
     * The RetrofitModule is passed to every factory in singleton ids 1 through 7 and to
     * namedRetrofit(). It therefore controls both HTTP clients, the shared logging interceptor,
     * the shared Gson and both Retrofit instances.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Read by singleton provider id 30. Its ReviewRepository is read by id 29 when the
     * RequestReview is first requested, which happens the first time a NewRequestViewModel is
     * built.
     */
    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    /**
     * Read by singleton provider id 16. ServiceModelOperations is one of the most widely shared
     * bindings, used by several fragments, activities and view models, all of which get the same
     * instance.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Read by singleton provider id 31, whose result is passed only to ServicesViewModel among the
     * view models.
     */
    public Builder servicesSearchModule(ServicesSearchModule servicesSearchModule) {
      this.servicesSearchModule = Preconditions.checkNotNull(servicesSearchModule);
      return this;
    }

    /**
     * This module is used through settingsModel(), which is not cached. Each creation of
     * AppSettingsViewModel, MainViewModel or NotificationsSettingsViewModel calls the module again
     * and gets its own SettingsModel.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Used through reviewUseCase(). That method builds a new ReviewUseCase for each
     * NewRequestViewModel while reusing the cached RequestReview.
     */
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Read by singleton provider id 14 to build the shared UserModelOperations from APIMethodsNew.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

        // Modules not set explicitly fall back to default instances.
        public HiltApp_HiltComponents.SingletonC build() {
            // The null checks only fill gaps, so a module set through its setter is kept. Each
            // default is made with a no-argument constructor that receives no other module, so the
            // order of these checks has no effect on the result.
            if (this.appVersionModule == null) {
                this.appVersionModule = new AppVersionModule();
            }
            if (this.configurationItemInfoModule == null) {
                this.configurationItemInfoModule = new ConfigurationItemInfoModule();
            }
            if (this.configurationManagerModule == null) {
                this.configurationManagerModule = new ConfigurationManagerModule();
            }
            if (this.documentsSearchModule == null) {
                this.documentsSearchModule = new DocumentsSearchModule();
            }
            if (this.fileModule == null) {
                this.fileModule = new FileModule();
            }
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (this.notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            if (this.paymoModule == null) {
                this.paymoModule = new PaymoModule();
            }
            if (this.profileDocumentsModule == null) {
                this.profileDocumentsModule = new ProfileDocumentsModule();
            }
            if (this.propertiesModule == null) {
                this.propertiesModule = new PropertiesModule();
            }
            if (this.rbsModule == null) {
                this.rbsModule = new RbsModule();
            }
            if (this.requestModule == null) {
                this.requestModule = new RequestModule();
            }
            if (this.retrofitModule == null) {
                this.retrofitModule = new RetrofitModule();
            }
            if (this.reviewModule == null) {
                this.reviewModule = new ReviewModule();
            }
            if (this.servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (this.servicesSearchModule == null) {
                this.servicesSearchModule = new ServicesSearchModule();
            }
            if (this.settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            if (this.useCasesModule == null) {
                this.useCasesModule = new UseCasesModule();
            }
            if (this.userModule == null) {
                this.userModule = new UserModule();
            }
            // Arguments follow SingletonCImpl's constructor order. Every parameter has a distinct
            // module type, so a swapped pair would not compile. The new component keeps these
            // module objects but builds no binding yet, because all of its providers are lazy.
            return new SingletonCImpl(this.appVersionModule, this.configurationItemInfoModule,
                    this.configurationManagerModule, this.documentsSearchModule, this.fileModule, this.loginModule,
                    this.notificationModule, this.paymoModule, this.profileDocumentsModule, this.propertiesModule,
                    this.rbsModule, this.requestModule, this.retrofitModule, this.reviewModule, this.servicesModule,
                    this.servicesSearchModule, this.settingsModule, this.useCasesModule, this.userModule);
        }
  }

    /**
     * Builds the activity-retained component. It needs nothing but the singleton parent, so
     * build() has no required input to check.
     */
    private static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public HiltApp_HiltComponents.ActivityRetainedC build() {
            // Each call creates a new ActivityRetainedCImpl with its own cached lifecycle
            // provider. Two retained components built from the same singleton component share all
            // singleton bindings but not their lifecycle objects.
            return new ActivityRetainedCImpl(this.singletonCImpl);
        }
    }

  /**
   * Collects the Activity for one activity component. The two parent references are fixed at
   * construction by ActivityRetainedCImpl.activityComponentBuilder(), so only the activity remains
   * to be set.
   */
  private static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called. build() checks it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at once with a NullPointerException. Calling activity() twice keeps the
      // last value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ActivityC build() {
      // Calling build() without a prior activity() call fails here with an IllegalStateException
      // that names Activity, before any component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component, created by ActivityCImpl.fragmentComponentBuilder() with its
   * three ancestors already fixed. Only the Fragment must be supplied.
   */
  private static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called, and checked in build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called. The new FragmentCImpl keeps the singleton, retained
      // and activity components handed to this builder, so every fragment built under one activity
      // resolves to the same parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component that sits under a fragment. It needs a View plus the four ancestor
   * components fixed by FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements HiltApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called. build() refuses to proceed while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewWithFragmentC build() {
      // Requires view() first; otherwise an IllegalStateException names View and no component is
      // built.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached to an activity rather than a fragment, so it carries three
   * ancestors instead of four. ActivityCImpl.viewComponentBuilder() supplies them.
   */
  private static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() is called, and checked in build().
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one view model component. It carries only the singleton and retained components,
   * with no activity or fragment reference, so objects reachable from a view model come only from
   * those two scopes.
   */
  private static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The two inputs below stay null until their setters are called. build() checks both before
     * creating the component.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Both savedStateHandle() and viewModelLifecycle() must be called before build(). Each
      // setter rejects null immediately with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewModelC build() {
      // The two checks run in order, so if both inputs are missing the error names
      // SavedStateHandle, and ViewModelLifecycle is never checked.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle passed here becomes ViewModelCImpl.savedStateHandle. Every SwitchingProvider
      // case that needs a SavedStateHandle reads that one field.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

    /**
     * Builds the service component. It links only to the singleton component, because services
     * have no activity or retained parent in this chain.
     */
    private static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        /**
         * Null until service() is called, and checked in build().
         */
        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ServiceC build() {
            // Fails with an IllegalStateException naming Service when service() was not called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

  /**
   * Component for views inside a fragment. It declares no bindings or inject methods of its own
   * and only holds its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends HiltApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. It keeps its singleton, activity-retained and activity parents;
   * the Fragment argument is not stored.
   *
   * Fragment-level component. Its public inject methods for the fragments listed first set
   * nothing; the private inject...2 methods set each member from one singleton provider per
   * member.
   */
  private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
        /**
         * Self-reference, so viewWithFragmentComponentBuilder() can pass this component under the
         * same field naming used for the other ancestors.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component. A fragment's view models are therefore resolved
            // with the activity's key set and with a builder bound to the same singleton and
            // retained components. Each call still yields a new factory object.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Returns a new builder on each call. Views created under this fragment get this
            // FragmentCImpl as their fragment ancestor.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Public entry points for the 28 fragments that have members to set. Each delegates to its
         * private inject...2 method and ignores the instance that method returns.
         */
        @Override
        public void injectAdvertsListFragment(AdvertsListFragment arg0) {
            injectAdvertsListFragment2(arg0);
        }

        @Override
        public void injectAdvertsSearchFragment(AdvertsSearchFragment arg0) {
            injectAdvertsSearchFragment2(arg0);
        }

        @Override
        public void injectAisAccountsBottomFragment(AisAccountsBottomFragment arg0) {
            injectAisAccountsBottomFragment2(arg0);
        }

        @Override
        public void injectBillsTabFragment(BillsTabFragment arg0) {
            injectBillsTabFragment2(arg0);
        }

        @Override
        public void injectSummaryFragment(SummaryFragment arg0) {
            injectSummaryFragment2(arg0);
        }

        @Override
        public void injectDeliverySettingsBottomFragment(DeliverySettingsBottomFragment arg0) {
            injectDeliverySettingsBottomFragment2(arg0);
        }

        @Override
        public void injectRepairReceiptsFragment(RepairReceiptsFragment arg0) {
            injectRepairReceiptsFragment2(arg0);
        }

        @Override
        public void injectUtilitiesReceiptsFragment(UtilitiesReceiptsFragment arg0) {
            injectUtilitiesReceiptsFragment2(arg0);
        }

        @Override
        public void injectBottomAutoPaymentFragment(BottomAutoPaymentFragment arg0) {
            injectBottomAutoPaymentFragment2(arg0);
        }

        @Override
        public void injectBottomEmailAutoPaymentFragment(BottomEmailAutoPaymentFragment arg0) {
            injectBottomEmailAutoPaymentFragment2(arg0);
        }

        @Override
        public void injectMonthPickerBottomFragment(MonthPickerBottomFragment arg0) {
            injectMonthPickerBottomFragment2(arg0);
        }

        @Override
        public void injectDocumentsSearchFragment(DocumentsSearchFragment arg0) {
            injectDocumentsSearchFragment2(arg0);
        }

        @Override
        public void injectHouseInfoFragment(HouseInfoFragment arg0) {
            injectHouseInfoFragment2(arg0);
        }

        @Override
        public void injectImagePickerFragment(ImagePickerFragment arg0) {
            injectImagePickerFragment2(arg0);
        }

        @Override
        public void injectInvoiceListFragment(InvoiceListFragment arg0) {
            injectInvoiceListFragment2(arg0);
        }

        @Override
        public void injectRequestInvoicesFragment(RequestInvoicesFragment arg0) {
            injectRequestInvoicesFragment2(arg0);
        }

        @Override
        public void injectPaymentBottomFragment(PaymentBottomFragment arg0) {
            injectPaymentBottomFragment2(arg0);
        }

        @Override
        public void injectVerifyProfileFragment(VerifyProfileFragment arg0) {
            injectVerifyProfileFragment2(arg0);
        }

        @Override
        public void injectQrButtonFragment(QrButtonFragment arg0) {
            injectQrButtonFragment2(arg0);
        }

        @Override
        public void injectRequestTabsFragment(RequestTabsFragment arg0) {
            injectRequestTabsFragment2(arg0);
        }

        @Override
        public void injectRequestChatFragment(RequestChatFragment arg0) {
            injectRequestChatFragment2(arg0);
        }

        @Override
        public void injectRequestInfoFragment(RequestInfoFragment arg0) {
            injectRequestInfoFragment2(arg0);
        }

        @Override
        public void injectSetRequestReviewFragment(SetRequestReviewFragment arg0) {
            injectSetRequestReviewFragment2(arg0);
        }

        @Override
        public void injectActualRequestsListFragment(ActualRequestsListFragment arg0) {
            injectActualRequestsListFragment2(arg0);
        }

        @Override
        public void injectArchivedRequestsListFragment(ArchivedRequestsListFragment arg0) {
            injectArchivedRequestsListFragment2(arg0);
        }

        @Override
        public void injectRequestsFragment(RequestsFragment arg0) {
            injectRequestsFragment2(arg0);
        }

        @Override
        public void injectRequestsSearchFragment(RequestsSearchFragment arg0) {
            injectRequestsSearchFragment2(arg0);
        }

        @Override
        public void injectSummarySettingsEmailFragment(SummarySettingsEmailFragment arg0) {
            injectSummarySettingsEmailFragment2(arg0);
        }

        /**
         * Sets three members from cached singletons. The first get() on a provider builds the
         * object and its dependencies, and later calls return the stored object. Every
         * AdvertsListFragment therefore receives the same UserModelOperations,
         * LoginModelOperations and APIMethodsNew as the other fragments do.
         */
        private AdvertsListFragment injectAdvertsListFragment2(AdvertsListFragment instance) {
            AdvertsListFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            AdvertsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            // APIMethodsNew comes from singleton provider id 6, which builds the non-router
            // Retrofit through namedRetrofit(). HouseInfoFragment receives this same object.
            AdvertsListFragment_MembersInjector.injectApiService(instance, singletonCImpl.provideApiMethodsProvider.get());
            return instance;
        }

        /**
         * Sets only the login model. Because of the cache, the first screen to call this get()
         * pays for building LoginModelOperations and its whole network and configuration chain,
         * and later screens receive it at once.
         */
        private AdvertsSearchFragment injectAdvertsSearchFragment2(AdvertsSearchFragment instance) {
            AdvertsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        private AisAccountsBottomFragment injectAisAccountsBottomFragment2(AisAccountsBottomFragment instance) {
            AisAccountsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        /**
         * Sets three members in the order user, configuration item info, login. The providers are
         * independent, so this order does not change which objects arrive. It only decides which
         * one is built first when none exist yet.
         */
        private BillsTabFragment injectBillsTabFragment2(BillsTabFragment instance) {
            BillsTabFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            BillsTabFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
            BillsTabFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        /**
         * Sets four members. ServiceModelOperations (id 16) and
         * ConfigurationItemInfoModelOperations (id 17) are both built on the cached APIMethodsNew,
         * so they share one Retrofit-backed API object.
         */
        private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
            SummaryFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
            SummaryFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            SummaryFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
            SummaryFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

    /**
     * No members are set for DetailingFragment, and the argument is left untouched. The same holds
     * for the eight empty fragment methods that follow. Each of these nine fragments has a view
     * model of matching name in ViewModelCImpl's map, for example DetailingViewModel at id 11.
     */
    @Override
    public void injectDetailingFragment(DetailingFragment detailingFragment) {
    }

    @Override
    public void injectSecondFactorChooserBottomFragment(
        SecondFactorChooserBottomFragment secondFactorChooserBottomFragment) {
    }

    @Override
    public void injectMeterListFragment(MeterListFragment meterListFragment) {
    }

    @Override
    public void injectReceiptTabFragment(ReceiptTabFragment receiptTabFragment) {
    }

    @Override
    public void injectDashboardFragmentNew(DashboardFragmentNew dashboardFragmentNew) {
    }

    @Override
    public void injectMeterHistoryFragment(MeterHistoryFragment meterHistoryFragment) {
    }

    @Override
    public void injectMeterInputFragment(MeterInputFragment meterInputFragment) {
    }

    @Override
    public void injectMeterChangeNameFragment(MeterChangeNameFragment meterChangeNameFragment) {
    }

    @Override
    public void injectServicesFragmentNew(ServicesFragmentNew servicesFragmentNew) {
    }

    /**
     * Of the four receipt-related fragments, RepairReceiptsFragment and UtilitiesReceiptsFragment
     * receive only the login model here. ReceiptTabFragment receives nothing, and its view model
     * is id 42.
     */
    private RepairReceiptsFragment injectRepairReceiptsFragment2(
        RepairReceiptsFragment instance) {
      RepairReceiptsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DeliverySettingsBottomFragment injectDeliverySettingsBottomFragment2(
        DeliverySettingsBottomFragment instance) {
      // Sets the same three members, in the same order, as injectBillsTabFragment2. The shared
      // caches hand both fragments identical objects.
      DeliverySettingsBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Sets four members from four cached providers. FileModelOperations (id 15) is first built
     * here if no other fragment, activity or view model has asked for it yet.
     */
    private RequestInfoFragment injectRequestInfoFragment2(RequestInfoFragment instance) {
      RequestInfoFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RequestInfoFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInfoFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      RequestInfoFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private BottomAutoPaymentFragment injectBottomAutoPaymentFragment2(
        BottomAutoPaymentFragment instance) {
      BottomAutoPaymentFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestTabsFragment injectRequestTabsFragment2(RequestTabsFragment instance) {
      // Like most of the single-member methods, this one only reads the login model, which is
      // cached after its first get() anywhere in the app.
      RequestTabsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private VerifyProfileFragment injectVerifyProfileFragment2(VerifyProfileFragment instance) {
      VerifyProfileFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The login model is fetched before the paymo model. When id 19 runs, RouterApi and
     * APIMethodsNew are therefore already cached, and the paymo factory only receives them.
     */
    private PaymentBottomFragment injectPaymentBottomFragment2(PaymentBottomFragment instance) {
      PaymentBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      return instance;
    }

    private RequestInvoicesFragment injectRequestInvoicesFragment2(
        RequestInvoicesFragment instance) {
      // Sets four members. The request model (id 21) is built from the cached APIMethodsNew, so
      // requesting it never touches the router Retrofit.
      RequestInvoicesFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsFragment injectRequestsFragment2(RequestsFragment instance) {
      // RequestsFragment, RequestTabsFragment and RequestsSearchFragment all receive only the
      // login model, while the list, info, chat and review fragments also receive the request
      // model.
      RequestsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private SummarySettingsEmailFragment injectSummarySettingsEmailFragment2(
        SummarySettingsEmailFragment instance) {
      SummarySettingsEmailFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      SummarySettingsEmailFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private ActualRequestsListFragment injectActualRequestsListFragment2(
        ActualRequestsListFragment instance) {
      // ActualRequestsListFragment and ArchivedRequestsListFragment receive the same three objects
      // in the same order, so both lists work against one shared ServiceModelOperations and one
      // RequestModelOperations.
      ActualRequestsListFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private UtilitiesReceiptsFragment injectUtilitiesReceiptsFragment2(
        UtilitiesReceiptsFragment instance) {
      UtilitiesReceiptsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private QrButtonFragment injectQrButtonFragment2(QrButtonFragment instance) {
      QrButtonFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private SetRequestReviewFragment injectSetRequestReviewFragment2(
        SetRequestReviewFragment instance) {
      // Sets the request model before the login model. On a cold start this builds APIMethodsNew
      // first, and the login chain then reuses it.
      SetRequestReviewFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      SetRequestReviewFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private InvoiceListFragment injectInvoiceListFragment2(InvoiceListFragment instance) {
      // Sets two members, configuration item info and login, and no user model, unlike
      // RequestInvoicesFragment.
      InvoiceListFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestChatFragment injectRequestChatFragment2(RequestChatFragment instance) {
      // Sets request, file and login models, the same three that RequestInfoFragment receives
      // apart from the service model.
      RequestChatFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestChatFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      RequestChatFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private ArchivedRequestsListFragment injectArchivedRequestsListFragment2(
        ArchivedRequestsListFragment instance) {
      ArchivedRequestsListFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      ArchivedRequestsListFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      ArchivedRequestsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private BottomEmailAutoPaymentFragment injectBottomEmailAutoPaymentFragment2(
        BottomEmailAutoPaymentFragment instance) {
      BottomEmailAutoPaymentFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private MonthPickerBottomFragment injectMonthPickerBottomFragment2(
        MonthPickerBottomFragment instance) {
      MonthPickerBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DocumentsSearchFragment injectDocumentsSearchFragment2(
        DocumentsSearchFragment instance) {
      // injectDocumentSearchModel receives the SearchModelOperations from
      // provideDocumentsSearchModelProvider (id 22). The names differ by one letter, so trace this
      // member by its type.
      DocumentsSearchFragment_MembersInjector.injectDocumentSearchModel(instance, singletonCImpl.provideDocumentsSearchModelProvider.get());
      DocumentsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private HouseInfoFragment injectHouseInfoFragment2(HouseInfoFragment instance) {
      HouseInfoFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      HouseInfoFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      // The third member is the same cached APIMethodsNew that AdvertsListFragment receives.
      HouseInfoFragment_MembersInjector.injectApiService(instance, singletonCImpl.provideApiMethodsProvider.get());
      return instance;
    }

    private ImagePickerFragment injectImagePickerFragment2(ImagePickerFragment instance) {
      // Sets only the login model. ImagePickerActivity's own inject method further down sets
      // nothing.
      ImagePickerFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsSearchFragment injectRequestsSearchFragment2(RequestsSearchFragment instance) {
      RequestsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. Like ViewWithFragmentCImpl, it only
   * holds ancestors.
   */
  private static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It supplies the view model key set and view model factory for its
   * activity, hands out fragment, view and view model builders bound to its ancestors, and sets
   * members on activities.
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final SingletonCImpl singletonCImpl;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Builds a new KppRequestModel on every call from the cached APIMethodsNew. This differs
         * from singleton provider id 28. Activities injected here get a new object per injection,
         * while every NewKppCreateRequestViewModel gets the one cached KppRequestModelOperations.
         */
        private KppRequestModel kppRequestModel() {
            return new KppRequestModel(this.singletonCImpl.provideApiMethodsProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call makes a new ViewModelCBuilder and pairs it with the key set. The builder
            // is later given a SavedStateHandle and a ViewModelLifecycle per view model, producing
            // one ViewModelCImpl each.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Builds an ImmutableSet of the 58 view model keys, six fixed arguments plus an array
            // of 52 more, using Guava's of(e1..e6, others...) overload. The entries follow the
            // order of ViewModelCImpl's map and of its SwitchingProvider ids 0 to 57. A view model
            // added to one list must be added to the other two. A duplicate would be dropped
            // silently here but would make the map's build() throw.
            return ImmutableSet.of(AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CheckLsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    new String[]{ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DetailingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    InputCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MeterInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MeterListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ru.velrefen.app.screens.newregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ScanQrViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SetEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StartViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    YourAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns another new builder on each call, bound to the same singleton and retained
            // components as the one inside getHiltInternalFactoryFactory(). Both routes therefore
            // produce equivalent ViewModelCImpl instances.
            return new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component as the fragment's parent. Every fragment builder
            // obtained from one activity component shares it.
            return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views built through this builder are attached to this activity directly. Views
            // inside a fragment use FragmentCImpl.viewWithFragmentComponentBuilder() instead.
            return new ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

    /**
     * The four Payment...WidgetActivity classes each receive the same four objects in the same
     * order: user, login, paymo and RBS models. The user model get() runs first, so on a cold
     * start APIMethodsNew and its OkHttp client are built before the login chain builds the router
     * side.
     */
    private PaymentSingleUtilitiesWidgetActivity injectPaymentSingleUtilitiesWidgetActivity2(PaymentSingleUtilitiesWidgetActivity instance) {
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectRbsModel(instance, singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Sets five members. The configuration manager is id 8, which the login model (id 0) already
     * depends on, so whichever is fetched first builds it and the other reuses it. Here the login
     * model comes first, so the configuration manager member is already cached when it is set.
     */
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
      // QrScannerActivity and QrPaymentsListActivity receive only the login model.
      // QrNewReceiptActivity receives five members.
      QrScannerActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RateAppActivity injectRateAppActivity2(RateAppActivity instance) {
      // RateAppActivity receives the service model and the login model. Both are the same cached
      // objects that the request fragments hold.
      RateAppActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RateAppActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppRequestActivity injectNewKppRequestActivity2(NewKppRequestActivity instance) {
      // Uses kppRequestModel() rather than a cached provider, so each NewKppRequestActivity
      // injection gets its own KppRequestModel. The other four members are shared singletons.
      NewKppRequestActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppTransportActivity injectNewKppTransportActivity2(NewKppTransportActivity instance) {
      // NewKppTransportActivity and NewKppUserActivity receive only the login model. Of the KPP
      // activities, only NewKppRequestActivity and NewKppTransportDetailsActivity receive a
      // KppRequestModel.
      NewKppTransportActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppTransportDetailsActivity injectNewKppTransportDetailsActivity2(NewKppTransportDetailsActivity instance) {
      // Also calls kppRequestModel(), so this activity and NewKppRequestActivity never hold the
      // same KppRequestModel instance, even under one activity component. Both models still share
      // the cached APIMethodsNew.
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
      // Sets five members, with the request model second. By the time the login model is set,
      // APIMethodsNew is already cached from the service model fetch.
      NewRequestActivity_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      NewRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AuthUserVerificationActivity injectAuthUserVerificationActivity2(AuthUserVerificationActivity instance) {
      AuthUserVerificationActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      // AuthUserVerificationActivity receives the same three objects, in the same order, that
      // BillsTabFragment does.
      AuthUserVerificationActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AccountInfoActivity injectAccountInfoActivity2(AccountInfoActivity instance) {
      // AccountInfoActivity and TenantInfoActivity each receive only the login model.
      AccountInfoActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private TenantInfoActivity injectTenantInfoActivity2(TenantInfoActivity instance) {
      TenantInfoActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private InvoiceInfoActivity injectInvoiceInfoActivity2(InvoiceInfoActivity instance) {
      // Sets configuration item info and login, matching InvoiceListFragment's two members.
      InvoiceInfoActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceInfoActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private EnterAddressActivity injectEnterAddressActivity2(EnterAddressActivity instance) {
      // Of the login-flow activities, EnterAddressActivity and AgreementActivity receive only the
      // login model. RegistrationAddressesActivity, ConfirmCodeActivity and LoginActivity also
      // receive the configuration manager.
      EnterAddressActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RegistrationAddressesActivity injectRegistrationAddressesActivity2(RegistrationAddressesActivity instance) {
      // The configuration manager is set before the login model here, the reverse of
      // ConfirmCodeActivity and LoginActivity. Either way both members end up holding the same
      // cached ConfigurationManager graph.
      RegistrationAddressesActivity_MembersInjector.injectConfigManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      RegistrationAddressesActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      AgreementActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private ConfirmCodeActivity injectConfirmCodeActivity2(ConfirmCodeActivity instance) {
      // Login model first, then configuration manager. The second get() returns the id 8 object
      // that the login chain already built.
      ConfirmCodeActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      ConfirmCodeActivity_MembersInjector.injectConfigManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // Same two members and order as ConfirmCodeActivity.
      LoginActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      LoginActivity_MembersInjector.injectConfigManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    /**
     * The only injection of NotificationsModelOperations in this class. The order is user model,
     * then notifications, then login, and all three are cached singletons.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      MainActivity_MembersInjector.injectNotificationsModel(instance, singletonCImpl.provideNotificationModelProvider.get());
      MainActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private PaymentBulkUtilitiesWidgetActivity injectPaymentBulkUtilitiesWidgetActivity2(PaymentBulkUtilitiesWidgetActivity instance) {
      // Same four members and order as the other Payment...WidgetActivity inject methods.
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectRbsModel(instance, singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    private PaymentInvoiceWidgetActivity injectPaymentInvoiceWidgetActivity2(PaymentInvoiceWidgetActivity instance) {
      // Same four members and order as the other Payment...WidgetActivity inject methods.
      PaymentInvoiceWidgetActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectRbsModel(instance, singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    private PaymentQrWidgetActivity injectPaymentQrWidgetActivity2(PaymentQrWidgetActivity instance) {
      // Same four members and order as the other Payment...WidgetActivity inject methods. Every
      // such activity shares one RbsModelOperations.
      PaymentQrWidgetActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectRbsModel(instance, singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Public inject methods that do work delegate to private inject...2 methods and drop the
     * returned instance. The others with empty bodies leave their activity untouched.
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
     * AddressEnterActivity receives no members here. Its matching view model,
     * AddressEnterViewModel, is provider id 0 in ViewModelCImpl.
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

    /**
     * Delegates to injectAuthUserVerificationActivity2, which sets the user, configuration item
     * info and login models.
     */
    @Override
    public void injectAuthUserVerificationActivity(
        AuthUserVerificationActivity authUserVerificationActivity) {
      injectAuthUserVerificationActivity2(authUserVerificationActivity);
    }

    /**
     * Overload for the fullregistration RegistrationInfoActivity. The imported simple name refers
     * to the esiaregistration class, which has its own empty injectRegistrationInfoActivity. Java
     * picks the overload from the argument's static type.
     */
    @Override
    public void injectRegistrationInfoActivity(
        ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity registrationInfoActivity) {
    }

    /**
     * Overload of injectConfirmCodeActivity for the newregistration.confirmcode class, and it sets
     * nothing. The login.confirm_code overload further down sets the login model and the
     * configuration manager. Which body runs depends only on the argument's static type.
     */
    @Override
    public void injectConfirmCodeActivity(
        ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity confirmCodeActivity) {
    }

    /**
     * Overload for the newregistration.phone PhoneActivity. The imported PhoneActivity is the
     * esiaregistration one, handled by the other empty injectPhoneActivity.
     */
    @Override
    public void injectPhoneActivity(
        ru.velrefen.app.screens.newregistration.phone.PhoneActivity phoneActivity) {
    }

    @Override
    public void injectAddPersonalAccountActivity(
        AddPersonalAccountActivity addPersonalAccountActivity) {
    }

    @Override
    public void injectAdvertCommentsActivity(AdvertCommentsActivity advertCommentsActivity) {
    }

    @Override
    public void injectAdvertDetailsActivity(AdvertDetailsActivity advertDetailsActivity) {
    }

    @Override
    public void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity) {
      injectAccountInfoActivity2(accountInfoActivity);
    }

    @Override
    public void injectTenantInfoActivity(TenantInfoActivity tenantInfoActivity) {
      injectTenantInfoActivity2(tenantInfoActivity);
    }

    @Override
    public void injectEmailAgreementActivity(EmailAgreementActivity emailAgreementActivity) {
    }

    @Override
    public void injectRepairPaymentsActivity(RepairPaymentsActivity repairPaymentsActivity) {
    }

    @Override
    public void injectDocumentsListActivity(DocumentsListActivity documentsListActivity) {
    }

    @Override
    public void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity) {
      injectInvoiceInfoActivity2(invoiceInfoActivity);
    }

    @Override
    public void injectInvoicePaymentActivity(InvoicePaymentActivity invoicePaymentActivity) {
    }

    @Override
    public void injectAddAddressRequestFormActivity(
        AddAddressRequestFormActivity addAddressRequestFormActivity) {
    }

    @Override
    public void injectEnterAddressActivity(EnterAddressActivity enterAddressActivity) {
      injectEnterAddressActivity2(enterAddressActivity);
    }

    @Override
    public void injectRegistrationAddressesActivity(
        RegistrationAddressesActivity registrationAddressesActivity) {
      injectRegistrationAddressesActivity2(registrationAddressesActivity);
    }

    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    /**
     * This overload takes the imported login.confirm_code ConfirmCodeActivity and delegates to
     * injectConfirmCodeActivity2.
     */
    @Override
    public void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity) {
      injectConfirmCodeActivity2(confirmCodeActivity);
    }

    @Override
    public void injectConfirmCodeForUpdatePhoneActivity(
        ConfirmCodeForUpdatePhoneActivity confirmCodeForUpdatePhoneActivity) {
    }

    @Override
    public void injectEnterFlatActivity(EnterFlatActivity enterFlatActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectUtilitiesPaymentsActivity(
        UtilitiesPaymentsActivity utilitiesPaymentsActivity) {
    }

    @Override
    public void injectPaymentBulkUtilitiesWidgetActivity(
        PaymentBulkUtilitiesWidgetActivity paymentBulkUtilitiesWidgetActivity) {
      injectPaymentBulkUtilitiesWidgetActivity2(paymentBulkUtilitiesWidgetActivity);
    }

    @Override
    public void injectPaymentInvoiceWidgetActivity(
        PaymentInvoiceWidgetActivity paymentInvoiceWidgetActivity) {
      injectPaymentInvoiceWidgetActivity2(paymentInvoiceWidgetActivity);
    }

    @Override
    public void injectPaymentQrWidgetActivity(PaymentQrWidgetActivity paymentQrWidgetActivity) {
      injectPaymentQrWidgetActivity2(paymentQrWidgetActivity);
    }
  }

  /**
   * Component for the view model scope. Hilt creates one of these for each view model it builds,
   * passing in that view model's SavedStateHandle and ViewModelLifecycle. It reaches its parents
   * through singletonCImpl and activityRetainedCImpl, not through any activity.
   *
   * This class keeps one provider field per view model class and exposes them through
   * getHiltViewModelMap(). Adding a view model means adding a field, assigning it, and adding a
   * matching put call with its full class name. The expected size must also be raised to keep the
   * builder presized.
   *
   * One instance exists per view model component. It carries that component's SavedStateHandle, so
   * view models created through different ViewModelCImpl instances never share a handle.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Shared by every view model this component builds. It is final and set in the constructor
     * before initialize(), and the providers read it only inside get().
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to every provider in initialize. As a field initializer it is set
     * before the constructor body runs, so it is never null when initialize uses it.
     *
     * This field refers to the same object as this. It can be passed by name wherever a
     * ViewModelCImpl argument is expected, such as the third SwitchingProvider constructor
     * parameter.
     *
     * Lets the nested SwitchingProvider reach this component through the same field shape used for
     * singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them, not the constructor. Each
     * one stays null until initialize has run, and the constructor always runs it.
     *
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
     * A second PhoneViewModel from a different package. The imported simple name already means the
     * esiaregistration one, so this field needs the fully qualified type and the suffix 2 to stay
     * apart from phoneViewModelProvider.
     *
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
     * Same situation as phoneViewModelProvider2. The imported RegistrationInfoViewModel is the
     * esiaregistration one, so this fullregistration class is spelled out in full and the field
     * carries the suffix 2.
     *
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
     * Stores the parents and the handle, then installs the 58 providers. Nothing is built until
     * getHiltViewModelMap() hands out a provider and get() is called on it.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The providers are created with the singletonCImpl and activityRetainedCImpl field values,
      // so those two fields must be assigned before this call. Otherwise every provider would keep
      // a null parent and fail on its first get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new AppVersionRepositoryImpl on every call from the cached router context string
     * and RouterApi. View model ids 22, 37 and 38 use it, so each of those view models gets its
     * own repository object. Ids 10, 19, 21 and 54 share the singleton AppVersionRepository from
     * provider id 23.
     */
    private AppVersionRepositoryImpl appVersionRepositoryImpl() {
      return new AppVersionRepositoryImpl(singletonCImpl.provideRouterContextProvider.get(), singletonCImpl.provideRouterApiProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Provider n is created with id n, in the order of the map entries and the key set. For
      // example, addressEnterViewModelProvider gets id 0, and case 0 builds AddressEnterViewModel.
      // None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
      // model.
      this.addressEnterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.checkLsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cityAddressChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.confirmCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.confirmPhoneSecondFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.confirmSecondFactorCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.confirmSecondFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.connectionDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.detailingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.velrefenAppReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.emailScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.enableOtpAuthFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.enableTotpFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.fullScreenImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inputCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loginPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.meterChangeNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.meterHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.meterInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.meterListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.newKppCreateRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.newKppRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.newPropertyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.newRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.personalDataFullViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.personalDataScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.personalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.phoneNumberScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.phoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      // Id 38 builds the newregistration.phone PhoneViewModel, while id 37 builds the
      // esiaregistration one. Both constructors take the same three arguments, so swapping the two
      // ids would still compile and pair each field with the other class.
      this.phoneViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.propertyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.receiptTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.registrationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // Id 44 builds the fullregistration RegistrationInfoViewModel and id 43 the esiaregistration
      // one. Both constructors take only the login model, so the id is the only thing telling them
      // apart.
      this.registrationInfoViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.requestConnectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.scanQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.secondFactorAuthSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.secondFactorChooserBottomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.selectingAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.serviceInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.setEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.setPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.subcategoryScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.userFullNameScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      // The last id is 57. The builder's expected size of 58 and the 58-entry key set cover
      // exactly this range.
      this.yourAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
    }

    /**
     * Needed because each typed Provider field is cast through the raw Provider type so it fits as
     * a Provider<ViewModel> value.
     */
    @SuppressWarnings("unchecked")

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new ImmutableMap on each call from the same 58 provider fields, keyed by fully
      // qualified class name. Guava's builder throws NullPointerException for a null provider, and
      // build() throws IllegalArgumentException if two puts share a key. The expected size only
      // presizes the builder and is not a limit. A lookup by a class name not listed here returns
      // null.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(58).put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel", ((Provider) addressEnterViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel", ((Provider) checkLsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel", ((Provider) cityAddressChooserViewModelProvider)).put("ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel", ((Provider) confirmCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel", ((Provider) confirmPhoneSecondFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel", ((Provider) confirmSecondFactorCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel", ((Provider) confirmSecondFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel", ((Provider) connectionDataViewModelProvider)).put("ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("ru.velrefen.app.screens.bills.detailing.DetailingViewModel", ((Provider) detailingViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel", ((Provider) documentsViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel", ((Provider) velrefenAppReviewViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel", ((Provider) emailScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel", ((Provider) enableOtpAuthFactorViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel", ((Provider) enableTotpFactorViewModelProvider)).put("ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel", ((Provider) fullScreenImageViewModelProvider)).put("ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel", ((Provider) inputCodeViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel", ((Provider) loginPasswordViewModelProvider)).put("ru.velrefen.modern.ui.screens.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("ru.velrefen.modern.ui.screens.main.MainViewModel", ((Provider) mainViewModelProvider)).put("ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel", ((Provider) meterChangeNameViewModelProvider)).put("ru.velrefen.app.screens.meters.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider)).put("ru.velrefen.app.screens.meters.input.MeterInputViewModel", ((Provider) meterInputViewModelProvider)).put("ru.velrefen.app.screens.meters.list.MeterListViewModel", ((Provider) meterListViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel", ((Provider) newKppCreateRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel", ((Provider) newKppRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel", ((Provider) newPropertyScreenViewModelProvider)).put("ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel", ((Provider) newRequestViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel", ((Provider) notificationsSettingsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel", ((Provider) personalDataFullViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel", ((Provider) personalDataScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel", ((Provider) personalDataViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel", ((Provider) phoneNumberScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider)).put("ru.velrefen.app.screens.newregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider2)).put("ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel", ((Provider) pinCodeViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel", ((Provider) propertyScreenViewModelProvider)).put("ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel", ((Provider) receiptTabViewModelProvider)).put("ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider2)).put("ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel", ((Provider) requestConnectionViewModelProvider)).put("ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel", ((Provider) scanQrViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel", ((Provider) secondFactorAuthSettingsViewModelProvider)).put("ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel", ((Provider) secondFactorChooserBottomViewModelProvider)).put("ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel", ((Provider) selectingAddressViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel", ((Provider) serviceInfoViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.ServicesViewModel", ((Provider) servicesViewModelProvider)).put("ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel", ((Provider) setEmailViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel", ((Provider) setPasswordViewModelProvider)).put("ru.velrefen.app.screens.newregistration.start.StartViewModel", ((Provider) startViewModelProvider)).put("ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel", ((Provider) subcategoryScreenViewModelProvider)).put("ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel", ((Provider) userFullNameScreenViewModelProvider)).put("ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel", ((Provider) yourAddressViewModelProvider)).build();
    }

    /**
     * The class is static, so it has no implicit link to an enclosing instance. The component
     * references it needs are therefore passed in and kept as explicit fields. Instances of one
     * class differ only in those references and in id.
     */
    // Creates the view model that belongs to the provider's id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Apart from the three component references, this is the only field that tells one instance
       * from another. Two instances built with the same references and the same id carry identical
       * state.
       *
       * Chooses which view model get() builds and stays fixed for the life of the provider. Valid
       * values are 0 through 57. Any other value reaches the default branch.
       */
      private final int id;

      /**
       * Package-private constructor. Only ViewModelCImpl.initialize() calls it, and it only stores
       * the references and the id.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on id. Each case calls the view model's constructor with arguments in that
        // constructor's parameter order, taking shared objects from singletonCImpl providers and
        // the handle from viewModelCImpl. For example, id 3 returns a new CheckLsViewModel built
        // with the cached LoginModelOperations. Every case passes the login model, so the first
        // view model built on a cold start builds the whole login chain.
        switch (id) {
          case 0:
            return (T) new AddressEnterViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 1:
            // settingsModel() is not cached, so each AppSettingsViewModel gets a SettingsModel
            // built at that moment. The login model is the shared instance.
            return (T) new AppSettingsViewModel(singletonCImpl.settingsModel(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 2:
            return (T) new CategoryViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 3:
            return (T) new CheckLsViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 4:
            return (T) new CityAddressChooserViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 5:
            // ConfirmCodeViewModel receives the login model, this component's handle and the
            // cached ConfigurationManager. The manager is the same object the login model was
            // built from.
            return (T) new ConfirmCodeViewModel(singletonCImpl.provideLoginModelProvider.get(),
                viewModelCImpl.savedStateHandle,
                singletonCImpl.provideConfigurationManagerProvider.get());
          case 6:
            return (T) new ConfirmPhoneSecondFactorViewModel(singletonCImpl.provideLoginModelProvider.get(),
                viewModelCImpl.savedStateHandle);
          case 7:
            return (T) new ConfirmSecondFactorCodeViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 8:
            return (T) new ConfirmSecondFactorViewModel(singletonCImpl.provideLoginModelProvider.get(),
                viewModelCImpl.savedStateHandle);
          case 9:
            return (T) new ConnectionDataViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 10:
            // DashboardViewModel takes eight inputs, seven of them cached singletons plus this
            // component's handle. Its first creation may build the advert repository (id 25) and
            // the properties model (id 26) if nothing else has requested them.
            return (T) new DashboardViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideAdvertRepositoryProvider.get(),
                singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 11:
            return (T) new DetailingViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 12:
            // The ProfileDocumentsRepository comes from singleton id 27. DocumentsViewModel is the
            // only view model that receives it.
            return (T) new DocumentsViewModel(singletonCImpl.provideProfileDocumentsRepositoryProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 13:
            return (T) new VelrefenAppReviewViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 14:
            return (T) new EmailScreenViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 15:
            return (T) new EnableOtpAuthFactorViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 16:
            return (T) new EnableTotpFactorViewModel(singletonCImpl.provideLoginModelProvider.get(),
                viewModelCImpl.savedStateHandle);
          case 17:
            return (T) new ForgotPasswordViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 18:
            // FullScreenImageViewModel shares the cached FileModelOperations with the request and
            // house-info fragments.
            return (T) new FullScreenImageViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideFileModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 19:
            // Uses the cached AppVersionRepository from singleton id 23, not
            // appVersionRepositoryImpl(), so it shares that repository with ids 10, 21 and 54.
            return (T) new InputCodeViewModel(singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 20:
            return (T) new LoginPasswordViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 21:
            return (T) new LoginViewModel(singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 22:
            // MainViewModel gets a new AppVersionRepositoryImpl and a new SettingsModel, plus the
            // shared login model.
            return (T) new MainViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideLoginModelProvider.get(), singletonCImpl.settingsModel());
          case 23:
            return (T) new MeterChangeNameViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 24:
            return (T) new MeterHistoryViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 25:
            return (T) new MeterInputViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 26:
            // MeterListViewModel is the only meter view model that also receives the user model.
            // Ids 23 to 25 take only the login model.
            return (T) new MeterListViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 27:
            // Takes KppRequestModelOperations from singleton id 28, so every
            // NewKppCreateRequestViewModel shares it.
            return (T) new NewKppCreateRequestViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideKppRequestModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 28:
            // NewKppRequestViewModel takes the request model (id 21) where
            // NewKppCreateRequestViewModel takes the KPP request model (id 28). Both also take the
            // properties and service models.
            return (T) new NewKppRequestViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideRequestModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 29:
            return (T) new NewPropertyScreenViewModel(singletonCImpl.provideLoginModelProvider.get(),
                viewModelCImpl.savedStateHandle);
          case 30:
            // reviewUseCase() builds a new ReviewUseCase for each view model around the cached
            // RequestReview (id 29), which in turn holds the cached ReviewRepository (id 30). The
            // first NewRequestViewModel therefore builds both of those singletons.
            return (T) new NewRequestViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideRequestModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.reviewUseCase(), singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 31:
            // Receives a new SettingsModel from settingsModel(), so two
            // NotificationsSettingsViewModel instances never share one.
            return (T) new NotificationsSettingsViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.settingsModel(), viewModelCImpl.savedStateHandle,
                singletonCImpl.provideLoginModelProvider.get());
          case 32:
            return (T) new OnBoardingViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 33:
            return (T) new PersonalDataFullViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 34:
            return (T) new PersonalDataScreenViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 35:
            return (T) new PersonalDataViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 36:
            // Of the profile view models, PhoneNumberScreenViewModel is the only one that also
            // receives the ConfigurationManager.
            return (T) new PhoneNumberScreenViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 37:
            // Same three inputs as case 38 but a different class. Each receives its own
            // AppVersionRepositoryImpl.
            return (T) new PhoneViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 38:
            return (T) new ru.velrefen.app.screens.newregistration.phone.PhoneViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 39:
            return (T) new PinCodeViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 40:
            // ProfileViewModel receives four cached singletons and this component's handle.
            return (T) new ProfileViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 41:
            return (T) new PropertyScreenViewModel(singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 42:
            return (T) new ReceiptTabViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 43:
            return (T) new RegistrationInfoViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 44:
            return (T) new ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 45:
            return (T) new RequestConnectionViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 46:
            return (T) new ScanQrViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 47:
            return (T) new SecondFactorAuthSettingsViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 48:
            return (T) new SecondFactorChooserBottomViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 49:
            return (T) new SelectingAddressViewModel(singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 50:
            // ServiceInfoViewModel takes six inputs. Apart from the handle, all are cached
            // singletons shared with NewRequestViewModel.
            return (T) new ServiceInfoViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideLoginModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideRequestModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get());
          case 51:
            // The only view model that receives ServicesSearchModelOperations (id 31).
            return (T) new ServicesViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideServicesSearchModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 52:
            return (T) new SetEmailViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 53:
            return (T) new SetPasswordViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 54:
            // StartViewModel uses the cached AppVersionRepository and the ConfigurationManager.
            // Both are also reached by the login model, so building it on a cold start builds the
            // same shared graph.
            return (T) new StartViewModel(singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 55:
            return (T) new SubcategoryScreenViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 56:
            return (T) new UserFullNameScreenViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 57:
            return (T) new YourAddressViewModel(singletonCImpl.provideLoginModelProvider.get());
          default:
            // Not reached for ids 0 to 57. Any other id throws an AssertionError whose message is
            // that id, so id 58 gives the message 58.
            throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Activity-retained component. It owns one cached ActivityRetainedLifecycle and creates
     * activity component builders that carry it as their retained parent.
     */
    private static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
        /**
         * Assigned in initialize(), which the constructor calls. It holds a DoubleCheck wrapper,
         * so the lifecycle object is created on first request and then kept for this component.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            // Must run after singletonCImpl is assigned, because the SwitchingProvider stores that
            // field's value when it is created.
            initialize();
        }

        private void initialize() {
            // Wrapping in DoubleCheck makes getActivityRetainedLifecycle() return the same object
            // on every call. Without it, each call would invoke the lifecycle factory again.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity under this retained component gets a builder that points back here, so
            // their view model builders share this retained component.
            return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through SwitchingProvider id 0, and later calls
            // return the cached object.
            return this.provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Distinct from the singleton and view model SwitchingProvider classes. Its ids are
         * counted from 0 within this component only.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final SingletonCImpl singletonCImpl;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            // Only id 0 (the activity-retained lifecycle) is provided here.
            @Override
            public T get() {
                if (this.id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                // Only id 0 is ever created here, so this line is reached only if initialize() is
                // given another id.
                throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Service component. It holds only the singleton parent and declares no inject methods in this
     * class.
     */
    private static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;


        }
    }

  /**
   * This singleton-scoped component owns the module instances and one cached provider per binding.
   * The three private methods below build their values anew on every call.
   *
   * Application-wide component. Its provider fields serve every child component, so fragments
   * and services receive objects built here.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Module instances received from the Builder. They are final and are read through
     * singletonCImpl inside SwitchingProvider.get(), not captured when the providers are created.
     */
    private final LoginModule loginModule;

    private final RetrofitModule retrofitModule;

    private final ConfigurationManagerModule configurationManagerModule;

    private final UserModule userModule;

    private final FileModule fileModule;

    private final ServicesModule servicesModule;

    private final ConfigurationItemInfoModule configurationItemInfoModule;

    private final NotificationModule notificationModule;

    private final PaymoModule paymoModule;

    private final RbsModule rbsModule;

    private final RequestModule requestModule;

    private final DocumentsSearchModule documentsSearchModule;

    private final SettingsModule settingsModule;

    private final AppVersionModule appVersionModule;

    private final PropertiesModule propertiesModule;

    private final ProfileDocumentsModule profileDocumentsModule;

    private final UseCasesModule useCasesModule;

    private final ReviewModule reviewModule;

    private final ServicesSearchModule servicesSearchModule;

    /**
     * This keeps a reference to this component so that the providers and child builders created
     * below can be handed the enclosing instance.
     *
     * Self-reference so this class and its nested classes can all use the same singletonCImpl
     * field name.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize() and holds a DoubleCheck wrapper.
     * Each binding is therefore created at most once per SingletonCImpl, and concurrent first
     * calls still end with a single stored instance.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * There are two OkHttpClient providers. This one (id 3) serves the router Retrofit, and
     * provideOkHttpProvider (id 7) serves namedRetrofit(). Both are built around the same cached
     * HttpLoggingInterceptor.
     */
    private Provider<OkHttpClient> provideRouterOkHttpProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRouterRetrofitProvider;

    private Provider<RouterApi> provideRouterApiProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<APIMethodsNew> provideApiMethodsProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<AuthSettingsRepository> provideRegistrationSettingsRepositoryProvider;

    private Provider<AuthSettingsUseCase> provideRegistrationSettingsUseCaseProvider;

    private Provider<TogglesRepository> provideTogglesRepositoryProvider;

    private Provider<TogglesUseCase> provideTogglesUseCaseProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    /**
     * Fetched by every view model case and every member-setting inject method. Its first get()
     * therefore usually builds most of the network and configuration graph, as traced at
     * SwitchingProvider.get().
     */
    private Provider<LoginModelOperations> provideLoginModelProvider;

    private Provider<UserModelOperations> provideUserModelProvider;

    private Provider<FileModelOperations> provideFileModelProvider;

    private Provider<ServiceModelOperations> provideServiceModelProvider;

    private Provider<ConfigurationItemInfoModelOperations> provideConfigurationItemInfoModelProvider;

    private Provider<NotificationsModelOperations> provideNotificationModelProvider;

    private Provider<PaymoModelOperations> providePaymoModelProvider;

    private Provider<RbsModelOperations> provideRbsModelProvider;

    private Provider<RequestModelOperations> provideRequestModelProvider;

    private Provider<SearchModelOperations> provideDocumentsSearchModelProvider;

    /**
     * A String binding from provider id 24. It is passed to the cached AppVersionRepository and to
     * every AppVersionRepositoryImpl that ViewModelCImpl creates.
     */
    private Provider<String> provideRouterContextProvider;

    private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

    private Provider<AdvertsRepository> provideAdvertRepositoryProvider;

    private Provider<PropertiesModelOperations> providePropertiesModelProvider;

    private Provider<ProfileDocumentsRepository> provideProfileDocumentsRepositoryProvider;

    private Provider<KppRequestModelOperations> provideKppRequestModelProvider;

    private Provider<ReviewRepository> provideReviewRepositoryProvider;

    private Provider<RequestReview> provideReviewRequestProvider;

    private Provider<ServicesSearchModelOperations> provideServicesSearchModelProvider;

    /**
     * Parameters arrive in alphabetical module order, matching Builder.build(). The fields are
     * assigned in a different order, which has no effect because no assignment reads another
     * field.
     */
    private SingletonCImpl(AppVersionModule appVersionModuleParam,
        ConfigurationItemInfoModule configurationItemInfoModuleParam,
        ConfigurationManagerModule configurationManagerModuleParam,
        DocumentsSearchModule documentsSearchModuleParam, FileModule fileModuleParam,
        LoginModule loginModuleParam, NotificationModule notificationModuleParam,
        PaymoModule paymoModuleParam, ProfileDocumentsModule profileDocumentsModuleParam,
        PropertiesModule propertiesModuleParam, RbsModule rbsModuleParam,
        RequestModule requestModuleParam, RetrofitModule retrofitModuleParam,
        ReviewModule reviewModuleParam, ServicesModule servicesModuleParam,
        ServicesSearchModule servicesSearchModuleParam, SettingsModule settingsModuleParam,
        UseCasesModule useCasesModuleParam, UserModule userModuleParam) {

      this.loginModule = loginModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.configurationManagerModule = configurationManagerModuleParam;
      this.userModule = userModuleParam;
      this.fileModule = fileModuleParam;
      this.servicesModule = servicesModuleParam;
      this.configurationItemInfoModule = configurationItemInfoModuleParam;
      this.notificationModule = notificationModuleParam;
      this.paymoModule = paymoModuleParam;
      this.rbsModule = rbsModuleParam;
      this.requestModule = requestModuleParam;
      this.documentsSearchModule = documentsSearchModuleParam;
      this.settingsModule = settingsModuleParam;
      this.appVersionModule = appVersionModuleParam;
      this.propertiesModule = propertiesModuleParam;
      this.profileDocumentsModule = profileDocumentsModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.reviewModule = reviewModuleParam;
      this.servicesSearchModule = servicesSearchModuleParam;


      // initialize() only creates provider wrappers and never calls get(), so no module method
      // runs while the component is constructed.
      initialize(appVersionModuleParam, configurationItemInfoModuleParam, configurationManagerModuleParam, documentsSearchModuleParam, fileModuleParam, loginModuleParam, notificationModuleParam, paymoModuleParam, profileDocumentsModuleParam, propertiesModuleParam, rbsModuleParam, requestModuleParam, retrofitModuleParam, reviewModuleParam, servicesModuleParam, servicesSearchModuleParam, settingsModuleParam, useCasesModuleParam, userModuleParam);

    }

    /**
     * Builds the Retrofit for APIMethodsNew from the non-router OkHttp client (id 7) and the
     * shared Gson (id 5). It is not cached itself, but its only caller is provider case 6, which
     * is cached, so one such Retrofit exists per component.
     */
    private Retrofit namedRetrofit() {
      return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, provideOkHttpProvider.get(), provideGsonProvider.get());
    }

    /**
     * Creates a new SettingsModel on every call. Its callers are view model cases 1, 22 and 31, so
     * each of those view models owns a separate SettingsModel built around the same APIMethodsNew.
     */
    private SettingsModel settingsModel() {
      return SettingsModule_ProvideSettingsModelFactory.provideSettingsModel(settingsModule, provideApiMethodsProvider.get());
    }

    /**
     * Creates a new ReviewUseCase on every call around the cached RequestReview. Its only caller
     * is view model case 30.
     */
    private ReviewUseCase reviewUseCase() {
      return UseCasesModule_ProvideUseCasesFactory.provideUseCases(useCasesModule, provideReviewRequestProvider.get());
    }

    private void initialize(final AppVersionModule appVersionModuleParam,
        final ConfigurationItemInfoModule configurationItemInfoModuleParam,
        final ConfigurationManagerModule configurationManagerModuleParam,
        final DocumentsSearchModule documentsSearchModuleParam, final FileModule fileModuleParam,
        final LoginModule loginModuleParam, final NotificationModule notificationModuleParam,
        final PaymoModule paymoModuleParam, final ProfileDocumentsModule profileDocumentsModuleParam,
        final PropertiesModule propertiesModuleParam, final RbsModule rbsModuleParam,
        final RequestModule requestModuleParam, final RetrofitModule retrofitModuleParam,
        final ReviewModule reviewModuleParam, final ServicesModule servicesModuleParam,
        final ServicesSearchModule servicesSearchModuleParam,
        final SettingsModule settingsModuleParam, final UseCasesModule useCasesModuleParam,
        final UserModule userModuleParam) {
      // Assignment order here is not id order; for example, the interceptor is id 4 but assigned
      // first. The order has no effect, because no get() runs during initialize() and every field
      // is set before the constructor returns.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideRouterOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRouterRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideRouterApiProvider = DoubleCheck.provider(new SwitchingProvider<RouterApi>(singletonCImpl, 1));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideApiMethodsProvider = DoubleCheck.provider(new SwitchingProvider<APIMethodsNew>(singletonCImpl, 6));
      this.provideAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsManager>(singletonCImpl, 11));
      this.provideRegistrationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsRepository>(singletonCImpl, 10));
      this.provideRegistrationSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsUseCase>(singletonCImpl, 9));
      this.provideTogglesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TogglesRepository>(singletonCImpl, 13));
      this.provideTogglesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TogglesUseCase>(singletonCImpl, 12));
      this.provideConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(singletonCImpl, 8));
      // The login model is id 0 even though it is assigned after ids 1 to 13. Those are exactly
      // the providers it reaches directly or indirectly.
      this.provideLoginModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginModelOperations>(singletonCImpl, 0));
      this.provideUserModelProvider = DoubleCheck.provider(new SwitchingProvider<UserModelOperations>(singletonCImpl, 14));
      this.provideFileModelProvider = DoubleCheck.provider(new SwitchingProvider<FileModelOperations>(singletonCImpl, 15));
      this.provideServiceModelProvider = DoubleCheck.provider(new SwitchingProvider<ServiceModelOperations>(singletonCImpl, 16));
      this.provideConfigurationItemInfoModelProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationItemInfoModelOperations>(singletonCImpl, 17));
      this.provideNotificationModelProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsModelOperations>(singletonCImpl, 18));
      this.providePaymoModelProvider = DoubleCheck.provider(new SwitchingProvider<PaymoModelOperations>(singletonCImpl, 19));
      this.provideRbsModelProvider = DoubleCheck.provider(new SwitchingProvider<RbsModelOperations>(singletonCImpl, 20));
      this.provideRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<RequestModelOperations>(singletonCImpl, 21));
      this.provideDocumentsSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<SearchModelOperations>(singletonCImpl, 22));
      // The router context is id 24 but is assigned before id 23, the AppVersionRepository that
      // reads it. With lazy providers either order works.
      this.provideRouterContextProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 24));
      this.provideAppVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionRepository>(singletonCImpl, 23));
      this.provideAdvertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertsRepository>(singletonCImpl, 25));
      this.providePropertiesModelProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesModelOperations>(singletonCImpl, 26));
      this.provideProfileDocumentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDocumentsRepository>(singletonCImpl, 27));
      this.provideKppRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<KppRequestModelOperations>(singletonCImpl, 28));
      this.provideReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 30));
      // RequestReview (id 29) is assigned after ReviewRepository (id 30), the provider it reads on
      // its first get().
      this.provideReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<RequestReview>(singletonCImpl, 29));
      this.provideServicesSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<ServicesSearchModelOperations>(singletonCImpl, 31));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so this component supplies no value for that flag.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every ActivityRetainedCImpl built from it shares this
      // component's cached singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call. Services then receive components that reach the same
      // cached singletons as activities.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Empty body, so HiltApp receives no members from this component.
     */
    @Override
    public void injectHiltApp(HiltApp hiltApp) {
    }

    /**
     * This is one Provider class serving many types. The type argument T is not checked against
     * the id at runtime, so the id given at construction alone decides what object comes back.
     *
     * One provider class serves every binding, and the int id picks which one. The unchecked
     * (T) cast in get() is only correct if each provider field is created with the id whose
     * case returns that field's type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Stores only the component and the id. Nothing is resolved until get(), which is why
       * providers can be created for ids whose dependencies are not yet assigned.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

            /**
             * get() calls get() on other providers of the same component. Since each is cached, a
             * dependency shared by several bindings, such as APIMethodsNew, is built once. Trace
             * for id 0 on a cold start: 1, then 2, then 3, then 4, and 5. Next 6, then 7 reusing
             * 4, and 5 again from cache. Next 8, then 9, then 10 reusing 1 and 6 and building 11.
             * Then 12, then 13. Finally the login model is built.
             */
            @Override
            public T get() {
                // Each id selects the module method that creates that binding
                switch (id) {
                    case 0:
                        // The three arguments come from other cached providers and are fully built
                        // before the module's factory receives them.
                        return (T) LoginModule_ProvideLoginModelFactory.provideLoginModel(singletonCImpl.loginModule,
                                singletonCImpl.provideRouterApiProvider.get(),
                                singletonCImpl.provideApiMethodsProvider.get(),
                                singletonCImpl.provideConfigurationManagerProvider.get());

                    case 1:
                        // RouterApi is built on the router Retrofit (id 2), not on
                        // namedRetrofit(). The two API objects therefore sit on different Retrofit
                        // and OkHttp instances.
                        return (T) RetrofitModule_ProvideRouterApiFactory.provideRouterApi(singletonCImpl.retrofitModule,
                                singletonCImpl.provideRouterRetrofitProvider.get());

                    case 2:
                        // The router Retrofit combines the router OkHttp client (id 3) with the
                        // Gson it shares with namedRetrofit().
                        return (T) RetrofitModule_ProvideRouterRetrofitFactory.provideRouterRetrofit(singletonCImpl.retrofitModule,
                                singletonCImpl.provideRouterOkHttpProvider.get(),
                                singletonCImpl.provideGsonProvider.get());

                    case 3:
                        // Both OkHttp cases, 3 and 7, pass the same cached interceptor, so a
                        // change to the interceptor binding affects both clients.
                        return (T) RetrofitModule_ProvideRouterOkHttpFactory.provideRouterOkHttp(singletonCImpl.retrofitModule,
                                singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 4:
                        // Takes only the module, so it can be built at any point without touching
                        // other bindings.
                        return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retrofitModule);

                    case 5:
                        // Gson is a leaf binding shared by both Retrofit instances through the
                        // cache.
                        return (T) RetrofitModule_ProvideGsonFactory.provideGson(singletonCImpl.retrofitModule);

                    case 6:
                        // The only caller of namedRetrofit(). Because this case is cached, that
                        // Retrofit is created once per component.
                        return (T) RetrofitModule_ProvideApiMethodsFactory.provideApiMethods(singletonCImpl.retrofitModule,
                                singletonCImpl.namedRetrofit());

                    case 7:
                        // The second client, built from the same interceptor as case 3 but through
                        // a different module method.
                        return (T) RetrofitModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.retrofitModule,
                                singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 8:
                        // ConfigurationManager is built from the registration settings use case
                        // (9), the toggles use case (12) and the app settings manager (11). Id 11
                        // is also reached through 9 and 10, and the cache makes all of them share
                        // one AppSettingsManager.
                        return (T) ConfigurationManagerModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRegistrationSettingsUseCaseProvider.get(),
                                singletonCImpl.provideTogglesUseCaseProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 9:
                        // Reads the repository (10) first and then the app settings manager (11).
                        // When 10 runs, it has already built 11, so the second read is a cache
                        // hit.
                        return (T) ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory.provideRegistrationSettingsUseCase(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRegistrationSettingsRepositoryProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 10:
                        // The only configuration binding that needs both RouterApi and
                        // APIMethodsNew. It is reached from case 0 only after both are cached.
                        return (T) ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory.provideRegistrationSettingsRepository(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRouterApiProvider.get(),
                                singletonCImpl.provideApiMethodsProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 11:
                        // Depends on nothing but the module, so it is the leaf of the
                        // configuration chain.
                        return (T) ConfigurationManagerModule_ProvideAppSettingsManagerFactory.provideAppSettingsManager(singletonCImpl.configurationManagerModule);

                    case 12:
                        // The toggles use case wraps the toggles repository (13), which needs only
                        // APIMethodsNew.
                        return (T) ConfigurationManagerModule_ProvideTogglesUseCaseFactory.provideTogglesUseCase(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideTogglesRepositoryProvider.get());

                    case 13:
                        // The repository is built on APIMethodsNew, so toggles use the non-router
                        // Retrofit.
                        return (T) ConfigurationManagerModule_ProvideTogglesRepositoryFactory.provideTogglesRepository(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 14:
                        // Cases 14 to 18, 20 to 22, 27, 28 and 31 follow one pattern: their module
                        // plus the cached APIMethodsNew.
                        return (T) UserModule_ProvideUserModelFactory.provideUserModel(singletonCImpl.userModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 15:
                        return (T) FileModule_ProvideFileModelFactory.provideFileModel(singletonCImpl.fileModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 16:
                        return (T) ServicesModule_ProvideServiceModelFactory.provideServiceModel(singletonCImpl.servicesModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 17:
                        return (T) ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory.provideConfigurationItemInfoModel(singletonCImpl.configurationItemInfoModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 18:
                        return (T) NotificationModule_ProvideNotificationModelFactory.provideNotificationModel(singletonCImpl.notificationModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 19:
                        // One of two model bindings, with the login model, that need both
                        // RouterApi and APIMethodsNew.
                        return (T) PaymoModule_ProvidePaymoModelFactory.providePaymoModel(singletonCImpl.paymoModule,
                                singletonCImpl.provideRouterApiProvider.get(),
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 20:
                        return (T) RbsModule_ProvideRbsModelFactory.provideRbsModel(singletonCImpl.rbsModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 21:
                        return (T) RequestModule_ProvideRequestModelFactory.provideRequestModel(singletonCImpl.requestModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 22:
                        return (T) DocumentsSearchModule_ProvideDocumentsSearchModelFactory.provideDocumentsSearchModel(singletonCImpl.documentsSearchModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 23:
                        // Reads the router context (24) and RouterApi (1). These are the same
                        // inputs ViewModelCImpl.appVersionRepositoryImpl() uses, but here the
                        // result is cached.
                        return (T) AppVersionModule_ProvideAppVersionRepositoryFactory.provideAppVersionRepository(singletonCImpl.appVersionModule,
                                singletonCImpl.provideRouterContextProvider.get(),
                                singletonCImpl.provideRouterApiProvider.get());

                    case 24:
                        // A static factory with no module instance, which is why the Builder's
                        // appModule() setter has no effect on this value.
                        return (T) AppModule_ProvideRouterContextFactory.provideRouterContext();

                    case 25:
                        // Called without a module instance, so the Builder's advertModule() setter
                        // never affects the advert repository.
                        return (T) AdvertModule_ProvideAdvertRepositoryFactory.provideAdvertRepository(singletonCImpl.provideApiMethodsProvider.get());

                    case 26:
                        // Receives only the properties module, with no network objects.
                        return (T) PropertiesModule_ProvidePropertiesModelFactory.providePropertiesModel(singletonCImpl.propertiesModule);

                    case 27:
                        return (T) ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory.provideProfileDocumentsRepository(singletonCImpl.profileDocumentsModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 28:
                        // Same module as case 21 but a different factory. This cached
                        // KppRequestModelOperations is separate from the KppRequestModel objects
                        // that ActivityCImpl builds for each injection.
                        return (T) RequestModule_ProvideKppRequestModelFactory.provideKppRequestModel(singletonCImpl.requestModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 29:
                        // RequestReview is built from the ReviewRepository of id 30, which is
                        // fetched here on first use.
                        return (T) RequestModule_ProvideReviewRequestFactory.provideReviewRequest(singletonCImpl.requestModule,
                                singletonCImpl.provideReviewRepositoryProvider.get());

                    case 30:
                        // A leaf binding that receives only the review module.
                        return (T) ReviewModule_ProvideReviewRepositoryFactory.provideReviewRepository(singletonCImpl.reviewModule);

                    case 31:
                        return (T) ServicesSearchModule_ProvideServicesSearchModelFactory.provideServicesSearchModel(singletonCImpl.servicesSearchModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    default:
                        // Reached only with an id outside 0 to 31. Every id given in initialize()
                        // falls inside that range, so this throw signals a mismatch between
                        // initialize() and this switch.
                        throw new AssertionError(id);
                }
            }
    }
  }
}
