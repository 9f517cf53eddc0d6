/*
 * Gives each activity subclass an ActivityComponent built from a ConfigPersistentComponent kept in
 * a static map keyed by an activity id. attachComponent reuses the saved id when one is restored,
 * or draws a new id from a shared counter. It then looks up or creates the persistent component
 * and injects the subclass. onSaveInstanceState writes the id so the recreated activity finds the
 * same entry. detachComponent removes the entry, and a later attach with that id builds a fresh
 * graph.
 */
package com.lanrevel.common.base

import android.os.Bundle
import android.view.MenuItem

import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.injection.component.ActivityComponent
import com.lanrevel.common.injection.component.ConfigPersistentComponent
import com.lanrevel.common.injection.component.DaggerConfigPersistentComponent
import com.lanrevel.common.injection.module.ActivityModule

import com.lanrevel.common.util.extenstions.skipPast
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

import androidx.viewbinding.ViewBinding

import androidx.collection.LongSparseArray

/**
 * Abstract activity that handles creation of Dagger components and makes sure that instances
 * of ConfigPersistentComponent survive across configuration changes.
 */
abstract class BaseActivity<VB : ViewBinding> : CommonActivity<VB>() {

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        /**
         * Shared by all instances of this class; getAndIncrement hands out 0, 1, 2 and so on.
         */
        private val NEXT_ID = AtomicLong(0)

        /**
         * Static, so entries outlive an activity instance that is destroyed and recreated in the
         * same process.
         */
        private val componentsArray: LongSparseArray<Any> = LongSparseArray()
    }

    private var activityId: Long = 0
    private var activityComponent: ActivityComponent? = null

    fun activityComponent(): ActivityComponent {
        // Throws if called before attachComponent has set the field.
        return activityComponent as ActivityComponent
    }

    override fun attachComponent(savedInstanceState: Bundle?) {
        // Example: a fresh launch gets id 0 and the counter moves to 1; after a rotation, 0 is
        // read back from the bundle and entry 0 is reused. If a bundle lacks the key, getLong
        // returns 0.
        activityId = savedInstanceState?.getLong(KEY_ACTIVITY_ID)?.also(NEXT_ID::skipPast) ?: NEXT_ID.getAndIncrement()

        val component = if (componentsArray.get(activityId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", activityId)
            DaggerConfigPersistentComponent.builder()
                .appComponent(CommonApplication.get(this).component)
                .build()
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", activityId)
            componentsArray.get(activityId) as ConfigPersistentComponent
        }

        // Runs in both branches; on reuse it writes back the same value.
        componentsArray.put(activityId, component)

        // A new ActivityComponent is built for each activity instance, because ActivityModule
        // takes this instance.
        activityComponent = component.activityComponent(ActivityModule(this))

        inject(activityComponent!!)
    }

    /**
     * Component need to be injected
     *
     * @param activityComponent
     */
    abstract fun inject(activityComponent: ActivityComponent)

    override fun detachComponent() {
        Timber.d("Clearing ConfigPersistentComponent id=%d", activityId)
        componentsArray.remove(activityId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_ACTIVITY_ID, activityId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button in the action bar finishes this activity instead of navigating to a
        // parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
