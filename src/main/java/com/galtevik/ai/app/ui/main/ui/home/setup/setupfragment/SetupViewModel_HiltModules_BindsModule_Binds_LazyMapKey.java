package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

/**
 * Lazy map key for the {@link dagger.Binds} binding of {@link SetupViewModel}.
 */
public final class SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified name of {@link SetupViewModel}, used as the lazy class key.
   */
  public static String lazyClassKeyName = "com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupViewModel";

  /**
   * Static field typed as SetupViewModel. The shown code never assigns it, so it stays null.
   */
  static SetupViewModel keepFieldType;
}
