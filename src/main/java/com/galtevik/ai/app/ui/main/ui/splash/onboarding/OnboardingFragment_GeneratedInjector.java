/*
 * Declares the call a component must offer so Hilt_OnboardingFragment can inject an
 * OnboardingFragment.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding;

/**
 * Single entry point through which a OnboardingFragment instance gets its fields injected.
 */
public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
