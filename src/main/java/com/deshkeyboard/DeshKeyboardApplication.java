/*
 * Keeps the default SharedPreferences in a static field that the settings readers use; it is null
 * until onCreate runs.
 */
package com.deshkeyboard;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app; opens the preferences. */
public class DeshKeyboardApplication extends Application {
  public static SharedPreferences prefs;

  @Override
  public void onCreate() {
    super.onCreate();
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
  }
}
