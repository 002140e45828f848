package config;

import com.deshkeyboard.DeshKeyboardApplication;

/** Remote flags kept in the preferences; no config service is reached here. */
public final class RemoteConfig {
  public static boolean getBoolean(String key) {
    return DeshKeyboardApplication.prefs.getBoolean(key, false);
  }
}
