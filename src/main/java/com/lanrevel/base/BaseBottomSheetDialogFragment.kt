/*
 * Uses the same id-and-component scheme as the activity base, but with its own counter and map, so
 * its ids are counted apart from activities and other fragments. attachComponent resolves the
 * application component through requireActivity, so the sheet must be attached to an activity at
 * that point. inject, attachView and detachPresenter do nothing unless a subclass overrides them.
 */
package com.lanrevel.base

import android.os.Bundle
import androidx.collection.LongSparseArray
import androidx.viewbinding.ViewBinding
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.base.CommonBottomSheetDialogFragment
import com.lanrevel.common.injection.module.FragmentModule
import com.lanrevel.common.util.extenstions.skipPast
import com.lanrevel.injection.component.DaggerMNComponent
import com.lanrevel.injection.component.FragmentComponent
import com.lanrevel.injection.component.MNComponent
import java.util.concurrent.atomic.AtomicLong

/**
 * The app's bottom sheet base: like BaseFragment; attachView and detachPresenter default to no-ops.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : CommonBottomSheetDialogFragment<VB>() {

    companion object {
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
        private val NEXT_ID = AtomicLong(0)
        private val componentsArray = LongSparseArray<MNComponent>()
    }

    private var fragmentId: Long = 0
    private var fragmentComponent: FragmentComponent? = null

    fun fragmentComponent(): FragmentComponent {
        return fragmentComponent as FragmentComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // A restored id comes from the bundle and is passed to NEXT_ID.skipPast. A fresh instance
        // takes the next counter value: two new sheets get 0, then 1.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()
        val component = componentsArray.get(fragmentId) ?: DaggerMNComponent.factory()
            .create(CommonApplication.get(requireActivity()).component)
        componentsArray.put(fragmentId, component)
        fragmentComponent = component.fragmentComponent(FragmentModule(this))
        inject(fragmentComponent)
    }

    override fun attachView() {}

    override fun detachPresenter() {}

    open fun inject(fragmentComponent: FragmentComponent?) {}

    override fun detachComponent() {
        componentsArray.remove(fragmentId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id lets attachComponent, on recreation, find the same MNComponent while the
        // map still holds it.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }
}
