package com.lanrevel.common.injection.module

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.lanrevel.common.injection.ActivityContext

import dagger.Module
import dagger.Provides

/**
 * This module provides Fragment related dependencies
 */
@Module
class FragmentModule (private val fragment: Fragment) {

    @Provides
    internal fun providesFragment(): Fragment {
        return fragment
    }

    /**
     * Nullable because the fragment may not be attached to an activity yet when this is called.
     */
    @Provides
    internal fun provideActivity(): FragmentActivity? {
        return fragment.activity
    }

    /**
     * Expose the activity context to dependents in the graph.
     */
    @Provides @ActivityContext
    internal fun providesContext(): Context? {
        // Returns null before the fragment is attached or after it is detached, so users of this
        // binding must handle null.
        return fragment.context
    }



}
