package ru.velrefen.app.screens.house_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class HouseInfoFragment_MembersInjector implements MembersInjector<HouseInfoFragment> {
  private final Provider<APIMethodsNew> apiServiceProvider;

  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public HouseInfoFragment_MembersInjector(Provider<APIMethodsNew> apiServiceProvider, Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<HouseInfoFragment> create(Provider<APIMethodsNew> apiServiceProvider, Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    return new HouseInfoFragment_MembersInjector(apiServiceProvider, fileModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(HouseInfoFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.house_info.HouseInfoFragment.apiService")
  public static void injectApiService(HouseInfoFragment instance, APIMethodsNew apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.house_info.HouseInfoFragment.fileModel")
  public static void injectFileModel(HouseInfoFragment instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.house_info.HouseInfoFragment.loginModel")
  public static void injectLoginModel(HouseInfoFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
