package ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings;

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
public final class DeliverySettingsBottomFragment_MembersInjector implements MembersInjector<DeliverySettingsBottomFragment> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public DeliverySettingsBottomFragment_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<DeliverySettingsBottomFragment> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new DeliverySettingsBottomFragment_MembersInjector(configurationItemInfoModelProvider, loginModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(DeliverySettingsBottomFragment instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(DeliverySettingsBottomFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment.loginModel")
  public static void injectLoginModel(DeliverySettingsBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment.userModel")
  public static void injectUserModel(DeliverySettingsBottomFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
