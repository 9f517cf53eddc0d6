/*
 * Supplies fragment subclasses with a FragmentComponent derived from a ConfigPersistentComponent
 * that is cached in a static map under an id saved with instance state. That lets a recreated
 * fragment reuse the same persistent graph. This class keeps its own counter and map, apart from
 * the dialog and activity base classes. attachComponent injects before calling attachView. Unlike
 * the dialog variants, inject is abstract here, so every concrete subclass must implement it.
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
 * Abstract fragment that handles creation of Dagger components and makes sure that instances
 * of ConfigPersistentComponent survive across configuration changes.
 */
abstract class BaseFragment<VB : ViewBinding> : CommonFragment<VB>() {

    companion object {
        private val NEXT_ID = AtomicLong(0)
        private val componentsArray = LongSparseArray<Any>()
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
    }

    private var fragmentId: Long = 0

    private var fragmentComponent: FragmentComponent? = null

    fun fragmentComponent(): FragmentComponent {
        // Throws if called before attachComponent has assigned the field.
        return fragmentComponent as FragmentComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // A restored bundle supplies the previous id, passed to skipPast; otherwise the next
        // counter value is taken, starting at 0 for the first fragment.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()

        // The new-graph branch casts the host activity to Context and throws if the fragment is
        // not attached.
        val component = if (componentsArray.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            DaggerConfigPersistentComponent.builder()
                .appComponent(CommonApplication.get(activity as Context).component)
                .build()
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            componentsArray.get(fragmentId) as ConfigPersistentComponent
        }
        // Runs in both branches; the entry stays until detachComponent removes it.
        componentsArray.put(fragmentId, component)

        fragmentComponent = component.fragmentComponent(FragmentModule(this))
        inject(fragmentComponent!!)

        // Called after inject, so attachView can use the injected fields.
        attachView()
    }

    override fun detachComponent() {
        // Removes only the cache entry; a later attach with this id builds a new persistent graph.
        componentsArray.remove(fragmentId)
    }

    /**
     * Component need to be injected
     *
     * @param fragmentComponent
     */
    protected abstract fun inject(fragmentComponent: FragmentComponent)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the id lets the recreated fragment reuse its cached component.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }
}
