/*
 * A SearchView that passes cancel, text-change and submit events to three optional lambdas and to
 * a Listener; both are called when set. One of the public setup overloads must be called, because
 * only the private setup installs the close and query-text listeners. searchQuery remembers the
 * text while a search is active, so clearing the field reports an empty submit. hideCloseButton
 * only sets a flag, which takes effect on the next text change.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.lanrevel.common.util.extenstions.hideKeyboard

class SearchView : androidx.appcompat.widget.SearchView {

    interface Listener {

        fun onSearchCancel()

        fun onSearchSubmit(q: String)
    }

    var onCancelListener: (() -> Unit)? = null
    var onChangeListener: ((String) -> Unit)? = null
    var onSubmitListener: ((String) -> Unit)? = null

    var listener: Listener? = null

    /**
     * Last text seen while a search was active; null until the first non-blank change.
     */
    var searchQuery: String? = null

    var isHideCloseButton: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setup(
        onCancelListener: (() -> Unit)?,
        onChangeListener: ((String) -> Unit)?,
        onSubmitListener: ((String) -> Unit)?) {
        this.onCancelListener = onCancelListener
        this.onChangeListener = onChangeListener
        this.onSubmitListener = onSubmitListener

        setup()
    }

    fun setup(listener: Listener) {
        this.listener = listener

        setup()
    }

    private fun setup() {
        // on cancel
        setOnCloseListener {
            onCancelListener?.invoke()
            listener?.onSearchCancel()

            hideKeyboard()
            // Returning false lets the widget's default close behaviour still run.
            false
        }

        // on change & submit
        setOnQueryTextListener(object : OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                onChangeListener?.invoke(newText ?: "")

                if (isHideCloseButton) {
                    // Hidden again on every change because the widget updates the close button as
                    // the text changes; the !! throws if the id is missing.
                    findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!.visibility = View.GONE
                }

                // Example: searchQuery "cat" and newText "" count as active, so searchQuery
                // becomes "" and an empty submit is sent. A later "" with searchQuery "" is not
                // active and returns true with no callbacks.
                val isSearch = !searchQuery.isNullOrBlank() || !newText.isNullOrBlank()
                if (isSearch) {
                    searchQuery = newText
                    if (newText.isNullOrBlank()) {
                        onSubmitListener?.invoke("")
                        listener?.onSearchSubmit("")
                    } else {
                        // Non-blank text returns false so the widget's default handling, such as
                        // showing suggestions, continues.
                        return false
                    }
                }

                return true
            }

            // Always passes a non-null string; returning true skips the widget's default submit
            // action.
            override fun onQueryTextSubmit(query: String?): Boolean {
                onSubmitListener?.invoke(query ?: "")
                listener?.onSearchSubmit(query ?: "")

                hideKeyboard()

                return true
            }
        })
    }

    fun hideCloseButton() {
        isHideCloseButton = true
    }
}
