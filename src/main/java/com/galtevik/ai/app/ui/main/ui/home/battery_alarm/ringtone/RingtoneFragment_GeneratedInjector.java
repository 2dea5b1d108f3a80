/*
 * Declares the one method a component uses to inject a RingtoneFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone;

public interface RingtoneFragment_GeneratedInjector {
  void injectRingtoneFragment(RingtoneFragment ringtoneFragment);
}
