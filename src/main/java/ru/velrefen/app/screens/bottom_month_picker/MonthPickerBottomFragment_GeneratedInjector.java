package ru.velrefen.app.screens.bottom_month_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = MonthPickerBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface MonthPickerBottomFragment_GeneratedInjector {
  void injectMonthPickerBottomFragment(MonthPickerBottomFragment monthPickerBottomFragment);
}
