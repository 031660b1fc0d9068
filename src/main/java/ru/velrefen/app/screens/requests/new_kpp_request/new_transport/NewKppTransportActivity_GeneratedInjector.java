package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = NewKppTransportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface NewKppTransportActivity_GeneratedInjector {
  void injectNewKppTransportActivity(NewKppTransportActivity newKppTransportActivity);
}
