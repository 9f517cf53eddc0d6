/*
 * Runs as a bottom sheet driven by SpeechSettingPresenter. inject fills the presenter and the
 * language adapter, and attachView links the presenter to this view. onViewCreated wires the bars
 * and buttons, then calls presenter.onCreate. The presenter answers through applySetting, which
 * moves both bars and redraws the language rows, and through showLanguage, which swaps the
 * adapter's data source. Drags and reset taps go back to the presenter, so values travel in both
 * directions between the bars and the presenter.
 */
package com.lanrevel.features.reader.reader_speech_setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.common.data.model.speech.SpeechSetting
import com.lanrevel.databinding.FragmentReaderSpeechSettingBinding
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

/**
 * Speech speed and pitch bars with their resets, and the language list; each change is saved by
 * the presenter at once.
 */
class SpeechSettingFragment : BaseBottomSheetDialogFragment<FragmentReaderSpeechSettingBinding>(), SpeechSettingMvpView {

    companion object {
        const val TAG = "SpeechSettingFragment"

        fun newInstance() = SpeechSettingFragment()
    }

    @Inject
    lateinit var presenter: SpeechSettingPresenter

    @Inject
    lateinit var languageAdapter: LanguageAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderSpeechSettingBinding
        get() = FragmentReaderSpeechSettingBinding::inflate

    /**
     * With a null component nothing is injected, and the lateinit presenter and adapter then throw
     * on first use.
     */
    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    // Only a user's drag is passed on; values set by applySetting are already saved.
    private fun onUserProgress(onChanged: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) onChanged(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The maxima are set before presenter.onCreate can push a setting, because SeekBar
            // clamps progress to its max; with the default max of 100, any larger value would be
            // cut down.
            seekBarSpeed.max = SpeechSetting.SPEED_MAX
            seekBarPitch.max = SpeechSetting.PITCH_MAX
            seekBarSpeed.setOnSeekBarChangeListener(onUserProgress { presenter.onSpeedChanged(it) })
            seekBarPitch.setOnSeekBarChangeListener(onUserProgress { presenter.onPitchChanged(it) })
            buttonSpeedReset.setOnClickListener { presenter.onClickSpeedReset() }
            buttonPitchReset.setOnClickListener { presenter.onClickPitchReset() }
            buttonSpeechSettingClose.setOnClickListener { dismiss() }
            recyclerViewLanguage.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewLanguage.adapter = languageAdapter
        }
        // Called last, so a setting or language list that the presenter sends back finds the
        // listeners and the adapter already in place.
        presenter.onCreate()
    }

    override fun applySetting(setting: SpeechSetting) {
        binding.seekBarSpeed.progress = setting.speed
        binding.seekBarPitch.progress = setting.pitch
        // Redraws the language rows alongside the bars; no new data source is set here.
        languageAdapter.notifyDataSetChanged()
    }

    override fun showLanguage(dataSource: LanguageDataSource) {
        languageAdapter.dataSource = dataSource
        languageAdapter.notifyDataSetChanged()
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }
}
