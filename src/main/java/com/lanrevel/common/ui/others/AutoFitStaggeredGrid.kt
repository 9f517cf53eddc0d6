/*
 * Vertical staggered-grid list that picks its column count from the width it is measured at. An
 * optional android:columnWidth attribute, read once during construction, sets the target column
 * width. Each measure pass then divides the measured width by it to reset the span count. Without
 * that attribute the grid keeps its single starting column.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AutoFitStaggeredGrid : RecyclerView {

    private var manager: StaggeredGridLayoutManager? = null
    /**
     * -1 means no width was given, and onMeasure then leaves the span count alone.
     */
    private var columnWidth: Int = -1

    constructor(context: Context) : super(context) {
        initialization(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialization(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialization(context, attrs)
    }

    private fun initialization(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
            // Falls back to -1 when the XML does not set the attribute.
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
        manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager = manager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // As many spans as whole columns fit, at least one
            val newSpanCount = maxOf(1, measuredWidth / columnWidth)
            // For example, 1080 px with 300 px columns gives 3 spans, and 250 px gives max(1, 0) =
            // 1.
            manager!!.spanCount = newSpanCount
        }
    }
}
