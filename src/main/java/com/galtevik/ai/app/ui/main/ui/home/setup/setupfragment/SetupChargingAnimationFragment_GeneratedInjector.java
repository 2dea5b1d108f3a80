package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

/**
 * Injector for the members of {@link SetupChargingAnimationFragment}.
 */
public interface SetupChargingAnimationFragment_GeneratedInjector {
  /**
   * The component calls this to fill the fragment's injected fields.
   */
  void injectSetupChargingAnimationFragment(SetupChargingAnimationFragment fragment);
}
