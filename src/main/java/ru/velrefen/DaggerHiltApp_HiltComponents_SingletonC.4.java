package ru.velrefen;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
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
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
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
import ru.velrefen.modern.di.RetrofitModule_ProvideRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.SettingsModule_ProvideSettingsModelFactory;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UseCasesModule_ProvideUseCasesFactory;
import ru.velrefen.modern.di.UserModule;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;
import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;

/**
 * This holds the application-wide component implementation. Its bindings live as long as this
 * single component instance.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * This singleton-scoped component owns the module instances and one cached provider per binding.
   * The three private methods below build their values anew on every call.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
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
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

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
     * The constructor is private, so only code inside this file can create the component. Every
     * module must be supplied; none is created here.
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

      // The module fields are stored before initialize is called. Anything that reads them later,
      // such as namedRetrofit through retrofitModule, then always finds them set. initialize also
      // receives the same modules as parameters.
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


      initialize(appVersionModuleParam, configurationItemInfoModuleParam, configurationManagerModuleParam, documentsSearchModuleParam, fileModuleParam, loginModuleParam, notificationModuleParam, paymoModuleParam, profileDocumentsModuleParam, propertiesModuleParam, rbsModuleParam, requestModuleParam, retrofitModuleParam, reviewModuleParam, servicesModuleParam, servicesSearchModuleParam, settingsModuleParam, useCasesModuleParam, userModuleParam);

    }

    /**
     * This is not cached. Every call builds a new Retrofit from the module, although the
     * OkHttpClient and Gson it receives are the shared cached ones. It uses provideOkHttpProvider
     * (id 7), not the router client, so it is separate from provideRouterRetrofitProvider.
     */
    private Retrofit namedRetrofit() {
      return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, provideOkHttpProvider.get(), provideGsonProvider.get());
    }

    /**
     * This is not cached, so each call asks the module for a fresh SettingsModel. Only the
     * APIMethodsNew instance passed in is shared.
     */
    private SettingsModel settingsModel() {
      return SettingsModule_ProvideSettingsModelFactory.provideSettingsModel(settingsModule, provideApiMethodsProvider.get());
    }

    /**
     * This is not cached, so each call gets a new ReviewUseCase. It wraps the single RequestReview
     * held by provideReviewRequestProvider.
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
      // Each binding is wrapped in DoubleCheck, so it is built lazily on the first get() and that
      // one instance is then returned on every later call, from any thread. Nothing is constructed
      // while initialize runs. All of these fields are assigned before the constructor returns, so
      // any get() made later finds them set.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideRouterOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRouterRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideRouterApiProvider = DoubleCheck.provider(new SwitchingProvider<RouterApi>(singletonCImpl, 1));
      // This is the second OkHttpClient binding. It is kept apart from
      // provideRouterOkHttpProvider, so the router client and this client are two distinct cached
      // instances.
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideApiMethodsProvider = DoubleCheck.provider(new SwitchingProvider<APIMethodsNew>(singletonCImpl, 6));
      this.provideAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsManager>(singletonCImpl, 11));
      this.provideRegistrationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsRepository>(singletonCImpl, 10));
      this.provideRegistrationSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsUseCase>(singletonCImpl, 9));
      this.provideTogglesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TogglesRepository>(singletonCImpl, 13));
      this.provideTogglesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TogglesUseCase>(singletonCImpl, 12));
      this.provideConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(singletonCImpl, 8));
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
      // This holds a String binding. DoubleCheck caches it, so the value is computed once and
      // reused for the life of this component.
      this.provideRouterContextProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 24));
      this.provideAppVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionRepository>(singletonCImpl, 23));
      this.provideAdvertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertsRepository>(singletonCImpl, 25));
      this.providePropertiesModelProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesModelOperations>(singletonCImpl, 26));
      this.provideProfileDocumentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDocumentsRepository>(singletonCImpl, 27));
      this.provideKppRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<KppRequestModelOperations>(singletonCImpl, 28));
      this.provideReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 30));
      this.provideReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<RequestReview>(singletonCImpl, 29));
      this.provideServicesSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<ServicesSearchModelOperations>(singletonCImpl, 31));
    }

    /**
     * This returns an immutable empty set, meaning no value is supplied for this flag. Callers
     * cannot add to the returned set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder, and every one of them has this same singleton component as
     * its parent. Objects cached here are therefore shared across all retained components.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like retainedComponentBuilder, this makes a new builder per call, and all of them share this
     * component's cached bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * This method is intentionally empty: no members are injected into the HiltApp instance
     * through this component.
     */
    @Override
    public void injectHiltApp(HiltApp hiltApp) {
    }

    /**
     * This is one Provider class serving many types. The type argument T is not checked against
     * the id at runtime, so the id given at construction alone decides what object comes back.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
