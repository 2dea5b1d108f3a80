/*
 * Declares the call a component must offer so Hilt_SettingFragment can inject a SettingFragment.
 */
package com.galtevik.ai.app.ui.main.ui.setting;

/**
 * Single entry point through which a SettingFragment instance gets its fields injected.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
