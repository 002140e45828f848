/*
 * Reads the voice typing flag, true when unset, through one shared instance.
 */
package settings

import com.deshkeyboard.DeshKeyboardApplication.prefs

/** The app's voice typing preference. */
class AppSettings {
    fun isVoiceTypingEnabled() = prefs.getBoolean("voice_typing_enabled", true)

    companion object {
        @JvmStatic val instance = AppSettings()
    }
}
