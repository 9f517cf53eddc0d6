/*
 * Builds the reader settings screen and links its widgets to ThemeSettingPresenter in both
 * directions. In onCreate, prepare first installs listeners, layout managers and adapters, and
 * only then is presenter.onCreate called. User changes go out through the listeners as presenter
 * callbacks. The presenter sends data in through the show* methods, which give each list its data
 * source, and through applySetting, which fills the stepper and checkboxes and redraws every list.
 */
package com.lanrevel.features.reader.reader_theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.extenstions.setOnCheckedChangeListener
import com.lanrevel.databinding.ActivityReaderThemeSettingBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class ThemeSettingActivity : BaseActivity<ActivityReaderThemeSettingBinding>(), ThemeSettingMvpView {
    /**
     * Injected through inject, so it must not be read before inject has run.
     */
    @Inject
    lateinit var presenter: ThemeSettingPresenter

    @Inject
    lateinit var fontFamilyThemeAdapter: FontFamilyThemeAdapter

    @Inject
    lateinit var colorThemeAdapter: ColorThemeAdapter

    @Inject
    lateinit var marginThemeAdapter: MarginThemeAdapter

    @Inject
    lateinit var spacingThemeAdapter: SpacingThemeAdapter

    @Inject
    lateinit var orientationThemeAdapter: OrientationThemeAdapter

    @Inject
    lateinit var lineBreakThemeAdapter: LineBreakThemeAdapter

    /**
     * The intent carries no extras, so the screen depends on the presenter for its starting
     * values.
     */
    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, ThemeSettingActivity::class.java)
    }

    /**
     * Wraps items into rows that fill from the left, so lists with many entries flow onto more
     * lines instead of scrolling sideways.
     */
    private fun createFlexboxLayoutManager(): FlexboxLayoutManager =
        FlexboxLayoutManager(this).apply {
            // Layout options of the flexbox manager, each set to 0
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
            setAlignItems(AlignItems.FLEX_START)
        }

    /**
     * Must run after super.onCreate, which makes the binding available, and before
     * presenter.onCreate, so that listeners and adapters already exist when the presenter pushes
     * data.
     */
    private fun prepare() {
        with(binding) {
            showButtonBack()

            setTitle(R.string.reader_settings)

            // Each listener only forwards the new value and makes no change to the UI here; the
            // presenter decides what follows.
            numberStepperFontSize.setOnValueChangedListener { _, value ->
                presenter.onFontSizeChange(value)
            }

            checkboxKeepScreenOn.setOnCheckedChangeListener { _, isChecked ->
                presenter.onKeepScreenOnChange(isChecked)
            }

            checkboxUseTextIndent.setOnCheckedChangeListener { _, isChecked ->
                presenter.onUseTextIndentChange(isChecked)
            }

            checkboxPageTurningByVolumeKeys.setOnCheckedChangeListener { _, isChecked ->
                presenter.onPageTurningByVolumeKeysChange(isChecked)
            }

            checkboxPageTurningByTapEdge.setOnCheckedChangeListener { _, isChecked ->
                presenter.onPageTurningByTapEdgeChange(isChecked)
            }

            // The font family and line break lists use the wrapping flexbox layout, while the
            // other four scroll in a single horizontal row.
            recyclerViewFontFamily.apply {
                layoutManager = createFlexboxLayoutManager()
                adapter = fontFamilyThemeAdapter
            }

            recyclerViewColorTheme.apply {
                // The false argument keeps the normal order, so the first item sits at the left.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = colorThemeAdapter
            }

            recyclerViewMarginTheme.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = marginThemeAdapter
            }

            recyclerViewSpacingTheme.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = spacingThemeAdapter
            }

            recyclerViewOrientationTheme.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = orientationThemeAdapter
            }

            recyclerViewLineBreakTheme.apply {
                layoutManager = createFlexboxLayoutManager()
                adapter = lineBreakThemeAdapter
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityReaderThemeSettingBinding
        get() = ActivityReaderThemeSettingBinding::inflate

    /**
     * With a null component nothing is injected, and the first use of any lateinit field then
     * throws UninitializedPropertyAccessException.
     */
    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    /**
     * Calls presenter.onCreate last, so any show* or applySetting call it triggers finds fully
     * wired views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        presenter.onCreate()
    }

    /**
     * Reflects a stored ThemeSetting in the controls, and the presenter calls it after it has set
     * the data sources.
     */
    override fun applySetting(themeSetting: ThemeSetting) {
        with(binding) {
            // The stepper takes an Int, so for a floating-point fontSize toInt drops the fraction,
            // and 16.7 shows as 16.
            numberStepperFontSize.setValue(themeSetting.fontSize.toInt())
            checkboxKeepScreenOn.isChecked = themeSetting.isKeepScreenOn
            checkboxUseTextIndent.isChecked = themeSetting.isUseTextIndent
            checkboxPageTurningByVolumeKeys.isChecked = themeSetting.isPageTurningByVolumeKeys
            checkboxPageTurningByTapEdge.isChecked = themeSetting.isPageTurningByTapEdge

            // Every adapter rebinds all of its cells, so for example each spacing cell computes
            // its selected or normal background again from its item.
            fontFamilyThemeAdapter.notifyDataSetChanged()
            colorThemeAdapter.notifyDataSetChanged()
            marginThemeAdapter.notifyDataSetChanged()
            spacingThemeAdapter.notifyDataSetChanged()
            lineBreakThemeAdapter.notifyDataSetChanged()
            orientationThemeAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    /**
     * Each show* method only swaps the data source that an adapter reads from, and the redraw
     * comes from the notifyDataSetChanged calls in applySetting.
     */
    override fun showFontFamily(dataSource: FontFamilyThemeDataSource) {
        fontFamilyThemeAdapter.dataSource = dataSource
    }

    override fun showColor(dataSource: ColorThemeDataSource) {
        colorThemeAdapter.dataSource = dataSource
    }

    override fun showMargin(dataSource: MarginThemeDataSource) {
        marginThemeAdapter.dataSource = dataSource
    }

    override fun showSpacing(dataSource: SpacingThemeDataSource) {
        spacingThemeAdapter.dataSource = dataSource
    }

    override fun showOrientation(dataSource: OrientationThemeDataSource) {
        orientationThemeAdapter.dataSource = dataSource
    }

    override fun showLineBreak(dataSource: LineBreakThemeDataSource) {
        lineBreakThemeAdapter.dataSource = dataSource
    }
}
