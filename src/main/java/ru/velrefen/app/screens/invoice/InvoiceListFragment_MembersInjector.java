package ru.velrefen.app.screens.invoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public InvoiceListFragment_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    return new InvoiceListFragment_MembersInjector(configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.InvoiceListFragment.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(InvoiceListFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.InvoiceListFragment.loginModel")
  public static void injectLoginModel(InvoiceListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
