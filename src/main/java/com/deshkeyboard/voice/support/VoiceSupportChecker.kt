/*
 * Maps recognizer availability and a permission flag from the caller to one of three states.
 * Availability is checked first, so a device without a recognizer reports UNAVAILABLE even when
 * permission is granted.
 */
package com.deshkeyboard.voice.support

import android.content.Context
import android.speech.SpeechRecognizer

enum class VoiceSupportState { UNAVAILABLE, NO_PERMISSION, SUPPORTED }

data class VoiceSupportResult(val state: VoiceSupportState)

/** Voice typing needs a recognizer, then the permission. */
object VoiceSupportChecker {
    @JvmStatic
    fun check(context: Context, permissionGranted: Boolean) = VoiceSupportResult(when {
        !SpeechRecognizer.isRecognitionAvailable(context) -> VoiceSupportState.UNAVAILABLE
        permissionGranted -> VoiceSupportState.SUPPORTED
        else -> VoiceSupportState.NO_PERMISSION
    })
}
