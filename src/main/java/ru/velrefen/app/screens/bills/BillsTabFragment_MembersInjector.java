package ru.velrefen.app.screens.bills;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BillsTabFragment_MembersInjector implements MembersInjector<BillsTabFragment> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public BillsTabFragment_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<BillsTabFragment> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new BillsTabFragment_MembersInjector(configurationItemInfoModelProvider, loginModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(BillsTabFragment instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.BillsTabFragment.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(BillsTabFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.BillsTabFragment.loginModel")
  public static void injectLoginModel(BillsTabFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.BillsTabFragment.userModel")
  public static void injectUserModel(BillsTabFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
