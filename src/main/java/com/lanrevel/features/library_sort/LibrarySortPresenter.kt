/*
 * Builds the list of sort options from every LibrarySortType value and marks the one matching
 * appManager.librarySortType as selected. The list is exposed through an inner data source.
 * onCreate must be called first: it stores the view model, passes the data source to the view,
 * then fills it and requests a redraw. A click moves the selection, redraws, saves the choice in
 * appManager and publishes it through the view model.
 */
package com.lanrevel.features.library_sort

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.other.LibrarySortType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import javax.inject.Inject

@ConfigPersistent
class LibrarySortPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager

) : BasePresenter<LibrarySortMvpView>() {

    // ##################################################
    // region Variables

    private lateinit var viewModel: LibrarySortViewModel
    /**
     * The list starts empty, so the view shows zero rows until loadData fills it.
     */
    private val sortDS: LibrarySortDS = LibrarySortDS(mutableListOf())

    // region Variables
    // ##################################################
    // region LifeCycle

    fun onCreate(viewModel: LibrarySortViewModel) {
        this.viewModel = viewModel
        view?.showData(sortDS)
        loadData()
    }

    private fun loadData() {
        // isSelected is written on the LibrarySortType constants themselves. The flags are
        // therefore shared by everything holding those constants, not copied per list.
        val allSorts = LibrarySortType.values()
        allSorts.forEach { sort ->
            sort.isSelected = sort.value == appManager.librarySortType.value
        }
        sortDS.items.clear()
        sortDS.items.addAll(allSorts)
        view?.reloadData()
    }

    // region LifeCycle
    // ##################################################
    // region Datasource

    private inner class LibrarySortDS(
        val items: MutableList<LibrarySortType>
    ): LibrarySortDataSource {

        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemBind(itemView: ItemView<LibrarySortType>, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView<LibrarySortType>, position: Int) {
            // All flags are cleared before the clicked item is set, so exactly one item stays
            // selected.
            items.forEach { it.isSelected = false }
            val item = items[position]
            item.isSelected = true
            view?.reloadData()

            appManager.librarySortType = item
            viewModel.selectItem(item)
        }
    }

    // region Datasource
    // ##################################################

}
