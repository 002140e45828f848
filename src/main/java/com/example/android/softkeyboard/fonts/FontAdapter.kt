/*
 * Shows each FontManager name as a plain TextView row, greys the row at the stored style id, and
 * passes a tapped row's name to onFontClick.
 */
package com.example.android.softkeyboard.fonts

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.inputmethod.latin.settings.Settings

/** The font rows, the selected one on grey. */
class FontAdapter(val onFontClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = FontManager.fonts.size

    /**
     * Ids equal positions, and the font list never changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView as TextView) {
        text = FontManager.fonts[position]
        // This is read from the preferences on every bind. A stored id outside the list, such as
        // 7, maps to 0, so Default then shows as selected.
        val selected = position == FontManager.getFontIndex(Settings.getInstance().selectedFontStyleId)
        setBackgroundColor(if (selected) Color.LTGRAY else Color.TRANSPARENT)
        // The listener looks up the name by the position captured at bind time.
        setOnClickListener { onFontClick(FontManager.fonts[position]) }
    }
}
