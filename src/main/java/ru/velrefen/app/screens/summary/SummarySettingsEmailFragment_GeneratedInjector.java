package ru.velrefen.app.screens.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SummarySettingsEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SummarySettingsEmailFragment_GeneratedInjector {
  void injectSummarySettingsEmailFragment(SummarySettingsEmailFragment summarySettingsEmailFragment);
}
