/*
 * A RecyclerView subclass that passes every constructor straight through and adds enableDivider,
 * which attaches a vertical DividerItemDecoration.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration

open class RecyclerView : androidx.recyclerview.widget.RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each call adds another decoration, so calling it twice draws the dividers twice.
     */
    fun enableDivider() {
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }
}
