/*
 * A SwitchCompat that can change its checked state without notifying the checked-change listener.
 * It keeps its own copy of the listener because a silent change briefly detaches it, sets the
 * state and then reattaches the saved one.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class Switch : SwitchCompat {

    /**
     * The last listener passed in, kept so it can be restored after a silent change.
     */
    private var mListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The default true keeps the usual behaviour of notifying the listener.
     */
    fun setChecked(isChecked: Boolean, isFromUser: Boolean = true) {
        if (!isFromUser) {
            super.setOnCheckedChangeListener(null)
            super.setChecked(isChecked)
            super.setOnCheckedChangeListener(mListener)
            return
        }

        super.setChecked(isChecked)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mListener = listener
        super.setOnCheckedChangeListener(listener)
    }
}
