package ru.velrefen;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import ru.velrefen.app.screens.bills.detailing.DetailingFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_MembersInjector;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.house_info.HouseInfoFragment;
import ru.velrefen.app.screens.house_info.HouseInfoFragment_MembersInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_MembersInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment;
import ru.velrefen.app.screens.meters.input.MeterInputFragment;
import ru.velrefen.app.screens.meters.list.MeterListFragment;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_MembersInjector;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment_MembersInjector;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment_MembersInjector;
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
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_MembersInjector;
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
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew;

/**
 * Top-level holder for the singleton component's builder and the fragment component types nested
 * under it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Builder for the singleton component. Each setter rejects null with a NullPointerException and
   * returns this for chaining; calling a setter twice keeps the last module passed.
   */
  public static final class Builder {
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
     * Private, so instances come only from within this class.
     */
    private Builder() {
    }

    /**
     * Only checks the argument for null; the module is not stored, so passing one changes nothing
     * else in the builder.
     */
    @Deprecated
    public Builder advertModule(AdvertModule advertModule) {
      Preconditions.checkNotNull(advertModule);
      return this;
    }

    /**
     * Same as advertModule: rejects null, keeps nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appVersionModule(AppVersionModule appVersionModule) {
      // Stores the module, replacing any set earlier; the null check above is the only check
      // applied.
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

    public Builder configurationItemInfoModule(
        ConfigurationItemInfoModule configurationItemInfoModule) {
      this.configurationItemInfoModule = Preconditions.checkNotNull(configurationItemInfoModule);
      return this;
    }

    public Builder configurationManagerModule(
        ConfigurationManagerModule configurationManagerModule) {
      this.configurationManagerModule = Preconditions.checkNotNull(configurationManagerModule);
      return this;
    }

    public Builder documentsSearchModule(DocumentsSearchModule documentsSearchModule) {
      this.documentsSearchModule = Preconditions.checkNotNull(documentsSearchModule);
      return this;
    }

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

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder paymoModule(PaymoModule paymoModule) {
      this.paymoModule = Preconditions.checkNotNull(paymoModule);
      return this;
    }

    public Builder profileDocumentsModule(ProfileDocumentsModule profileDocumentsModule) {
      this.profileDocumentsModule = Preconditions.checkNotNull(profileDocumentsModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder rbsModule(RbsModule rbsModule) {
      this.rbsModule = Preconditions.checkNotNull(rbsModule);
      return this;
    }

    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder servicesSearchModule(ServicesSearchModule servicesSearchModule) {
      this.servicesSearchModule = Preconditions.checkNotNull(servicesSearchModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  }

  /**
   * Builds one fragment's component. The parent components are fixed when the builder is created;
   * the fragment must be supplied before build().
   */
  private static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
    /**
     * Shared by every FragmentCImpl this builder creates.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Left null until fragment(...) is called; build() relies on that null to detect a missing
     * fragment.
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
      // A null fragment fails here with a NullPointerException at the call site, before build()
      // would see it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.FragmentC build() {
      // build() throws an IllegalStateException naming Fragment if fragment(...) was never called,
      // so every FragmentC is built for a non-null fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The three parent components are passed through as they are, so the new fragment component
      // reads its bindings from the same SingletonCImpl this builder was made under. Calling
      // build() again yields a separate FragmentCImpl for the same fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. Its public inject methods for the fragments listed first set
   * nothing; the private inject...2 methods set each member from one singleton provider per
   * member.
   */
  private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
    /**
     * Every member injected in this class is obtained through this reference.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * No members are set for this fragment type; the call leaves the instance as it is.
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
     * The LoginModel is read from the singleton provider when this method runs, not when the
     * fragment component is built. The method returns the same instance it was given, so it can be
     * used inline.
     */
    private RepairReceiptsFragment injectRepairReceiptsFragment2(
        RepairReceiptsFragment instance) {
      RepairReceiptsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DeliverySettingsBottomFragment injectDeliverySettingsBottomFragment2(
        DeliverySettingsBottomFragment instance) {
      // Members are set in this order, and each get() runs at injection time; if a provider
      // throws, the members set before it stay set and the later ones stay unset.
      DeliverySettingsBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Four members are set, each from its own singleton provider, in the order service, request,
     * file, login.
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
      RequestTabsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private VerifyProfileFragment injectVerifyProfileFragment2(VerifyProfileFragment instance) {
      VerifyProfileFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The payment fragment also receives a PaymoModel, read from providePaymoModelProvider at
     * injection time like the others.
     */
    private PaymentBottomFragment injectPaymentBottomFragment2(PaymentBottomFragment instance) {
      PaymentBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      return instance;
    }

    /**
     * Four members, including the ConfigurationItemInfoModel and RequestModel; the same providers
     * serve the other fragments that take these types.
     */
    private RequestInvoicesFragment injectRequestInvoicesFragment2(
        RequestInvoicesFragment instance) {
      RequestInvoicesFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsFragment injectRequestsFragment2(RequestsFragment instance) {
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
      SetRequestReviewFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      SetRequestReviewFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private InvoiceListFragment injectInvoiceListFragment2(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestChatFragment injectRequestChatFragment2(RequestChatFragment instance) {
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
      // The document search model comes from provideDocumentsSearchModelProvider, the only
      // fragment here that reads it.
      DocumentsSearchFragment_MembersInjector.injectDocumentSearchModel(instance, singletonCImpl.provideDocumentsSearchModelProvider.get());
      DocumentsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private HouseInfoFragment injectHouseInfoFragment2(HouseInfoFragment instance) {
      HouseInfoFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      HouseInfoFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      // The apiService member is filled from provideApiMethodsProvider; the member name and the
      // provider name differ, so search for both when tracing this binding.
      HouseInfoFragment_MembersInjector.injectApiService(instance, singletonCImpl.provideApiMethodsProvider.get());
      return instance;
    }

    private ImagePickerFragment injectImagePickerFragment2(ImagePickerFragment instance) {
      ImagePickerFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsSearchFragment injectRequestsSearchFragment2(RequestsSearchFragment instance) {
      RequestsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }
  }
}
