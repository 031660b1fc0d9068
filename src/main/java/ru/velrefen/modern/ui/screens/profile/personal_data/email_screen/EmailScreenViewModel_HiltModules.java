/*
 * Makes EmailScreenViewModel obtainable through Hilt's ViewModel factory. The class-name string is
 * both the @StringKey of the map entry bound in ViewModelComponent and the value added to the key
 * set in ActivityRetainedComponent. Hilt only builds a view model whose name is in the key set,
 * then takes the instance from the map under that name, so the two strings must stay identical.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import java.lang.String;

@OriginatingElement(
    topLevelClass = EmailScreenViewModel.class
)
public final class EmailScreenViewModel_HiltModules {
  private EmailScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmailScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the key set gets exactly one entry for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel";
    }
  }
}
