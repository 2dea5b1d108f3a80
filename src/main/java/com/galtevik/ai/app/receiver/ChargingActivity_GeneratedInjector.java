/*
 * The type that Hilt_ChargingActivity.inject casts its component to before injecting a
 * ChargingActivity.
 */
package com.galtevik.ai.app.receiver;

/**
 * Single entry point through which a ChargingActivity instance gets its fields injected.
 */
public interface ChargingActivity_GeneratedInjector {
  void injectChargingActivity(ChargingActivity chargingActivity);
}
