package ru.velrefen.app.screens.addpersonalaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = AddPersonalAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface AddPersonalAccountActivity_GeneratedInjector {
  void injectAddPersonalAccountActivity(AddPersonalAccountActivity addPersonalAccountActivity);
}
