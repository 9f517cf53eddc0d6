/*
 * Shows the reader's theme settings in a bottom sheet that cannot be cancelled by touching outside
 * it or pressing back. It holds a font size stepper, four checkboxes and six option lists. On view
 * creation, prepare() wires every control to a presenter callback and gives each list its layout
 * manager and injected adapter, and only then is presenter.onCreate() called. The presenter talks
 * back through the show methods, which hand each adapter its data source, and through
 * applySetting, which copies a ThemeSetting into the controls and redraws every list.
 */
package com.lanrevel.features.reader.reader_theme

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.extenstions.hideSystemUI
import com.lanrevel.common.util.extenstions.setOnCheckedChangeListener
import com.lanrevel.databinding.FragmentReaderThemeSettingBinding
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

class ThemeSettingFragment : BaseBottomSheetDialogFragment<FragmentReaderThemeSettingBinding>(),
    ThemeSettingMvpView {
    companion object {
        const val TAG = "ThemeSettingFragment"

        /**
         * Takes no arguments and sets none, so a new instance starts with no state of its own.
         */
        fun newInstance(): ThemeSettingFragment {
            return ThemeSettingFragment()
        }
    }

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
     * Method reference to the generated binding's inflate, matching the (inflater, parent,
     * attachToParent) shape this property declares.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderThemeSettingBinding =
        FragmentReaderThemeSettingBinding::inflate

    override fun inject(fragmentComponent: FragmentComponent?) {
        // With a null component nothing is injected, and the first read of any lateinit field
        // below then throws UninitializedPropertyAccessException.
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prepare() runs before presenter.onCreate(), so listeners and adapters already exist if
        // the presenter calls showX or applySetting during onCreate.
        prepare()
        presenter.onCreate()

        // The safe call skips this when the fragment has no activity.
        activity?.hideSystemUI()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only after the base class has finished its own dismiss handling.
        callOnDismissListener()
    }

    private fun createFlexboxLayoutManager(): FlexboxLayoutManager {
        // Flexbox layout options, each set to its zero value
        return FlexboxLayoutManager(requireContext()).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
            setAlignItems(AlignItems.FLEX_START)
        }
    }

    private fun prepare() {
        // Back presses and outside taps no longer dismiss the sheet, so buttonClose is the user's
        // way to leave.
        isCancelable = false
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.viewLayoutReaderThemeSetting.apply {
            // The stepper passes an integer, while applySetting fills it with fontSize.toInt(), so
            // a fractional size such as 16.5 shows as 16.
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

            // Flexbox lets the font family items wrap onto further rows, whereas the linear lists
            // below stay on one horizontally scrolling row.
            recyclerViewFontFamily.apply {
                layoutManager = createFlexboxLayoutManager()
                adapter = fontFamilyThemeAdapter
            }

            // A reverseLayout of false lays items out left to right, starting at index 0.
            recyclerViewColorTheme.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = colorThemeAdapter
            }

            recyclerViewMarginTheme.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = marginThemeAdapter
            }

            recyclerViewSpacingTheme.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = spacingThemeAdapter
            }

            recyclerViewOrientationTheme.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = orientationThemeAdapter
            }

            // The line break choices use the same wrapping flexbox layout as the font families.
            recyclerViewLineBreakTheme.apply {
                layoutManager = createFlexboxLayoutManager()
                adapter = lineBreakThemeAdapter
            }
        }
    }

    /**
     * Attaches this fragment as the presenter's view; detachPresenter below undoes it.
     */
    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun showFontFamily(dataSource: FontFamilyThemeDataSource) {
        // Only swaps the adapter's data source; nothing here forces a redraw.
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

    override fun showLineBreak(dataSource: LineBreakThemeDataSource) {
        lineBreakThemeAdapter.dataSource = dataSource
    }

    override fun showOrientation(dataSource: OrientationThemeDataSource) {
        orientationThemeAdapter.dataSource = dataSource
    }

    override fun showLoading(show: Boolean) {
    }

    override fun showError(error: Throwable) {
    }

    /**
     * Writes the font size and the four flags straight into the controls, which keep their own
     * state.
     */
    override fun applySetting(themeSetting: ThemeSetting) {
        binding.viewLayoutReaderThemeSetting.apply {
            numberStepperFontSize.value = themeSetting.fontSize.toInt()
            checkboxKeepScreenOn.isChecked = themeSetting.isKeepScreenOn
            checkboxUseTextIndent.isChecked = themeSetting.isUseTextIndent
            checkboxPageTurningByVolumeKeys.isChecked = themeSetting.isPageTurningByVolumeKeys
            checkboxPageTurningByTapEdge.isChecked = themeSetting.isPageTurningByTapEdge
        }

        // Every adapter is refreshed in full, so all six lists rebind their visible items to match
        // the newly applied setting.
        fontFamilyThemeAdapter.notifyDataSetChanged()
        colorThemeAdapter.notifyDataSetChanged()
        marginThemeAdapter.notifyDataSetChanged()
        spacingThemeAdapter.notifyDataSetChanged()
        lineBreakThemeAdapter.notifyDataSetChanged()
        orientationThemeAdapter.notifyDataSetChanged()
    }
}
