package ru.velrefen.app.screens.login.adresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = RegistrationAddressesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface RegistrationAddressesActivity_GeneratedInjector {
  void injectRegistrationAddressesActivity(RegistrationAddressesActivity registrationAddressesActivity);
}
