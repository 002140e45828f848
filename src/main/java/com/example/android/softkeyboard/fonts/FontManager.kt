package com.example.android.softkeyboard.fonts

import com.android.inputmethod.latin.settings.Settings

/** The font styles; a style's id is its index. */
object FontManager {
    val fonts = listOf("Default", "Bold", "Italic", "Monospace")

    fun getFontIndex(id: Int) = if (id in fonts.indices) id else 0

    fun reset() { Settings.getInstance().selectedFontStyleId = 0 }
}
