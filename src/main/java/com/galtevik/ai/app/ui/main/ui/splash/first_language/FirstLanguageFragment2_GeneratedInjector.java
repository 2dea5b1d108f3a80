/*
 * Declares one method that injects dependencies into a FirstLanguageFragment2.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

public interface FirstLanguageFragment2_GeneratedInjector {
  void injectFirstLanguageFragment2(FirstLanguageFragment2 firstLanguageFragment2);
}
