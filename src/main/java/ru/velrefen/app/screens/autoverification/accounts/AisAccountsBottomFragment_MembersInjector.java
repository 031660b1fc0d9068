package ru.velrefen.app.screens.autoverification.accounts;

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
public final class AisAccountsBottomFragment_MembersInjector implements MembersInjector<AisAccountsBottomFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AisAccountsBottomFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AisAccountsBottomFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AisAccountsBottomFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AisAccountsBottomFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment.loginModel")
  public static void injectLoginModel(AisAccountsBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
