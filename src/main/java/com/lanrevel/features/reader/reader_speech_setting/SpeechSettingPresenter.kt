/*
 * Drives the speech-settings screen by reading and writing the single setting object held by
 * SpeechManager. onCreate pushes that setting and the language list to the view. Slider changes
 * write into the setting and save it at once. Resets save and then push the whole setting back, so
 * the view shows the restored value. The inner language source marks the saved locale as selected
 * when the presenter is built; a click moves the selection, saves it and redraws the clicked row.
 */
package com.lanrevel.features.reader.reader_speech_setting

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.SpeechManager
import com.lanrevel.common.data.model.speech.SpeechLanguage
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import javax.inject.Inject

@ConfigPersistent
class SpeechSettingPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val speechManager: SpeechManager
) : BasePresenter<SpeechSettingMvpView>() {

    fun onCreate() {
        view?.applySetting(speechManager.setting)
        view?.showLanguage(languageDS)
    }

    /**
     * Saves without calling applySetting, so the view is not redrawn while the slider is still
     * moving.
     */
    fun onSpeedChanged(progress: Int) {
        speechManager.setting.speed = progress
        speechManager.settingSave()
    }

    fun onClickSpeedReset() {
        speechManager.setting.resetSpeed()
        applySetting()
    }

    fun onPitchChanged(progress: Int) {
        speechManager.setting.pitch = progress
        speechManager.settingSave()
    }

    fun onClickPitchReset() {
        speechManager.setting.resetPitch()
        applySetting()
    }

    /**
     * Saving comes before the view update, so the view is always given the setting as it was
     * persisted.
     */
    private fun applySetting() {
        speechManager.settingSave()
        view?.applySetting(speechManager.setting)
    }

    private val languageDS: LanguageDS = LanguageDS()

    private inner class LanguageDS(
        val items: List<SpeechLanguage> = speechManager.speechLanguages
    ) : LanguageDataSource {

        init {
            // An item is selected when its locale tag equals the saved code. A code of "en-US"
            // marks only items whose tag is "en-US", and none at all if no tag matches.
            items.forEach { it.isSelected = speechManager.setting.language.localeCode == it.locale.toLanguageTag() }
        }

        override fun itemCount(): Int {
            return items.count()
        }

        override fun onItemBind(itemView: ItemView<SpeechLanguage>, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView<SpeechLanguage>, position: Int) {
            items.forEach { it.isSelected = false }
            val language = items[position]
            language.isSelected = true
            speechManager.setting.language = language
            applySetting()

            itemView.showItem(language)
        }
    }

}
