/*
 * Overlay that switches between hidden, a centered progress bar and an error view. Each
 * constructor inflates the same layout and starts hidden and centered. showLoading and showError
 * each set the container and both children, so at most one child is visible at a time. Reload and
 * the error listener belong to the nested error view, which this class only forwards to.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.lanrevel.common.databinding.ViewErrorLoadingBinding
import com.lanrevel.common.util.extenstions.layoutInflater

class ErrorLoadingView : RelativeLayout {

    private lateinit var binding: ViewErrorLoadingBinding

    constructor(context: Context) : super(context) {
        // The two-argument inflate adds the layout's children straight into this container.
        binding = ViewErrorLoadingBinding.inflate(layoutInflater, this)
        visibility = View.GONE
        gravity = Gravity.CENTER
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = ViewErrorLoadingBinding.inflate(layoutInflater, this)
        visibility = View.GONE
        gravity = Gravity.CENTER
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewErrorLoadingBinding.inflate(layoutInflater, this)
        visibility = View.GONE
        gravity = Gravity.CENTER
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = ViewErrorLoadingBinding.inflate(layoutInflater, this)
        visibility = View.GONE
        gravity = Gravity.CENTER
    }

    fun showError(error: Throwable) {
        // Showing an error also reveals the overlay, even if it was hidden.
        visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE

        binding.errorView.onError(error)
    }

    fun showLoading(show: Boolean) {
        // showLoading(false) hides the whole overlay, including any error being shown.
        visibility = if (show) View.VISIBLE else View.GONE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun reloadIfNeeded() {
        binding.errorView.reloadIfNeeded()
    }

    fun setErrorListener(l: ErrorView.ErrorListener) {
        binding.errorView.errorListener = l
    }

}
