/*
 * Builds NavDirections values that name a navigation action by resource id for the navigation
 * library to read through getActionId and getArguments. Most factories return an argument-free
 * ActionOnlyNavDirections. openPermissions and openFirstLanguage2 instead return nested builder
 * classes that keep arguments in a HashMap, let callers chain setters, and copy the map into a
 * Bundle on each getArguments call. Equality and hashing cover the stored argument values plus the
 * action id, so two directions built the same way compare equal.
 */
package com.galtevik.ai.app;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class HomeNavGraphDirections {
  /**
   * Holds only static factories, so no instance is ever created.
   */
  private HomeNavGraphDirections() {
  }

  @NonNull
  public static NavDirections openOnboarding() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.openOnboarding);
  }

  @NonNull
  public static OpenPermissions openPermissions() {
    // Starts with no arguments stored; getArguments still supplies defaults for each one.
    return new OpenPermissions();
  }

  @NonNull
  public static NavDirections openFristLanguage() {
    return new ActionOnlyNavDirections(R.id.openFristLanguage);
  }

  @NonNull
  public static OpenFirstLanguage2 openFirstLanguage2(@NonNull String language, int position,
      int offset) {
    // The constructor rejects a null language, so every returned instance holds all three
    // arguments from the start.
    return new OpenFirstLanguage2(language, position, offset);
  }

  @NonNull
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  @NonNull
  public static NavDirections openWelcome() {
    return new ActionOnlyNavDirections(R.id.openWelcome);
  }

  @NonNull
  public static NavDirections noInternet() {
    return new ActionOnlyNavDirections(R.id.noInternet);
  }

  @NonNull
  public static NavDirections openLanguage() {
    return new ActionOnlyNavDirections(R.id.openLanguage);
  }

  @NonNull
  public static NavDirections openSetting() {
    return new ActionOnlyNavDirections(R.id.openSetting);
  }

  @NonNull
  public static NavDirections openGallery() {
    return new ActionOnlyNavDirections(R.id.openGallery);
  }

  public static class OpenPermissions implements NavDirections {
    /**
     * Raw map keyed by argument name, where a missing key means the argument was never set.
     */
    private final HashMap arguments = new HashMap();

    private OpenPermissions() {
    }

    @NonNull
    public OpenPermissions setRequiredPermission(@Nullable String requiredPermission) {
      // A null value is still stored as an entry, so containsKey becomes true even though the
      // value stays null.
      this.arguments.put("requiredPermission", requiredPermission);
      return this;
    }

    @NonNull
    public OpenPermissions setFlowSplash(boolean flowSplash) {
      // The boolean is autoboxed to Boolean in the raw map.
      this.arguments.put("flowSplash", flowSplash);
      return this;
    }

    @NonNull
    public OpenPermissions setOpenFrom(@Nullable String openFrom) {
      this.arguments.put("openFrom", openFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are always written, with unset ones taking null or false. For example, if
      // only setFlowSplash(true) was called, the Bundle holds requiredPermission=null,
      // flowSplash=true and openFrom=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("requiredPermission")) {
        String requiredPermission = (String) arguments.get("requiredPermission");
        __result.putString("requiredPermission", requiredPermission);
      } else {
        __result.putString("requiredPermission", null);
      }
      if (arguments.containsKey("flowSplash")) {
        // The cast unboxes the stored Boolean; the key check above guarantees it is present.
        boolean flowSplash = (boolean) arguments.get("flowSplash");
        __result.putBoolean("flowSplash", flowSplash);
      } else {
        __result.putBoolean("flowSplash", false);
      }
      if (arguments.containsKey("openFrom")) {
        String openFrom = (String) arguments.get("openFrom");
        __result.putString("openFrom", openFrom);
      } else {
        __result.putString("openFrom", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is fixed per class and does not depend on any argument.
      return R.id.openPermissions;
    }

    @Nullable
    public String getRequiredPermission() {
      return (String) arguments.get("requiredPermission");
    }

    /**
     * The map entry is unboxed, so setFlowSplash must have been called before this getter runs.
     * equals, hashCode and toString all call it.
     */
    public boolean getFlowSplash() {
      return (boolean) arguments.get("flowSplash");
    }

    @Nullable
    public String getOpenFrom() {
      return (String) arguments.get("openFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPermissions that = (OpenPermissions) object;
      // Key presence is compared before the value, so an explicit setRequiredPermission(null) is
      // not equal to leaving it unset, even though both getters return null.
      if (arguments.containsKey("requiredPermission") != that.arguments.containsKey("requiredPermission")) {
        return false;
      }
      // Compares the values in a null-safe way: two nulls match, and one null against a non-null
      // value does not.
      if (getRequiredPermission() != null ? !getRequiredPermission().equals(that.getRequiredPermission()) : that.getRequiredPermission() != null) {
        return false;
      }
      if (arguments.containsKey("flowSplash") != that.arguments.containsKey("flowSplash")) {
        return false;
      }
      if (getFlowSplash() != that.getFlowSplash()) {
        return false;
      }
      if (arguments.containsKey("openFrom") != that.arguments.containsKey("openFrom")) {
        return false;
      }
      if (getOpenFrom() != null ? !getOpenFrom().equals(that.getOpenFrom()) : that.getOpenFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier fold over the getter values. Key presence is not hashed, so
      // unset and explicit null both add 0. This stays consistent because equals only adds further
      // conditions.
      int result = 1;
      result = 31 * result + (getRequiredPermission() != null ? getRequiredPermission().hashCode() : 0);
      // The boolean adds 1 for true and 0 for false.
      result = 31 * result + (getFlowSplash() ? 1 : 0);
      result = 31 * result + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPermissions(actionId=" + getActionId() + "){"
          + "requiredPermission=" + getRequiredPermission()
          + ", flowSplash=" + getFlowSplash()
          + ", openFrom=" + getOpenFrom()
          + "}";
    }
  }

  public static class OpenFirstLanguage2 implements NavDirections {
    /**
     * The constructor fills all three keys, so after construction the map always holds language,
     * position and offset.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenFirstLanguage2(@NonNull String language, int position, int offset) {
      // @NonNull is not enforced at runtime, so the null check is done by hand here.
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      // The ints are boxed to Integer, which the getters later cast back and unbox.
      this.arguments.put("position", position);
      this.arguments.put("offset", offset);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFirstLanguage2 setLanguage(@NonNull String language) {
      // Repeats the constructor's check, so language can never become null after construction.
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFirstLanguage2 setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFirstLanguage2 setOffset(int offset) {
      this.arguments.put("offset", offset);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is present from the constructor, so each branch always runs. Unlike
      // OpenPermissions, no default values are needed.
      if (arguments.containsKey("language")) {
        String language = (String) arguments.get("language");
        __result.putString("language", language);
      }
      if (arguments.containsKey("position")) {
        // The cast unboxes the stored Integer.
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("offset")) {
        int offset = (int) arguments.get("offset");
        __result.putInt("offset", offset);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.openFirstLanguage2;
    }

    @NonNull
    public String getLanguage() {
      return (String) arguments.get("language");
    }

    /**
     * position is stored by the constructor and is never removed, so the unboxing cast never meets
     * null.
     */
    public int getPosition() {
      return (int) arguments.get("position");
    }

    public int getOffset() {
      return (int) arguments.get("offset");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFirstLanguage2 that = (OpenFirstLanguage2) object;
      // All three keys always exist for this class, so these presence checks always match. The
      // value comparisons are what decide equality.
      if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
        return false;
      }
      if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("offset") != that.arguments.containsKey("offset")) {
        return false;
      }
      if (getOffset() != that.getOffset()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds language, position, offset and action id in that order. With language hash h,
      // position 2 and offset 0, the steps are 31+h, then 31*(31+h)+2, then 31 times that plus 0,
      // and finally 31 times that plus the action id.
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + getOffset();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every argument through its getter, with the action id first.
      return "OpenFirstLanguage2(actionId=" + getActionId() + "){"
          + "language=" + getLanguage()
          + ", position=" + getPosition()
          + ", offset=" + getOffset()
          + "}";
    }
  }
}
