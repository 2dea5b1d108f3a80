/*
 * The type that Hilt_HomeFragment.inject casts its component to before injecting a HomeFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home;

/**
 * Single entry point through which a HomeFragment instance gets its fields injected.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
