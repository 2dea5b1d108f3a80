/*
 * Declares the one call through which a component fills BaseApplication's injected fields.
 */
package com.galtevik.ai.app.platform;

/**
 * Single entry point through which a BaseApplication instance gets its fields injected.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
