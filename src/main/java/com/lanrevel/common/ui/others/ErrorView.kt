/*
 * A vertical, centered LinearLayout that inflates the error layout into itself, shows an error
 * message, and passes reload requests on to a listener. onError logs the throwable and makes the
 * view visible. It then picks the text: the throwable's message when NetworkUtil reports a
 * connection, or the offline string otherwise. Both the reload button and reloadIfNeeded go
 * through onReloadButtonClick to errorListener. Each of the four constructors repeats the same
 * setup.
 */
package com.lanrevel.common.ui.others

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.lanrevel.common.R
import com.lanrevel.common.databinding.ViewErrorBinding
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.extenstions.layoutInflater

class ErrorView : LinearLayout {

    /**
     * lateinit is met because every constructor assigns it before anything reads it.
     */
    private lateinit var binding: ViewErrorBinding
    /**
     * When null, reload clicks and reloadIfNeeded do nothing.
     */
    var errorListener: ErrorListener? = null

    constructor(context: Context) : super(context) {
        binding = ViewErrorBinding.inflate(layoutInflater, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.buttonReload.setOnClickListener {
            onReloadButtonClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewErrorBinding.inflate(layoutInflater, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.buttonReload.setOnClickListener {
            onReloadButtonClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewErrorBinding.inflate(layoutInflater, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.buttonReload.setOnClickListener {
            onReloadButtonClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = ViewErrorBinding.inflate(layoutInflater, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.buttonReload.setOnClickListener {
            onReloadButtonClick()
        }
    }

    fun onError(error: Throwable) {
        Timber.e(error)
        visibility = VISIBLE

        if (NetworkUtil.isNetworkConnected(context)) {
            // If the throwable has no message, the text ends up empty.
            binding.textErrorMessage.text = error.message
        } else {
            onOfflineError()
        }
    }

    fun onOfflineError() {
        binding.textErrorMessage.text = context.getString(R.string.error_offline)
    }

    fun onReloadButtonClick() {
        errorListener?.onReloadData()
    }

    /**
     * Only a VISIBLE view, for example after onError, triggers a reload; a GONE or INVISIBLE view
     * does nothing.
     */
    fun reloadIfNeeded() {
        if (visibility == VISIBLE) {
            onReloadButtonClick()
        }
    }

    interface ErrorListener {

        fun onReloadData()
    }
}
