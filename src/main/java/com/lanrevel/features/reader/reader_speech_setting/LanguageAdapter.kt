/*
 * Plugs the speech-language rows into the generic ItemAdapter. bindingInflater supplies each row's
 * binding, onCreateItemViewHolder wraps it in a ViewHolder, and showItem fills that holder from
 * one SpeechLanguage.
 */
package com.lanrevel.features.reader.reader_speech_setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R
import com.lanrevel.common.data.model.speech.SpeechLanguage
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.databinding.ItemReaderSpeechSettingLanguageBinding
import javax.inject.Inject

/**
 * Adapter for the speech languages; the selected one gets the selected background.
 */
class LanguageAdapter @Inject constructor() : ItemAdapter<SpeechLanguage, LanguageAdapter.ViewHolder, LanguageDataSource, ItemReaderSpeechSettingLanguageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderSpeechSettingLanguageBinding
        get() = ItemReaderSpeechSettingLanguageBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderSpeechSettingLanguageBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderSpeechSettingLanguageBinding) : ItemViewHolder<SpeechLanguage>(binding.root) {

        override fun showItem(item: SpeechLanguage) {
            // Both states set a background, so a recycled row never keeps the previous item's
            // selection.
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected)
                    R.drawable.bg_reader_theme_setting_selected
                else
                    R.drawable.bg_reader_theme_setting_normal
            )
            // The label is whatever SpeechLanguage.toString returns.
            binding.textName.text = item.toString()
        }
    }
}
