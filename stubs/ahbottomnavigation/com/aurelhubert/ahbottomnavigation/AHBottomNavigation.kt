// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation 2.3.4) on AndroidX: a row of
// tabs (icon and title) in the accent colour when current, the inactive colour otherwise. Selecting a
// tab, by touch or by setting currentItem, asks the OnTabSelectedListener first.
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class AHBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    enum class TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    private val tabs = ArrayList<LinearLayout>()
    private var listener: OnTabSelectedListener? = null
    private var selected = 0

    var defaultBackgroundColor = Color.WHITE
        set(value) { field = value; setBackgroundColor(value) }
    var accentColor = Color.BLACK
        set(value) { field = value; refresh() }
    var inactiveColor = Color.GRAY
        set(value) { field = value; refresh() }
    var titleState = TitleState.SHOW_WHEN_ACTIVE
        set(value) { field = value; refresh() }

    var currentItem: Int
        get() = selected
        set(position) {
            // An out-of-range position is ignored silently here, whereas the library logs a
            // warning.
            if (position !in tabs.indices) return
            if (listener?.onTabSelected(position, position == selected) == false) return
            selected = position
            refresh()
        }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(defaultBackgroundColor)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun setUseElevation(useElevation: Boolean) {
        elevation = if (useElevation) 8 * resources.displayMetrics.density else 0f
    }

    /**
     * Internal and taking a title and an icon, unlike the library's public addItem, which takes an
     * AHBottomNavigationItem.
     */
    internal fun addItem(title: CharSequence?, icon: Drawable?) {
        val size = (24 * resources.displayMetrics.density).toInt()
        val tab = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageDrawable(icon?.mutate()) }, LayoutParams(size, size))
            addView(TextView(context).apply { text = title; setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) })
        }
        val position = tabs.size
        tab.setOnClickListener { currentItem = position }
        tabs += tab
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        refresh()
    }

    private fun refresh() = tabs.forEachIndexed { i, tab ->
        val color = if (i == selected) accentColor else inactiveColor
        (tab.getChildAt(0) as ImageView).imageTintList = ColorStateList.valueOf(color)
        (tab.getChildAt(1) as TextView).apply {
            setTextColor(color)
            visibility = if (titleState == TitleState.ALWAYS_SHOW || titleState == TitleState.SHOW_WHEN_ACTIVE && i == selected) VISIBLE else GONE
        }
    }
}
