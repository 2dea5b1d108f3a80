/*
 * The type that Hilt_HomeActivity.inject casts its component to before injecting a HomeActivity.
 */
package com.galtevik.ai.app.ui.main;

/**
 * Single entry point through which a HomeActivity instance gets its fields injected.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
