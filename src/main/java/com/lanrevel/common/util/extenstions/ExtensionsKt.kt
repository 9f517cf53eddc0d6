/*
 * Data binding inflation shortcuts for views, view groups and activities, plus helpers for layout
 * timing and for styled clickable text.
 */
package com.lanrevel.common.util.extenstions

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.bind(@LayoutRes layoutId: Int): T {
    // attachToParent is true, so the new root is added to this group at once.
    return DataBindingUtil.inflate(context.getLayoutInflater(), layoutId, this, true)
}

fun <T : ViewDataBinding> View.bind(): T = DataBindingUtil.bind<T>(this) as T

fun <T : ViewDataBinding> Activity.bind(@LayoutRes layoutId: Int): T =
    DataBindingUtil.setContentView(this, layoutId)

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with zero size are ignored, and the listener removes itself on the
            // first measured pass, so f runs only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                f(this@afterMeasured)
            }
        }
    })
}

inline fun getClickableSpan(@ColorInt color: Int, crossinline action: View.() -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            view.action()
        }

        /**
         * Keeps the default link styling from super and changes only the text color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.color = color
        }
    }
}

inline fun SpannableStringBuilder.withSpan(
    vararg spans: Any,
    action: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The spans cover just the text the action appends: with "ab" and an action appending "cd"
    // they span 2 to 4, exclusive at both ends, so later inserts at the edges stay unstyled.
    val from = length
    action()
    spans.forEach {
        setSpan(
            it,
            from,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
