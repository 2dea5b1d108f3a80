/*
 * Declares the call a component must offer so Hilt_WelcomeFragment can inject a WelcomeFragment.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome;

/**
 * Single entry point through which a WelcomeFragment instance gets its fields injected.
 */
public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
