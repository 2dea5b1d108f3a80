/*
 * Builds navigation requests that leave FirstLanguageFragment. One action is specific to this
 * screen and opens FirstLanguageFragment2 with a language, position and offset; the other
 * factories forward to HomeNavGraphDirections. The action object keeps its arguments in a keyed
 * map, turns them into a Bundle through getArguments and reports its target through getActionId.
 * Its keys must match the "language", "position" and "offset" that
 * FirstLanguageFragment2Args.fromBundle reads, or fromBundle rejects the Bundle for a missing
 * argument.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;
import com.galtevik.ai.app.R;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class FirstLanguageFragmentDirections {
  private FirstLanguageFragmentDirections() {
  }

  // The only way to create the action, because its constructor is private. The returned object can
  // still be adjusted with its setters before use.
  @NonNull
  public static ActionFirstLanguageFragmentToFirstLanguageFragment2 actionFirstLanguageFragmentToFirstLanguageFragment2(
      @NonNull String language, int position, int offset) {
    return new ActionFirstLanguageFragmentToFirstLanguageFragment2(language, position, offset);
  }

  // This factory and the ones after it forward unchanged to HomeNavGraphDirections and add no
  // behaviour of their own.
  @NonNull
  public static NavDirections openOnboarding() {
    return HomeNavGraphDirections.openOnboarding();
  }

  @NonNull
  public static HomeNavGraphDirections.OpenPermissions openPermissions() {
    return HomeNavGraphDirections.openPermissions();
  }

  @NonNull
  public static NavDirections openFristLanguage() {
    return HomeNavGraphDirections.openFristLanguage();
  }

  @NonNull
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(
      @NonNull String language, int position, int offset) {
    return HomeNavGraphDirections.openFirstLanguage2(language, position, offset);
  }

  @NonNull
  public static NavDirections openMain() {
    return HomeNavGraphDirections.openMain();
  }

  @NonNull
  public static NavDirections openWelcome() {
    return HomeNavGraphDirections.openWelcome();
  }

  @NonNull
  public static NavDirections noInternet() {
    return HomeNavGraphDirections.noInternet();
  }

  @NonNull
  public static NavDirections openLanguage() {
    return HomeNavGraphDirections.openLanguage();
  }

  @NonNull
  public static NavDirections openSetting() {
    return HomeNavGraphDirections.openSetting();
  }

  @NonNull
  public static NavDirections openGallery() {
    return HomeNavGraphDirections.openGallery();
  }

  // Setters change this object in place, so reusing one instance carries earlier changes into
  // later uses.
  public static class ActionFirstLanguageFragmentToFirstLanguageFragment2 implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null language at run time, because the NonNull annotation is not enforced. All
     * three keys are filled here, and the setters only replace them.
     */
    @SuppressWarnings("unchecked")
    private ActionFirstLanguageFragmentToFirstLanguageFragment2(@NonNull String language,
        int position, int offset) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      this.arguments.put("position", position);
      this.arguments.put("offset", offset);
    }

    /**
     * Each setter overwrites one entry and returns this for chaining. For example,
     * actionFirstLanguageFragmentToFirstLanguageFragment2(lang, 0, 0).setOffset(3) ends with
     * offset 3.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setLanguage(
        @NonNull String language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setOffset(int offset) {
      this.arguments.put("offset", offset);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so edits to a returned Bundle do not reach this action. A
     * key missing from the map would be omitted.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("language")) {
        String language = (String) arguments.get("language");
        __result.putString("language", language);
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("offset")) {
        int offset = (int) arguments.get("offset");
        __result.putInt("offset", offset);
      }
      return __result;
    }

    /**
     * Names this action's resource id; equals and hashCode include it as well.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_firstLanguageFragment_to_firstLanguageFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLanguage() {
      return (String) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public int getOffset() {
      return (int) arguments.get("offset");
    }

    /**
     * Equal only for exactly the same class with matching presence and values of all three
     * arguments and the same action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFirstLanguageFragmentToFirstLanguageFragment2 that = (ActionFirstLanguageFragmentToFirstLanguageFragment2) object;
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

    /**
     * Uses the same fold as FirstLanguageFragment2Args.hashCode, then one more step: 31 times that
     * result plus the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + getOffset();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id before the argument values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFirstLanguageFragmentToFirstLanguageFragment2(actionId=" + getActionId() + "){"
          + "language=" + getLanguage()
          + ", position=" + getPosition()
          + ", offset=" + getOffset()
          + "}";
    }
  }
}
