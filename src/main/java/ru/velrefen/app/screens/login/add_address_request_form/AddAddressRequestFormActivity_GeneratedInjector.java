package ru.velrefen.app.screens.login.add_address_request_form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = AddAddressRequestFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface AddAddressRequestFormActivity_GeneratedInjector {
  void injectAddAddressRequestFormActivity(AddAddressRequestFormActivity addAddressRequestFormActivity);
}
