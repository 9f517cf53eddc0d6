/*
 * A ScrollView that never takes a gesture away from its children but still scrolls itself.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class ScrollView : android.widget.ScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * DOWN and CANCEL go to the scroll handling so its drag state is set up or reset. Returning
     * false leaves the gesture with the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL -> {
                super.onTouchEvent(ev)
            }
        }

        return false
    }

    /**
     * Always reports the event as consumed, whatever the superclass returned.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        super.onTouchEvent(ev)
        return true
    }
}
