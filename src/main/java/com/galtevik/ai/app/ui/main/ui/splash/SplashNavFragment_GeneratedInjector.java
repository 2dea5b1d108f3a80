/*
 * Declares the call a component must offer so Hilt_SplashNavFragment can inject a
 * SplashNavFragment.
 */
package com.galtevik.ai.app.ui.main.ui.splash;

/**
 * Single entry point through which a SplashNavFragment instance gets its fields injected.
 */
public interface SplashNavFragment_GeneratedInjector {
  void injectSplashNavFragment(SplashNavFragment splashNavFragment);
}
