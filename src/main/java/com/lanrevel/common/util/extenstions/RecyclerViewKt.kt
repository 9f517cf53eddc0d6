/*
 * Guards view-holder clicks against stale positions and drives a timed carousel. canClickItem
 * passes only when the holder is bound to an adapter at a position below that adapter's item
 * count. setAutoSlide, on the main thread at each interval, moves to one past the first visible
 * item. It keeps doing so until the returned Disposable is disposed.
 */
package com.lanrevel.common.util.extenstions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

fun RecyclerView.ViewHolder.canClickItem(): Boolean {
    bindingAdapter ?: return false
    return bindingAdapterPosition != RecyclerView.NO_POSITION &&
        bindingAdapterPosition < bindingAdapter!!.itemCount
}

fun RecyclerView.setAutoSlide(intervalMillis: Long): Disposable {
    var previousItemPosition = 0
    val layoutManager = layoutManager as? LinearLayoutManager
    return Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
        .timeInterval()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // Without a linear layout manager there is nothing to slide
            layoutManager ?: return@subscribe
            var itemPosition = layoutManager.findFirstVisibleItemPosition() + 1
            itemPosition = if (itemPosition == adapter!!.itemCount) 0 else itemPosition
            // A repeated target means the last scroll made no progress, such as when the final
            // items already fit on screen, so the carousel restarts at 0.
            itemPosition = if (previousItemPosition == itemPosition) 0 else itemPosition
            previousItemPosition = itemPosition

            if (itemPosition == 0) {
                scrollToPosition(0)
            } else {
                smoothScrollToPosition(itemPosition)
            }
        }
}
