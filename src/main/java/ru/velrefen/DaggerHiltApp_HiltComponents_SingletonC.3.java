package ru.velrefen;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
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
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.SearchModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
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
 * Holds the component implementations for the app: singleton, view-model and view, each with a
 * builder where one is needed. Every view model in the table below receives the singleton-scoped
 * operations through SingletonCImpl and its per-instance SavedStateHandle through ViewModelCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * One instance exists per view model component. It carries that component's SavedStateHandle, so
   * view models created through different ViewModelCImpl instances never share a handle.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Lets the nested SwitchingProvider reach this component through the same field shape used for
     * singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Creates the view model that belongs to the provider's id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Source of the app-wide bindings read by every case in get().
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Source of savedStateHandle and appVersionRepositoryImpl() for the cases that need them.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which view model get() builds and stays fixed for the life of the provider. Valid
       * values are 0 through 57. Any other value reaches the default branch.
       */
      private final int id;

      /**
       * The casts to T are unchecked. If a provider built with id 2 is asked for a type other than
       * CategoryViewModel, nothing fails here. The ClassCastException surfaces where the caller
       * uses the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call constructs a new view model, and each dependency's get() is called at that
        // moment. Cases are ordered by simple class name. A new view model needs its own case and
        // an id that no existing case uses.
        switch (id) {
          case 0:
            // Every case passes provideLoginModelProvider.get(). That provider must therefore be
            // assigned before any view model is requested, or get() throws NullPointerException.
            return (T) new AddressEnterViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 1:
            // settingsModel() is a method on SingletonCImpl rather than a Provider field. Cases 1,
            // 22 and 31 depend on it.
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
            // This case has the widest dependency set, eight arguments. Every provider it reads
            // must be set, not only provideLoginModelProvider.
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
            return (T) new FullScreenImageViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideFileModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 19:
            return (T) new InputCodeViewModel(singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 20:
            return (T) new LoginPasswordViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 21:
            return (T) new LoginViewModel(singletonCImpl.provideAppVersionRepositoryProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 22:
            // The repository here comes from this view model component's
            // appVersionRepositoryImpl(), not from provideAppVersionRepositoryProvider as in cases
            // 10, 19, 21 and 54. Cases 37 and 38 do the same.
            return (T) new MainViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideLoginModelProvider.get(), singletonCImpl.settingsModel());
          case 23:
            return (T) new MeterChangeNameViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 24:
            return (T) new MeterHistoryViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 25:
            return (T) new MeterInputViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 26:
            return (T) new MeterListViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 27:
            return (T) new NewKppCreateRequestViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideKppRequestModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 28:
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
            return (T) new NewRequestViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideServiceModelProvider.get(),
                singletonCImpl.provideRequestModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.reviewUseCase(), singletonCImpl.providePropertiesModelProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 31:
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
            return (T) new PhoneNumberScreenViewModel(singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);
          case 37:
            // The esiaregistration PhoneViewModel is imported. Case 38 must spell out its other
            // PhoneViewModel by full name because the simple names clash.
            return (T) new PhoneViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 38:
            // Same dependencies as case 37 but a different class. Swapping the two ids would hand
            // callers the wrong screen's view model.
            return (T) new ru.velrefen.app.screens.newregistration.phone.PhoneViewModel(viewModelCImpl.appVersionRepositoryImpl(),
                singletonCImpl.provideConfigurationManagerProvider.get(),
                singletonCImpl.provideLoginModelProvider.get());
          case 39:
            return (T) new PinCodeViewModel(singletonCImpl.provideLoginModelProvider.get());
          case 40:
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
            // The esiaregistration RegistrationInfoViewModel is imported. Case 44 names the
            // fullregistration one in full for the same clash as cases 37 and 38.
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
            return (T) new ServiceInfoViewModel(viewModelCImpl.savedStateHandle,
                singletonCImpl.provideLoginModelProvider.get(),
                singletonCImpl.provideUserModelProvider.get(),
                singletonCImpl.provideRequestModelProvider.get(),
                singletonCImpl.provideConfigurationItemInfoModelProvider.get(),
                singletonCImpl.provideServiceModelProvider.get());
          case 51:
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
            // Carries the unmatched id so the failing value shows in the error.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two values a view model component cannot be built without. Each setter returns
   * this for chaining, and calling a setter again replaces the earlier value.
   */
  private static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at the call site, so a missing handle is reported where it was passed rather
      // than later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both setters must have been called first. checkBuilderRequirement throws
     * IllegalStateException naming the missing type if either was skipped.
     */
    @Override
    public HiltApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One view component per View, linked to its singleton, activity-retained and activity parents.
   */
  private static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is required by ViewCBuilder.build() but is not stored by this constructor.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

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

    /**
     * view() must have been called first, or build() throws IllegalStateException naming View.
     */
    @Override
    public HiltApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The provider fields are not final and are not assigned in this class body. They must be set
   * before any SwitchingProvider.get() reads them. Reading one that is still null throws
   * NullPointerException.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    private Provider<AdvertsRepository> provideAdvertRepositoryProvider;

    private Provider<APIMethodsNew> provideApiMethodsProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

    private Provider<ConfigurationItemInfoModelOperations> provideConfigurationItemInfoModelProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<SearchModelOperations> provideDocumentsSearchModelProvider;

    private Provider<FileModelOperations> provideFileModelProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<KppRequestModelOperations> provideKppRequestModelProvider;

    /**
     * Read by all 58 view model cases, so it is the one binding no screen can work without.
     */
    private Provider<LoginModelOperations> provideLoginModelProvider;
  }
}
