/*
 * Extends the third-party SuperRecyclerView with an ErrorLoadingView for the loading and error
 * states, plus an empty view built from a fixed layout. initRecyclerView finds that view and
 * inflates the empty layout with the default no-data message, hidden at first. showLoading
 * switches between the loading view and the list. Once the list has items and a more-listener is
 * set, it only toggles the bottom more-progress. showError hides the empty view and hands the
 * error to the ErrorLoadingView.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.lanrevel.common.R
import com.lanrevel.common.util.extenstions.gone

open class SuperRecyclerView : com.malinskiy.superrecyclerview.SuperRecyclerView {

    /**
     * Null when the inflated layout has no view with that id; every use goes through ?. so those
     * calls then do nothing.
     */
    private var errorLoadingView: ErrorLoadingView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun initRecyclerView(view: View) {
        super.initRecyclerView(view)

        errorLoadingView = view.findViewById(R.id.errorLoadingView)
        initEmptyMessage(R.string.no_data)
    }

    private fun initEmptyMessage(msgRes: Int) {
        // Sets the empty layout before inflating, then keeps the inflated view in mEmptyView for
        // setEmptyMessage.
        mEmptyId = R.layout.view_empty
        mEmpty.layoutResource = mEmptyId
        mEmptyView = mEmpty.inflate()

        setEmptyMessage(msgRes)
    }

    fun setEmptyMessage(msgRes: Int) {
        // The !! throws if the empty layout lacks textEmpty; setting a message also hides the
        // empty view.
        mEmptyView.findViewById<TextView>(R.id.textEmpty)!!.setText(msgRes)
        hideEmptyView()
    }

    fun setErrorListener(l: ErrorView.ErrorListener) {
        errorLoadingView?.setErrorListener(l)
    }

    /**
     * Example: with 5 items and a more-listener, showLoading(true) only shows the bottom progress.
     * With 0 items it hides the list and the empty view and shows the full loading view. Outside
     * the more-progress case the refresh indicator is always stopped.
     */
    fun showLoading(show: Boolean) {
        // more-progress support
        if (adapter.itemCount > 0 && mOnMoreListener != null) {
            showMoreProgress(show)
            return
        }

        isLoadingMore = show
        if (show) {
            hideRecycler()
            hideEmptyView()
            errorLoadingView?.showLoading(true)
        } else {
            errorLoadingView?.showLoading(false)
            showRecycler()
        }

        setRefreshing(false)
    }

    fun showMoreProgress(show: Boolean) {
        isLoadingMore = show
        if (show) {
            showMoreProgress()
        } else {
            hideMoreProgress()
        }
    }

    fun showError(error: Throwable) {
        hideEmptyView()

        errorLoadingView?.showError(error)
    }

    fun enableDivider() {
        val dividerItemDecoration = object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
                // Example: with 10 items, position 9 gets an empty offset, so no divider space is
                // reserved below the last row.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.setEmpty()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }

        addItemDecoration(dividerItemDecoration)
    }

    fun hideEmptyView() {
        // Does nothing when emptyView is null.
        emptyView?.gone()
    }
}
