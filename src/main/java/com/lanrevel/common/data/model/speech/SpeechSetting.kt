/*
 * Keeps a serializable text-to-speech setting and pushes it into an Android TextToSpeech engine:
 * apply sets the locale, then the rate and pitch, each scaled down from slider-style integers.
 */
package com.lanrevel.common.data.model.speech

import android.speech.tts.TextToSpeech
import java.io.Serializable
import java.util.Locale

class SpeechSetting : Serializable {


    var language     : SpeechLanguage=LANGUAGE_DEFAULT
    var pitch        : Int                =PITCH_DEFAULT
    var speed        : Int                =SPEED_DEFAULT


    private fun ttsLocale(tts:TextToSpeech):Locale{
        // isLanguageAvailable returns LANG_AVAILABLE or a higher code when the language is
        // supported; negative codes make this fall back to the default "en" locale.
        return if(tts.isLanguageAvailable(language.locale)>= TextToSpeech.LANG_AVAILABLE)
            language.locale
        else LANGUAGE_DEFAULT.locale
    }

    /**
     * Divides by 33, so the default 33 gives 1.0 and the maximum 99 gives 3.0.
     */
    private fun ttsPitch() = pitch/ SEEKBAR_PROGRESS_MUL.toFloat()
    private fun ttsSpeed() = speed/ SEEKBAR_PROGRESS_MUL.toFloat()


    fun apply(tts:TextToSpeech){
        tts.setLanguage(ttsLocale(tts))
        tts.setSpeechRate(ttsSpeed())
        tts.setPitch(ttsPitch())
    }

    fun resetPitch(){
        pitch = PITCH_DEFAULT
    }

    fun resetSpeed(){
        speed = SPEED_DEFAULT
    }

    override fun toString(): String = "[Language=${language.localeCode}][Speed=${ttsSpeed()}][Pitch=${ttsPitch()}]"


    companion object {
        const val PITCH_DEFAULT = 33
        const val PITCH_MAX     = 99
        private const val SEEKBAR_PROGRESS_MUL = 33
        const val SPEED_DEFAULT = 33
        const val SPEED_MAX     = 99

        private val LANGUAGE_DEFAULT = SpeechLanguage()
    }
}
