/*
 * Wraps one private shared-preferences file of string values. putString and removeValue each open
 * their own editor and finish with apply(). sharedPreferences and remove are aliases of
 * preferences and removeValue, so every route reaches the same file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * A very simple in-app store for string values, backed by shared preferences.
 */
class PreferenceStore(context: Context) {

  // Every instance opens the same private file "SNGSharedPrefs", so a key written by one store
  // is visible to all others.
  @JvmField
  val preferences: SharedPreferences = context.getSharedPreferences("SNGSharedPrefs", Context.MODE_PRIVATE)

  val sharedPreferences: SharedPreferences get() = preferences

  fun getString(key: String): String? {
    // Returns null when the key was never stored or has been removed.
    return preferences.getString(key, null)
  }

  /**
   * Removes an item from local storage.
   *
   * @param key The key of the item to remove.
   */
  fun removeValue(key: String) {
    // Removing a key that was never stored leaves the file as it is.
    val editor = preferences.edit()
    editor.remove(key)
    editor.apply()
  }

  /**
   * Same effect as removeValue; callers may use either name.
   */
  fun remove(key: String) = removeValue(key)

  /**
   * Puts a value into local storage.
   *
   * @param key The key to associate with the value within local storage.
   * @param value The value to store.
   */
  fun putString(key: String, value: String) {
    val editor = preferences.edit()
    editor.putString(key, value)
    // apply() updates memory at once and writes to disk in the background, reporting no write
    // errors.
    editor.apply()
  }
}
