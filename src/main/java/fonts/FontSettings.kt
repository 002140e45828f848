package fonts

import com.deshkeyboard.DeshKeyboardApplication.prefs

/** The custom font preference. */
object FontSettings {
    fun isCustomFontEnabled() = prefs.getBoolean("custom_font_enabled", true)
}
