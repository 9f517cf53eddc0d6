package com.lanrevel.features.reader.reader_speech_setting

import com.lanrevel.common.data.model.speech.SpeechLanguage
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Supplies the speech languages and click handling to LanguageAdapter.
 */
interface LanguageDataSource : ItemDataSource<SpeechLanguage>
