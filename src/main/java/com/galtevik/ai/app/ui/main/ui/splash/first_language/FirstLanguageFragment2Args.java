/*
 * Holds the three navigation arguments for FirstLanguageFragment2 in one keyed map: a non-null
 * language string and two ints, position and offset. Instances come from a Bundle or a
 * SavedStateHandle through the static readers, which throw IllegalArgumentException when any key
 * is absent, or from the Builder, because the private constructors leave no other entry point. The
 * same map feeds the getters, the writers back to Bundle and SavedStateHandle, and equals,
 * hashCode and toString. The keys "language", "position" and "offset" must therefore match across
 * all of them.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FirstLanguageFragment2Args implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FirstLanguageFragment2Args() {
  }

  @SuppressWarnings("unchecked")
  private FirstLanguageFragment2Args(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments in order and stops at the first problem: a missing key, or a null
   * language, raises IllegalArgumentException, so a partly filled instance is never returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FirstLanguageFragment2Args fromBundle(@NonNull Bundle bundle) {
    FirstLanguageFragment2Args __result = new FirstLanguageFragment2Args();
    // Sets the class loader before any read, so values stored in parcelled form are resolved with
    // this app's classes.
    bundle.setClassLoader(FirstLanguageFragment2Args.class.getClassLoader());
    if (bundle.containsKey("language")) {
      String language;
      language = bundle.getString("language");
      // The NonNull annotation is not checked at run time, so a present key that holds null is
      // rejected here.
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("language", language);
    } else {
      throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position;
      // Bundle.getInt returns 0 instead of failing when the stored value is not an int, so a
      // wrongly typed position reads as 0.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("offset")) {
      int offset;
      offset = bundle.getInt("offset");
      __result.arguments.put("offset", offset);
    } else {
      throw new IllegalArgumentException("Required argument \"offset\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence checks as fromBundle, but get returns untyped values. Unboxing into
   * int throws NullPointerException for a stored null and ClassCastException for a non-Integer
   * value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FirstLanguageFragment2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FirstLanguageFragment2Args __result = new FirstLanguageFragment2Args();
    if (savedStateHandle.contains("language")) {
      String language;
      language = savedStateHandle.get("language");
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("language", language);
    } else {
      throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("position")) {
      int position;
      position = savedStateHandle.get("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("offset")) {
      int offset;
      offset = savedStateHandle.get("offset");
      __result.arguments.put("offset", offset);
    } else {
      throw new IllegalArgumentException("Required argument \"offset\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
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
   * Writes back under the same keys that fromBundle reads, so fromBundle(args.toBundle()) yields
   * an equal instance. A key absent from the map is left out.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
   * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle reads.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("language")) {
      String language = (String) arguments.get("language");
      __result.set("language", language);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
    }
    if (arguments.containsKey("offset")) {
      int offset = (int) arguments.get("offset");
      __result.set("offset", offset);
    }
    return __result;
  }

  /**
   * Equal only when both objects are of exactly the same class and agree on each argument's
   * presence and value, with language compared by String.equals.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FirstLanguageFragment2Args that = (FirstLanguageFragment2Args) object;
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
    return true;
  }

  /**
   * Folds language, position and offset with multiplier 31, consistent with equals. Example:
   * language "en" (hash 3241), position 2 and offset 5 give 31+3241=3272, then 31*3272+2=101434,
   * then 31*101434+5=3144459.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + getOffset();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FirstLanguageFragment2Args{"
        + "language=" + getLanguage()
        + ", position=" + getPosition()
        + ", offset=" + getOffset()
        + "}";
  }

  /**
   * Collects arguments in its own map. build copies that map, so one Builder can produce several
   * instances and later setter calls do not alter instances already built.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every argument of an existing instance, so only the values to change need
     * setting.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull FirstLanguageFragment2Args original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all three arguments up front, so every instance it builds carries the full set.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String language, int position, int offset) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      this.arguments.put("position", position);
      this.arguments.put("offset", offset);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FirstLanguageFragment2Args build() {
      FirstLanguageFragment2Args result = new FirstLanguageFragment2Args(arguments);
      return result;
    }

    /**
     * Replaces one entry and returns this for chaining; only language needs a null check because
     * the ints cannot be null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLanguage(@NonNull String language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOffset(int offset) {
      this.arguments.put("offset", offset);
      return this;
    }

    /**
     * Reads the current value, including the effect of any setter called so far.
     */
    @NonNull
    @SuppressWarnings("unchecked")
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
  }
}
