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
public final class RepairReceiptsFragment_MembersInjector implements MembersInjector<RepairReceiptsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RepairReceiptsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RepairReceiptsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RepairReceiptsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RepairReceiptsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment.loginModel")
  public static void injectLoginModel(RepairReceiptsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
