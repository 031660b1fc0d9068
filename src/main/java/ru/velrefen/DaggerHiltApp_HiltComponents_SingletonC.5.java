package ru.velrefen;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment_MembersInjector;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.house_info.HouseInfoFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment;
import ru.velrefen.app.screens.requests.list.RequestsFragment;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment;
import ru.velrefen.modern.di.AdvertModule_ProvideAdvertRepositoryFactory;
import ru.velrefen.modern.di.AppModule_ProvideRouterContextFactory;
import ru.velrefen.modern.di.AppVersionModule_ProvideAppVersionRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideAppSettingsManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesUseCaseFactory;
import ru.velrefen.modern.di.DocumentsSearchModule_ProvideDocumentsSearchModelFactory;
import ru.velrefen.modern.di.FileModule_ProvideFileModelFactory;
import ru.velrefen.modern.di.LoginModule_ProvideLoginModelFactory;
import ru.velrefen.modern.di.NotificationModule_ProvideNotificationModelFactory;
import ru.velrefen.modern.di.PaymoModule_ProvidePaymoModelFactory;
import ru.velrefen.modern.di.ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory;
import ru.velrefen.modern.di.PropertiesModule_ProvidePropertiesModelFactory;
import ru.velrefen.modern.di.RbsModule_ProvideRbsModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideKppRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideReviewRequestFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideApiMethodsFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideGsonFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterApiFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule_ProvideReviewRepositoryFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideServiceModelFactory;
import ru.velrefen.modern.di.ServicesSearchModule_ProvideServicesSearchModelFactory;
import ru.velrefen.modern.di.UserModule_ProvideUserModelFactory;

/**
 * Root holder for the component implementations below. Each child component keeps references to
 * its parents, so everything it builds can still reach bindings owned by the singleton.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Application-wide component. Its provider fields serve every child component, so fragments
     * and services receive objects built here.
     */
    private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * Self-reference so this class and its nested classes can all use the same singletonCImpl
         * field name.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One provider class serves every binding, and the int id picks which one. The unchecked
         * (T) cast in get() is only correct if each provider field is created with the id whose
         * case returns that field's type.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            /**
             * Must match a case in get(). Any other value fails with an AssertionError on the
             * first get(), not when the provider is created.
             */
            private final int id;

            /**
             * Dependencies are resolved by calling get() on other provider fields. Asking for one
             * binding can therefore build a whole chain of other bindings first.
             */
            @Override
            public T get() {
                // Each id selects the module method that creates that binding
                switch (id) {
                    // Case 0 is the deepest chain. The login model needs router API (1), which
                    // needs router Retrofit (2), which needs router OkHttp (3) and Gson (5).
                    // Router OkHttp in turn needs the logging interceptor (4). It also needs API
                    // methods (6) and the configuration manager (8).
                    case 0:
                        return (T) LoginModule_ProvideLoginModelFactory.provideLoginModel(singletonCImpl.loginModule,
                                singletonCImpl.provideRouterApiProvider.get(),
                                singletonCImpl.provideApiMethodsProvider.get(),
                                singletonCImpl.provideConfigurationManagerProvider.get());

                    case 1:
                        return (T) RetrofitModule_ProvideRouterApiFactory.provideRouterApi(singletonCImpl.retrofitModule,
                                singletonCImpl.provideRouterRetrofitProvider.get());

                    // Router Retrofit needs both the router OkHttp client and Gson. Both must
                    // resolve before this case can return.
                    case 2:
                        return (T) RetrofitModule_ProvideRouterRetrofitFactory.provideRouterRetrofit(singletonCImpl.retrofitModule,
                                singletonCImpl.provideRouterOkHttpProvider.get(),
                                singletonCImpl.provideGsonProvider.get());

                    case 3:
                        return (T) RetrofitModule_ProvideRouterOkHttpFactory.provideRouterOkHttp(singletonCImpl.retrofitModule,
                                singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    // Logging interceptor has no dependencies. Both OkHttp builders (cases 3 and
                    // 7) obtain it from this same provider.
                    case 4:
                        return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retrofitModule);

                    case 5:
                        return (T) RetrofitModule_ProvideGsonFactory.provideGson(singletonCImpl.retrofitModule);

                    case 6:
                        // Takes its Retrofit from namedRetrofit() rather than from
                        // provideRouterRetrofitProvider (case 2). API methods and router API are
                        // therefore built from different Retrofit sources.
                        return (T) RetrofitModule_ProvideApiMethodsFactory.provideApiMethods(singletonCImpl.retrofitModule,
                                singletonCImpl.namedRetrofit());

                    // Second OkHttp client. Like the router client in case 3, it uses the logging
                    // interceptor provider.
                    case 7:
                        return (T) RetrofitModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.retrofitModule,
                                singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    // Configuration manager pulls in registration settings (9, which needs 10 and
                    // 11), toggles (12, which needs 13) and the app settings manager (11).
                    case 8:
                        return (T) ConfigurationManagerModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRegistrationSettingsUseCaseProvider.get(),
                                singletonCImpl.provideTogglesUseCaseProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 9:
                        return (T) ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory.provideRegistrationSettingsUseCase(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRegistrationSettingsRepositoryProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 10:
                        return (T) ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory.provideRegistrationSettingsRepository(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideRouterApiProvider.get(),
                                singletonCImpl.provideApiMethodsProvider.get(),
                                singletonCImpl.provideAppSettingsManagerProvider.get());

                    // App settings manager is requested by cases 8, 9 and 10. It takes no inputs
                    // besides its module.
                    case 11:
                        return (T) ConfigurationManagerModule_ProvideAppSettingsManagerFactory.provideAppSettingsManager(singletonCImpl.configurationManagerModule);

                    case 12:
                        return (T) ConfigurationManagerModule_ProvideTogglesUseCaseFactory.provideTogglesUseCase(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideTogglesRepositoryProvider.get());

                    case 13:
                        return (T) ConfigurationManagerModule_ProvideTogglesRepositoryFactory.provideTogglesRepository(singletonCImpl.configurationManagerModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 14:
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
                        return (T) AppVersionModule_ProvideAppVersionRepositoryFactory.provideAppVersionRepository(singletonCImpl.appVersionModule,
                                singletonCImpl.provideRouterContextProvider.get(),
                                singletonCImpl.provideRouterApiProvider.get());

                    // App version repository needs the router context (24) as well as the router
                    // API (1).
                    case 24:
                        // No module instance is passed here, unlike most other cases.
                        return (T) AppModule_ProvideRouterContextFactory.provideRouterContext();

                    // Takes only API methods, with no module instance.
                    case 25:
                        return (T) AdvertModule_ProvideAdvertRepositoryFactory.provideAdvertRepository(singletonCImpl.provideApiMethodsProvider.get());

                    case 26:
                        return (T) PropertiesModule_ProvidePropertiesModelFactory.providePropertiesModel(singletonCImpl.propertiesModule);

                    case 27:
                        return (T) ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory.provideProfileDocumentsRepository(singletonCImpl.profileDocumentsModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    case 28:
                        return (T) RequestModule_ProvideKppRequestModelFactory.provideKppRequestModel(singletonCImpl.requestModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    // Review request depends on the review repository in case 30.
                    case 29:
                        return (T) RequestModule_ProvideReviewRequestFactory.provideReviewRequest(singletonCImpl.requestModule,
                                singletonCImpl.provideReviewRepositoryProvider.get());

                    case 30:
                        return (T) ReviewModule_ProvideReviewRepositoryFactory.provideReviewRepository(singletonCImpl.reviewModule);

                    case 31:
                        return (T) ServicesSearchModule_ProvideServicesSearchModelFactory.provideServicesSearchModel(singletonCImpl.servicesSearchModule,
                                singletonCImpl.provideApiMethodsProvider.get());

                    // Reached only when an id has no matching case.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component. It keeps only its singleton parent; the Service argument is not
     * stored.
     */
    private static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Builder for ServiceCImpl. service() must be called before build().
     */
    private static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }


        @Override
        public ServiceCBuilder service(Service service) {
            // Rejects null at once with an exception, instead of failing later inside build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ServiceC build() {
            // Throws if service() was never called, so a ServiceCImpl is never created without its
            // Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Fragment-level component. It keeps its singleton, activity-retained and activity parents;
     * the Fragment argument is not stored.
     */
    private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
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

        /**
         * Fragments share their activity's view model factory setup instead of having their own.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Returns a new builder on every call. This fragment component is passed as the parent of
         * the view component.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Each public inject method forwards to a private ...2 method. The returned instance is
         * ignored here.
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
         * Sets three members from singleton providers. The login model get() may build the full
         * chain described at case 0 when it is first requested.
         */
        private AdvertsListFragment injectAdvertsListFragment2(AdvertsListFragment instance) {
            AdvertsListFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            AdvertsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            AdvertsListFragment_MembersInjector.injectApiService(instance, singletonCImpl.provideApiMethodsProvider.get());
            return instance;
        }

        private AdvertsSearchFragment injectAdvertsSearchFragment2(AdvertsSearchFragment instance) {
            AdvertsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        private AisAccountsBottomFragment injectAisAccountsBottomFragment2(AisAccountsBottomFragment instance) {
            AisAccountsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        /**
         * Injects the user, configuration item info and login models. All come from
         * singleton-level providers.
         */
        private BillsTabFragment injectBillsTabFragment2(BillsTabFragment instance) {
            BillsTabFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            BillsTabFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
            BillsTabFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }

        /**
         * Injects the service model before the user, configuration item info and login models.
         * Each get() can create its binding if it has not been built yet.
         */
        private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
            SummaryFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
            SummaryFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
            SummaryFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
            SummaryFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
            return instance;
        }
    }
}
