/*
 * A LinearLayout base for the reader's bars that adds one show call, turning a Boolean into the
 * view's visibility.
 */
package com.lanrevel.features.reader.reader_bar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanrevel.common.util.extenstions.toViewVisibility

abstract class ReaderBar : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * The visibility comes from toViewVisibility, which decides what false maps to.
     */
    fun show(show: Boolean) {
        visibility = show.toViewVisibility()
    }

}
