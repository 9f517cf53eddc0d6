/*
 * A base picker whose items arrive asynchronously. `setup` and `setupMulti` store the listener and
 * call the load hooks. Subclasses fetch data, set the selection and call `onLoadData` or
 * `onMultiLoadData`, which turn items into strings via `mapItem`. Those calls configure the
 * text-field dialog, mapping picked indices back to items. Every subscription shares one
 * `CompositeDisposable` that is cleared on detach.
 */
package com.lanrevel.common.ui.pickers

import android.content.Context
import android.util.AttributeSet
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.data.DataManager

open class PickerRemote<T>: PickerEditText {

    /**
     * Both methods default to empty, so an implementer overrides only the one for the mode it
     * uses.
     */
    interface Listener<T> {
        fun onPicker(item: T) {}
        fun onPicker(items: List<T>) {}
    }

    /**
     * Resolved at construction from the application's component.
     */
    val dataManager: DataManager = CommonApplication.get(context).component.dataManager()

    val disposable = CompositeDisposable()

    var listener: Listener<T>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        // `clear` leaves the container usable, so subscriptions added after a later re-attach
        // still work.
        disposable.clear()
        super.onDetachedFromWindow()
    }

    open fun loadData() {
    }

    open fun multiLoadData() {
    }

    open fun mapItem(item: T): String {
        return item.toString()
    }

    fun onLoadData(items: List<T>) {
        // Maps the -1 from a failed match to null, so `setup` clears the text instead of leaving
        // it.
        if (this.selectedIndex == -1) {
            this.selectedIndex = null
        }
        setup(items.map { mapItem(it) }, {
            listener?.onPicker(items[it])
        }, selectedIndex = selectedIndex)
    }

    fun onMultiLoadData(items: List<T>) {
        setupMultiChoice(items.map { mapItem(it) }, {
            // `slice` returns the items in the order of the dialog's indices.
            listener?.onPicker(items.slice(it.toList()))
        }, selectedIndexes = selectedIndexes)
    }

    fun setup(
        selectedIndex: Int?,
        listener: Listener<T>
    ) {
        this.selectedIndex = selectedIndex
        this.listener = listener
        loadData()
    }

    fun setupMulti(
        selectedIndexes: List<Int>?,
        listener: Listener<T>
    ) {
        this.selectedIndexes = selectedIndexes
        this.listener = listener
        multiLoadData()
    }

    /**
     * Only ends loading and logs the error; the listener and any earlier items stay in place.
     */
    fun onError(throwable: Throwable) {
        stopLoading()
        throwable.printStackTrace()
    }

    fun startLoading() {
    }

    fun stopLoading() {
    }
}
