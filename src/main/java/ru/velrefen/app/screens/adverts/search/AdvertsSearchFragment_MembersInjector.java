package ru.velrefen.app.screens.adverts.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AdvertsSearchFragment_MembersInjector implements MembersInjector<AdvertsSearchFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AdvertsSearchFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AdvertsSearchFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AdvertsSearchFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AdvertsSearchFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment.loginModel")
  public static void injectLoginModel(AdvertsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
