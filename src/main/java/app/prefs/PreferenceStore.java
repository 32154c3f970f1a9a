package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import d.x.c.Intrinsics;

/**
 * A very simple in-app store for string values, backed by shared preferences.
 */
public final class PreferenceStore {

  public final SharedPreferences prefs;

  public PreferenceStore(Context context) {
    Intrinsics.e(context, "context");
    // Every instance opens the same private file "SNGSharedPrefs", so a key written by one store
    // is visible to all others.
    this.prefs = context.getSharedPreferences("SNGSharedPrefs", Context.MODE_PRIVATE);
  }

  public String getString(String key) {
    Intrinsics.e(key, "key");
    // Returns null when the key was never stored or has been removed.
    return prefs.getString(key, null);
  }

  /**
   * Removes an item from local storage.
   *
   * @param key The key of the item to remove.
   */
  public void removeValue(final String key) {
    Intrinsics.e(key, "key");
    final SharedPreferences.Editor editor = prefs.edit();
    editor.remove(key);
    editor.apply();
  }

  /**
   * Puts a value into local storage.
   *
   * @param key The key to associate with the value within local storage.
   * @param value The value to store.
   */
  public void putString(final String key, final String value) {
    Intrinsics.e(key, "key");
    Intrinsics.e(value, "value");
    final SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    // apply() updates memory at once and writes to disk in the background, reporting no write
    // errors.
    editor.apply();
  }
}
