/*
 * The injected flag, componentManager and savedStateHandleHolder are the state the lifecycle
 * methods share. Injection happens once from the context listener, onCreate then attaches the
 * saved-state holder, and onDestroy clears it. Subclasses implement only inject(Object).
 */
package com.galtevik.ai.app.platform;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt generates into every @AndroidEntryPoint activity's Hilt_X base, shared by them: the
 * activity component, injection as soon as a context is available (inside super.onCreate, before
 * the subclass's onCreate body), saved-state handles and the Hilt view-model factory. Each Hilt_X
 * only says which injector method to call.
 */
public abstract class HiltActivity<T extends ViewDataBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);
  private boolean injected = false;

  protected HiltActivity() {
    super();
    // Added in the constructor so the listener is registered before the context-available callback
    // that super.onCreate dispatches.
    addOnContextAvailableListener(context -> inject());
  }

  private void initSavedStateHandleHolder() {
    // A holder is taken only when the application implements GeneratedComponentManager; otherwise
    // the field stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, so it has them to
      // build saved-state handles from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return componentManager;
  }

  private void inject() {
    // The flag stops a second context-available callback from injecting the activity twice.
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  /** Casts the activity component to this class's *_GeneratedInjector and injects this. */
  protected abstract void inject(Object component);

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created from the component and all others
    // fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
