/*
 * Robolectric tests for the feature gate, the voice support view model and the custom font view.
 * They read and write the single shared preferences object.
 */
package com.deshkeyboard

import android.content.*
import android.speech.RecognitionService
import androidx.recyclerview.widget.RecyclerView
import app.features.FeatureGate.Feature.*
import app.features.FeatureGate.isEnabled
import app.voice.viewmodel.VoiceSupportViewModel
import com.android.inputmethod.latin.settings.Settings
import com.deshkeyboard.DeshKeyboardApplication.prefs
import com.deshkeyboard.voice.support.VoiceSupportState.*
import com.example.android.softkeyboard.suggestionstrip.normal.CustomFontView
import languagemodel.LanguageModelLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    // commit writes before returning, so the next read sees the value.
    private fun put(key: String, on: Boolean) = prefs.edit().putBoolean(key, on).commit()

    @Test
    fun featureGate() {
        // With fresh preferences, custom font and native voice typing are expected to be on, and
        // the other two off.
        assertTrue(isEnabled(CUSTOM_FONT) && isEnabled(NATIVE_VOICE_TYPING))
        assertFalse(isEnabled(ROMANIZED_VOICE_TYPING) || isEnabled(NATIVE_LAYOUT))
        // NATIVE_LAYOUT_ALT_1 is expected to need its own flag besides native_layout_supported: it
        // stays off after this put and turns on after the next.
        put("native_layout_supported", true)
        assertFalse(isEnabled(NATIVE_LAYOUT_ALT_1))
        put("enable_native_layout_alt_1", true)
        assertTrue(isEnabled(NATIVE_LAYOUT_ALT_1))
        // Turning off the two preferences read by FontSettings and AppSettings is expected to turn
        // off both features.
        put("custom_font_enabled", false)
        put("voice_typing_enabled", false)
        assertFalse(isEnabled(CUSTOM_FONT) || isEnabled(NATIVE_VOICE_TYPING))
    }

    @Test
    fun voiceSupport() {
        val model = VoiceSupportViewModel(app)
        // The zh-CN model is expected to be in the shared map once the view model exists.
        assertTrue("你好" in LanguageModelLoader.models["zh-CN"]!!)
        fun state(granted: Boolean) = model.run { updateVoiceSupport(granted); voiceSupport.value }
        // With no recognition service registered, the state is UNAVAILABLE even when permission is
        // granted.
        assertEquals(UNAVAILABLE, state(true))
        val service = ComponentName("a", "a.B")
        // Registering a service for the RecognitionService interface makes recognition available,
        // leaving permission to decide the result.
        Shadows.shadowOf(app.packageManager).run {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        assertEquals(NO_PERMISSION, state(false))
        assertEquals(SUPPORTED, state(true))
    }

    @Test
    fun customFontView() {
        val calls = mutableListOf<String>()
        val view = CustomFontView(app, Robolectric.buildAttributeSet().build())
        view.listener = object : CustomFontView.FontListener {
            override fun onStripClicked() { calls += "strip" }
            override fun onFontSelected(fontName: String) { calls += fontName }
        }
        // Measuring and laying out lets the list create its row views before they are clicked.
        view.measure(0, 0)
        view.layout(0, 0, 900, 99)
        assertEquals(2, view.childCount)
        view.getChildAt(0).performClick()
        (view.getChildAt(1) as RecyclerView).getChildAt(1).performClick()
        // Row 1 reports Bold, the second name in FontManager.fonts.
        assertEquals(listOf("strip", "Bold"), calls)
        // Id 3 is Monospace, the last font.
        Settings.getInstance().selectedFontStyleId = 3
        view.scrollToSelectedFont()
        // The default here is true, so this passes only if scrolling stored false.
        assertFalse(prefs.getBoolean("show_custom_font_new", true))
        view.resetFonts()
        // resetFonts is expected to store id 0 again.
        assertEquals(0, Settings.getInstance().selectedFontStyleId)
    }
}
