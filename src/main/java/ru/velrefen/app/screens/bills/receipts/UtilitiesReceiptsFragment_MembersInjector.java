package ru.velrefen.app.screens.bills.receipts;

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
public final class UtilitiesReceiptsFragment_MembersInjector implements MembersInjector<UtilitiesReceiptsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public UtilitiesReceiptsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<UtilitiesReceiptsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new UtilitiesReceiptsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(UtilitiesReceiptsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment.loginModel")
  public static void injectLoginModel(UtilitiesReceiptsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
