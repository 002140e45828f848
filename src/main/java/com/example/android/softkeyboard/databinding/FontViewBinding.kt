/*
 * Inflates font_view and looks up its button and list once. The non-null assertions make
 * construction throw if either id is missing.
 */
package com.example.android.softkeyboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.example.android.softkeyboard.R

/** The views of font_view.xml. */
class FontViewBinding(root: View) {
    val fontButton = root.findViewById<Button>(R.id.font_button)!!
    val fontList = root.findViewById<RecyclerView>(R.id.font_list)!!

    companion object {
        /**
         * When attach is true, inflate returns parent, so the lookups search the parent's whole
         * tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            FontViewBinding(inflater.inflate(R.layout.font_view, parent, attach))
    }
}
