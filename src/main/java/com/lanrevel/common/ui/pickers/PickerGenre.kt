/*
 * A genre picker that fetches genres, turns the stored genre id or ids into list positions, and
 * passes the list to the base class to build the dialog. `setupId` and `setupIds` store the ids
 * and then trigger a load through the base class.
 */
package com.lanrevel.common.ui.pickers

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.util.AttributeSet
import com.lanrevel.common.R as ResourceIds
import com.lanrevel.common.data.model.entity.Genre
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils

class PickerGenre : PickerRemote<Genre> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Compared against `Genre.id` to find the preselected position in a single-choice load.
     */
    private var genreId: Int? = null

    /**
     * Matched against `Genre.id` to find the preselected positions in a multi-choice load.
     */
    private var genreIds: List<Int>? = null

    override fun getDefaultTitleRes(): Int {
        return ResourceIds.string.genre
    }

    override fun loadData() {
        startLoading()
        dataManager.getGenres()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                // Gives -1 when no genre matches, and `onLoadData` turns that into null.
                this.selectedIndex = it.indexOfFirst { genre -> genre.id == this.genreId }
                onLoadData(it)
            }, {
                // Adding the subscription to `disposable` lets detaching from the window cancel a
                // pending fetch.
                onError(it)
            }).addTo(disposable)
    }

    override fun multiLoadData() {
        startLoading()
        dataManager.getGenres()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                // Ids [5, 9] over genres with ids [3, 5, 7] give [1]; null ids make `contains`
                // null, so nothing is selected.
                this.selectedIndexes = it.indices.filter { index -> this.genreIds?.contains(it[index].id) == true }
                onMultiLoadData(it)
            }, {
                onError(it)
            }).addTo(disposable)
    }

    fun setupId(id: Int?, listener: Listener<Genre>) {
        this.genreId = id
        // Passes null, so the index is cleared until the fetch recomputes it.
        setup(null, listener)
    }

    fun setupIds(ids: List<Int>?, listener: Listener<Genre>) {
        this.genreIds = ids
        setupMulti(null, listener)
    }
}
