/*
 * A font-picker strip that inflates its layout, lays the font list out horizontally over a
 * FontAdapter, and forwards button taps and font picks to the FontListener its owner assigns.
 * Because listener is lateinit, it must be set before any tap or pick, or the callback throws.
 */
package com.example.android.softkeyboard.suggestionstrip.normal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.inputmethod.latin.settings.Settings
import com.example.android.softkeyboard.databinding.FontViewBinding
import com.example.android.softkeyboard.fonts.FontAdapter
import com.example.android.softkeyboard.fonts.FontManager

@SuppressLint("CustomViewStyleable")
class CustomFontView : LinearLayout {
    private val binding: FontViewBinding
    private var adapter : FontAdapter
    lateinit var listener : FontListener

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs){
        binding = FontViewBinding.inflate(LayoutInflater.from(cxt), this, true)
        binding.fontButton.setOnClickListener{ onViewClicked(it) }
        binding.fontList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = FontAdapter{ fontName ->
            listener.onFontSelected(fontName)
        }
        // Stable ids are set before the adapter is attached, since RecyclerView refuses this
        // change once observers are registered.
        adapter.setHasStableIds(true)
        binding.fontList.adapter = adapter
    }

    private fun onViewClicked(view: View){
        listener.onStripClicked()
    }

    interface FontListener{
        fun onStripClicked()
        fun onFontSelected(fontName: String)
    }

    fun resetFonts(){
        FontManager
                .reset()
    }

    fun scrollToSelectedFont(){
        val fontIndex = FontManager.getFontIndex(Settings.getInstance().selectedFontStyleId)
        // Rebinds every item before scrolling.
        adapter.notifyDataSetChanged()
        // The non-null assertion holds because the constructor always sets a layout manager.
        binding.fontList.layoutManager!!.scrollToPosition(fontIndex)
        Settings.getInstance().setShowCustomFontNew(false)
    }
}
