/*
 * Declares the one method a component uses to inject a PreviewFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
