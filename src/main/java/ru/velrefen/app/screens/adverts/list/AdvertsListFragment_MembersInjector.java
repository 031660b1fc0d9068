package ru.velrefen.app.screens.adverts.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AdvertsListFragment_MembersInjector implements MembersInjector<AdvertsListFragment> {
  private final Provider<APIMethodsNew> apiServiceProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public AdvertsListFragment_MembersInjector(Provider<APIMethodsNew> apiServiceProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<AdvertsListFragment> create(Provider<APIMethodsNew> apiServiceProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new AdvertsListFragment_MembersInjector(apiServiceProvider, loginModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(AdvertsListFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.adverts.list.AdvertsListFragment.apiService")
  public static void injectApiService(AdvertsListFragment instance, APIMethodsNew apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.adverts.list.AdvertsListFragment.loginModel")
  public static void injectLoginModel(AdvertsListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.adverts.list.AdvertsListFragment.userModel")
  public static void injectUserModel(AdvertsListFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
