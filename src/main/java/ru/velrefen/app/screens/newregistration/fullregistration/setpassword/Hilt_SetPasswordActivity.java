/*
 * Prepares SetPasswordActivity for injection. A context-available listener added in the
 * constructor triggers inject(), which runs at most once and fills the subclass's fields. It fills
 * them from the activity component created lazily by componentManager().
 * getDefaultViewModelProviderFactory wraps the default factory so Hilt can create its own view
 * models.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ru.velrefen.app.screens._base.BaseActivity;

/**
 * A generated base class to be extended by the SetPasswordActivity activity: it injects the activity as soon as
 * a context is available.
 */
public abstract class Hilt_SetPasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that skips the lock still sees a completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SetPasswordActivity() {
    super();
    // Registered in the constructor so the listener is in place before onCreate reports the
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists; the second, under the lock, keeps
    // two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetPasswordActivity_GeneratedInjector) this.generatedComponent()).injectSetPasswordActivity(UnsafeCasts.<SetPasswordActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes in Hilt's key set are built by Hilt; any other class falls through to super's
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
