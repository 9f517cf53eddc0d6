/*
 * Describes a speech language by locale tag; toString uses the name or, when null, the locale's
 * display name.
 */
package com.lanrevel.common.data.model.speech

import java.io.Serializable
import java.util.Locale

class SpeechLanguage constructor(
    var localeCode: String = LOCALE_CODE_DEFAULT,
    var name: String? = null) : Serializable
{

    val locale: Locale get() = Locale.forLanguageTag(this.localeCode)

    // Transient, so deserialized copies read false.
    @Transient
    var isSelected:Boolean = false

    override fun toString(): String {
        return name ?: locale.displayName
    }

    companion object {
        private const val LOCALE_CODE_DEFAULT = "en"
    }
}
