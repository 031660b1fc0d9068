package ru.velrefen.modern.ui.screens.services.service_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ServiceInfoActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface ServiceInfoActivityNew_GeneratedInjector {
  void injectServiceInfoActivityNew(ServiceInfoActivityNew serviceInfoActivityNew);
}
