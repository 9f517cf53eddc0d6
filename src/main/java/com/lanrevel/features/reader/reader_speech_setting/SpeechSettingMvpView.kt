/*
 * Implemented by SpeechSettingFragment: applySetting moves the controls to a given setting, and
 * showLanguage hands over the language list.
 */
package com.lanrevel.features.reader.reader_speech_setting

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.speech.SpeechSetting

interface SpeechSettingMvpView : MvpView {
    fun applySetting(setting: SpeechSetting)
    fun showLanguage(dataSource: LanguageDataSource)
}
