/*
 * Gives each activity instance a numeric id and keeps one MNComponent per id in a map that every
 * BaseActivity subclass shares; subclasses inject from the ActivityComponent derived from it.
 * attachComponent takes the id from the saved bundle or from the counter, looks up or builds the
 * component, and then calls inject. onSaveInstanceState writes the id back, so a recreated
 * activity finds the same map entry. detachComponent removes that entry, and a later attach with
 * the same id then builds a new component.
 */
package com.lanrevel.base

import android.os.Bundle
import androidx.collection.LongSparseArray
import androidx.viewbinding.ViewBinding
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.base.CommonActivity
import com.lanrevel.common.injection.module.ActivityModule
import com.lanrevel.common.util.extenstions.skipPast
import com.lanrevel.injection.component.ActivityComponent
import com.lanrevel.injection.component.DaggerMNComponent
import com.lanrevel.injection.component.MNComponent
import timber.log.Timber
import java.util.concurrent.atomic.AtomicLong

/**
 * The app's activity base: builds (or reuses, across configuration changes) the MNComponent and
 * injects the activity through its ActivityComponent.
 */
abstract class BaseActivity<VB : ViewBinding> : CommonActivity<VB>() {

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        private val NEXT_ID = AtomicLong(0)
        private val componentsArray = LongSparseArray<MNComponent>()
    }

    private var activityId: Long = 0
    private var activityComponent: ActivityComponent? = null

    fun activityComponent(): ActivityComponent {
        // Throws if attachComponent has not run yet, because the field is still null.
        return activityComponent as ActivityComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // Example: a first launch has no bundle, so getAndIncrement returns 0 and the counter
        // moves to 1. After recreation the bundle yields 0 again, which is passed to
        // NEXT_ID.skipPast. A bundle without the key also yields 0, which is Bundle.getLong's
        // default.
        activityId = savedInstanceState?.getLong(KEY_ACTIVITY_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()
        // The elvis binds to the create chain, so the log line runs only when no stored component
        // exists for this id.
        val component = componentsArray.get(activityId) ?: DaggerMNComponent.factory()
            .create(CommonApplication.get(this).component)
            .also { Timber.d("Creating new MNComponent id=%d", activityId) }
        componentsArray.put(activityId, component)
        activityComponent = component.activityComponent(ActivityModule(this))
        inject(activityComponent)
    }

    abstract fun inject(activityComponent: ActivityComponent?)

    override fun detachComponent() {
        componentsArray.remove(activityId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_ACTIVITY_ID, activityId)
    }
}
