package ru.velrefen;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.list.MeterListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.data.model.KppRequestModel;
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
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Root of the component tree. Every nested builder and component below holds a reference back to
 * the singleton it came from.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Collects module instances for the singleton component. A module left null here is replaced
     * in build(), so callers only need to set the ones they want to override.
     */
    public static final class Builder {
        private AppVersionModule appVersionModule;
        private ConfigurationItemInfoModule configurationItemInfoModule;
        private ConfigurationManagerModule configurationManagerModule;
        private DocumentsSearchModule documentsSearchModule;
        private FileModule fileModule;
        private LoginModule loginModule;
        private NotificationModule notificationModule;
        private PaymoModule paymoModule;
        private ProfileDocumentsModule profileDocumentsModule;
        private PropertiesModule propertiesModule;
        private RbsModule rbsModule;
        private RequestModule requestModule;
        private RetrofitModule retrofitModule;
        private ReviewModule reviewModule;
        private ServicesModule servicesModule;
        private ServicesSearchModule servicesSearchModule;
        private SettingsModule settingsModule;
        private UseCasesModule useCasesModule;
        private UserModule userModule;

        // Modules not set explicitly fall back to default instances.
        public HiltApp_HiltComponents.SingletonC build() {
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
            // Module fields are written back before this call. A second build() on the same
            // Builder reuses the same module instances but returns a separate SingletonCImpl.
            return new SingletonCImpl(this.appVersionModule, this.configurationItemInfoModule,
                    this.configurationManagerModule, this.documentsSearchModule, this.fileModule, this.loginModule,
                    this.notificationModule, this.paymoModule, this.profileDocumentsModule, this.propertiesModule,
                    this.rbsModule, this.requestModule, this.retrofitModule, this.reviewModule, this.servicesModule,
                    this.servicesSearchModule, this.settingsModule, this.useCasesModule, this.userModule);
        }
    }

    /**
     * Builder for the activity-retained component. It only carries the singleton it was created
     * from.
     */
    private static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public HiltApp_HiltComponents.ActivityRetainedC build() {
            // Each build() creates a new retained component. All of them share the single
            // SingletonCImpl held by this builder.
            return new ActivityRetainedCImpl(this.singletonCImpl);
        }
    }

    /**
     * Component that outlives single activity instances. It owns the retained lifecycle and is the
     * parent of every activity and ViewModel component built from it.
     */
    private static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
        /**
         * This self-reference lets providers and child builders be handed this component. Field
         * initializers run before the rest of the constructor body, so it is already non-null when
         * initialize() reads it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            // initialize() must stay after the singletonCImpl assignment. The SwitchingProvider
            // copies this.singletonCImpl when it is built, so calling it any earlier would leave
            // the provider holding null.
            initialize();
        }

        private void initialize() {
            // DoubleCheck memoizes the result. Every call to getActivityRetainedLifecycle() on one
            // ActivityRetainedCImpl returns the same lifecycle instance, even when called from
            // several threads.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder. Every activity component built from it shares this
            // retained component and the same singleton.
            return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * A Provider that decides what to create from a numeric id rather than from its class. It
         * holds both enclosing components so a binding can reach either scope.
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
                // The id is fixed at construction. A switch on it picks the binding, and the
                // unchecked cast is only correct when T matches the type of the binding for that
                // id.
                if (this.id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                // Any id other than 0 has no binding and fails at once with the offending id,
                // instead of returning null.
                throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Component for one activity. It keeps references to its retained and singleton parents so
     * child builders can be handed the whole chain.
     */
    private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final SingletonCImpl singletonCImpl;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        private KppRequestModel kppRequestModel() {
            // A new KppRequestModel is created on every call and nothing is kept here. Whether the
            // API methods object is shared depends on the singleton's provider.
            return new KppRequestModel(this.singletonCImpl.provideApiMethodsProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The key set and the ViewModelCBuilder are both created fresh on every call. Nothing
            // here is cached between calls.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // This overload takes six fixed elements and then a varargs array, which is why a
            // String[] follows the sixth key. That makes 6 + 52 = 58 keys. ImmutableSet keeps
            // insertion order, drops duplicates without error, and throws NullPointerException if
            // any provide() returns null.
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
            // Only the singleton and activity-retained components are passed, never this
            // ActivityCImpl. Anything built through this builder cannot reach activity-level
            // objects. A new builder is returned on each call.
            return new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components get all three ancestors, so they can reach singleton,
            // activity-retained and activity-level state.
            return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // View components get the same three ancestors as fragment components.
            return new ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }
    }
}
