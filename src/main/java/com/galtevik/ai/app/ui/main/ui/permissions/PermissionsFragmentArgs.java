/*
 * Reads the permissions screen's navigation arguments from a Bundle into three read-only values.
 * fromBundle copies each key only when it is present, so a key holding null still yields null and
 * a missing key keeps its default. The private constructor leaves fromBundle as the only way to
 * build one.
 */
package com.galtevik.ai.app.ui.main.ui.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of permissionFragment; navArgs() builds it through fromBundle. Absent keys take their
 * defaults (flowSplash false, the two strings null), so navigating with no bundle is allowed.
 */
public class PermissionsFragmentArgs implements NavArgs {
  private boolean flowSplash = false;

  @Nullable
  private String requiredPermission = null;

  @Nullable
  private String openFrom = null;

  private PermissionsFragmentArgs() {
  }

  @NonNull
  public static PermissionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PermissionsFragmentArgs __result = new PermissionsFragmentArgs();
    bundle.setClassLoader(PermissionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requiredPermission")) {
      __result.requiredPermission = bundle.getString("requiredPermission");
    }
    if (bundle.containsKey("flowSplash")) {
      // A key holding a value that is not a boolean reads as false.
      __result.flowSplash = bundle.getBoolean("flowSplash");
    }
    if (bundle.containsKey("openFrom")) {
      __result.openFrom = bundle.getString("openFrom");
    }
    return __result;
  }

  public boolean getFlowSplash() {
    return flowSplash;
  }

  @Nullable
  public String getRequiredPermission() {
    return requiredPermission;
  }

  @Nullable
  public String getOpenFrom() {
    return openFrom;
  }
}
