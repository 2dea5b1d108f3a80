/*
 * Declares the one method a Dagger component uses to inject the dependencies of a
 * NativeFullScreenFragment.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen;

public interface NativeFullScreenFragment_GeneratedInjector {
  void injectNativeFullScreenFragment(NativeFullScreenFragment nativeFullScreenFragment);
}
