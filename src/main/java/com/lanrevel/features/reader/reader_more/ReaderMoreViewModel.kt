package com.lanrevel.features.reader.reader_more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrevel.common.data.model.other.ReaderMoreItem

/**
 * ReaderMoreViewModel is a viewModel that exposes the selected [ReaderMoreItem] to the reader.
 */
class ReaderMoreViewModel : ViewModel() {

    /* Vars */

    private val mutableSelectedItem = MutableLiveData<ReaderMoreItem>()
    val selectedItem: LiveData<ReaderMoreItem> get() = mutableSelectedItem

    /* Functions */

    fun selectItem(item: ReaderMoreItem) {
        // Setting value directly requires the main thread; LiveData keeps only the latest item, so
        // a second selection replaces the first.
        mutableSelectedItem.value = item
    }

}
