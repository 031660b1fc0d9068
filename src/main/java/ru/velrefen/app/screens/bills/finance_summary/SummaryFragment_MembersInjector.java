package ru.velrefen.app.screens.bills.finance_summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public SummaryFragment_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new SummaryFragment_MembersInjector(configurationItemInfoModelProvider, loginModelProvider, serviceModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.SummaryFragment.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(SummaryFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.SummaryFragment.loginModel")
  public static void injectLoginModel(SummaryFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.SummaryFragment.serviceModel")
  public static void injectServiceModel(SummaryFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.SummaryFragment.userModel")
  public static void injectUserModel(SummaryFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
