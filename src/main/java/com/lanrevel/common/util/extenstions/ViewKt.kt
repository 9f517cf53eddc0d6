/*
 * Extensions for views, activities and RecyclerView holders: visibility shortcuts, finding the
 * host activity, hiding the keyboard or the system bars, layout tweaks, and resource lookups
 * through a holder's item view.
 */
package com.lanrevel.common.util.extenstions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView

fun View.show(show: Boolean) {
    visibility = show.toViewVisibility()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Maps false to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun Boolean.toViewVisibility() = if (this) View.VISIBLE else View.GONE

val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

/** The activity the view's context wraps, or null when it sits in none. */
val View.activity: Activity?
    get() {
        // Walks the wrapper chain because a view's context can wrap the activity rather than be
        // it. The first context that is not a wrapper ends the loop, and the result is null.
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 requests no special hide behaviour.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setDisabled(disabled: Boolean) {
    isEnabled = !disabled
    // true both blocks input and dims the view to half opacity; false restores both.
    alpha = if (disabled) 0.5f else 1f
}

fun View.setWidth(width: Int) {
    // Writing layoutParams back triggers a new layout. It fails if the view has no layout params
    // yet.
    layoutParams = layoutParams.apply { this.width = width }
}

/**
 * Views whose params carry no margins are left untouched.
 */
fun View.setMargin(l: Int, t: Int, r: Int, b: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(l, t, r, b)
        layoutParams = it
    }
}

/** A tap toggles the box, then the listener gets the new state. */
fun CheckedTextView.setOnCheckedChangeListener(listener: (CheckedTextView, Boolean) -> Unit) {
    setOnClickListener {
        toggle()
        listener(this, isChecked)
    }
}

fun Activity.hideSystemUI() {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // The bars stay hidden until a swipe shows them for a short time.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun RecyclerView.ViewHolder.context(): Context = itemView.context

/**
 * With no args, the text is not run through formatting, so a literal % stays as written.
 */
fun RecyclerView.ViewHolder.getString(@StringRes res: Int, vararg args: Any?): String =
    if (args.isEmpty()) itemView.context.getString(res) else itemView.context.getString(res, *args)

fun RecyclerView.ViewHolder.getColor(@ColorRes res: Int): Int = itemView.context.getColorCompat(res)
