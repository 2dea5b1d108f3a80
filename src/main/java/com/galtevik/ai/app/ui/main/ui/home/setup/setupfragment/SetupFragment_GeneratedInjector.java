package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

/**
 * Injector for the members of {@link SetupFragment}.
 */
public interface SetupFragment_GeneratedInjector {
  /**
   * The component calls this to fill the setup fragment's injected fields.
   */
  void injectSetupFragment(SetupFragment fragment);
}
