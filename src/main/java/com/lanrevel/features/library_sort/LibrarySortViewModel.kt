/*
 * Holds the most recently chosen sort as LiveData. The presenter writes it on each click, and
 * anything sharing the activity-scoped instance can observe it.
 */
package com.lanrevel.features.library_sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrevel.common.data.model.other.LibrarySortType

class LibrarySortViewModel: ViewModel() {

    private val mutableSelectedItem = MutableLiveData<LibrarySortType>()

    val selectedItem: LiveData<LibrarySortType>
        get() = mutableSelectedItem

    fun selectItem(item: LibrarySortType) {
        // This uses LiveData's setValue, so it must run on the main thread, where row clicks are
        // delivered.
        mutableSelectedItem.value = item
    }
}
