/*
 * Declares the call a component must offer so Hilt_OnboardFourthFragment can inject an
 * OnboardFourthFragment.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen;

/**
 * Single entry point through which a OnboardFourthFragment instance gets its fields injected.
 */
public interface OnboardFourthFragment_GeneratedInjector {
  void injectOnboardFourthFragment(OnboardFourthFragment onboardFourthFragment);
}
