/*
 * Text badge that shows a count. It is hidden at zero or below and shows "9+" from ten upward.
 * Every constructor starts it hidden.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class BadgeView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        setBadge(0)
    }

    fun setBadge(number: Int) {
        visibility = if (number > 0) View.VISIBLE else View.GONE
        // For example, 7 shows "7" and 12 shows "9+", while 0 sets "0" but stays gone.
        text = if (number < 10) "$number" else "9+"
    }

}
