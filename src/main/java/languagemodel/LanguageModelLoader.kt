/*
 * Reads a language's text asset line by line into a map shared across the process and keyed by
 * language. Loading again replaces the entry.
 */
package languagemodel

import android.content.Context

/** Loads the asset <language>.txt into [models]. */
class LanguageModelLoader(val context: Context, val language: String) {
    fun preload() {
        models[language] = context.assets.open("$language.txt").bufferedReader().readLines()
    }

    companion object {
        val models = HashMap<String, List<String>>()
    }
}
