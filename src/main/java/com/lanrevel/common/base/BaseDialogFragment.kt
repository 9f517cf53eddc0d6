/*
 * Applies the same id-keyed component caching to plain dialog fragments, using a counter and map
 * separate from every other base class. attachComponent restores or allocates fragmentId, then
 * reuses or builds the ConfigPersistentComponent. It derives a new FragmentComponent for this
 * instance, injects it and calls attachView. Subclasses override inject, which does nothing here,
 * to receive dependencies.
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

/**
 * Abstract dialog fragment that handles creation of Dagger components and makes sure that
 * instances of ConfigPersistentComponent survive across configuration changes.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : CommonDialogFragment<VB>() {

    companion object {
        private val NEXT_ID = AtomicLong(0)
        private val componentsArray: LongSparseArray<Any> = LongSparseArray()
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
    }

    private var fragmentId: Long = 0

    private var fragmentComponent: FragmentComponent? = null

    fun fragmentComponent(): FragmentComponent {
        // Throws if read before attachComponent has assigned the field.
        return fragmentComponent as FragmentComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // Example: the first dialog gets 0 and the counter moves to 1; after recreation, the saved
        // 0 is read back instead of drawing 1. A bundle without the key also yields 0.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()

        // Building a fresh graph casts the host activity to Context, so the fragment must already
        // be attached.
        val component = if (componentsArray.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            DaggerConfigPersistentComponent.builder()
                .appComponent(CommonApplication.get(activity as Context).component)
                .build()
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            componentsArray.get(fragmentId) as ConfigPersistentComponent
        }
        // Stored in both branches, so the cached entry stays under fragmentId.
        componentsArray.put(fragmentId, component)

        // The FragmentComponent itself is rebuilt for each instance, because FragmentModule takes
        // this fragment.
        fragmentComponent = component.fragmentComponent(FragmentModule(this))
        inject(fragmentComponent!!)

        attachView()
    }

    override fun detachComponent() {
        // Later attaches with this id build a new persistent graph.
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
        // Saved so a recreated dialog looks up the same cached entry.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }
}
