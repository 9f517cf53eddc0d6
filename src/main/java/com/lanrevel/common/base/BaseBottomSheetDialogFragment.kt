/*
 * Gives bottom-sheet dialog fragments a FragmentComponent taken from a ConfigPersistentComponent.
 * That component is cached in a static map under a per-instance id, which is saved to the bundle
 * and read back on recreation. The counter and map belong to this class alone, so its ids can
 * equal ids used by the other base classes without clashing. attachComponent injects first and
 * then calls attachView; here inject, attachView and detachPresenter do nothing unless a subclass
 * overrides them.
 */
package com.lanrevel.common.base

import android.content.Context
import android.os.Bundle

import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.injection.component.ConfigPersistentComponent
import com.lanrevel.common.injection.component.DaggerConfigPersistentComponent
import com.lanrevel.common.injection.component.FragmentComponent
import com.lanrevel.common.injection.module.FragmentModule

import com.lanrevel.common.util.extenstions.skipPast
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

import androidx.viewbinding.ViewBinding

import androidx.collection.LongSparseArray

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : CommonBottomSheetDialogFragment<VB>() {

    companion object {
        private val NEXT_ID = AtomicLong(0)
        private val componentsArray = LongSparseArray<Any>()
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
    }

    private var fragmentId: Long = 0

    private var fragmentComponent: FragmentComponent? = null

    fun fragmentComponent(): FragmentComponent {
        return fragmentComponent as FragmentComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // Reuses the saved id when the bundle has one and passes it to skipPast; otherwise it
        // takes the next counter value, which starts at 0.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()

        // Building a new graph needs a host activity, because casting a null activity to Context
        // throws.
        val component = if (componentsArray.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            DaggerConfigPersistentComponent.builder()
                .appComponent(CommonApplication.get(activity as Context).component)
                .build()
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            componentsArray.get(fragmentId) as ConfigPersistentComponent
        }
        // Stored in both branches, so the entry stays keyed by fragmentId until detachComponent.
        componentsArray.put(fragmentId, component)

        fragmentComponent = component.fragmentComponent(FragmentModule(this))
        inject(fragmentComponent!!)

        // Runs after inject, so an overriding attachView sees the injected fields.
        attachView()
    }

    override fun detachComponent() {
        // Only drops the cached entry; this instance keeps its fragmentComponent.
        componentsArray.remove(fragmentId)
    }

    override fun attachView() {}

    override fun detachPresenter() {}

    /**
     * Component need to be injected
     *
     * @param fragmentComponent
     */
    open fun inject(fragmentComponent: FragmentComponent) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writing the id lets a recreated instance find and reuse the cached component.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }

}
