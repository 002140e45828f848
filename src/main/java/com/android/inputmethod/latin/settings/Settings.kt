/*
 * Stores the selected font style id and the custom-font "new" flag in the shared preferences, with
 * an id of 0 when unset; instances hold no state of their own.
 */
package com.android.inputmethod.latin.settings

import com.deshkeyboard.DeshKeyboardApplication.prefs

/** The keyboard's font preferences. */
class Settings {
    var selectedFontStyleId: Int
        get() = prefs.getInt("selected_font_style_id", 0)
        set(id) = prefs.edit().putInt("selected_font_style_id", id).apply()

    fun setShowCustomFontNew(show: Boolean) = prefs.edit().putBoolean("show_custom_font_new", show).apply()

    companion object {
        // Each call returns a new instance, which reads the same preferences.
        fun getInstance() = Settings()
    }
}
