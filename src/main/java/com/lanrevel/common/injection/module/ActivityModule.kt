package com.lanrevel.common.injection.module

import android.app.Activity
import android.content.Context

import com.lanrevel.common.injection.ActivityContext

import dagger.Module
import dagger.Provides

/**
 *
 * All activities have Activity Context dependency, this is for easy access to it
 */
@Module
class ActivityModule(private val activity: Activity) {

    /**
     * Returns the same Activity the module was built with, so it shares that activity's lifetime.
     */
    @Provides
    internal fun provideActivity(): Activity {
        return this.activity
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides @ActivityContext
    internal fun providesContext(): Context {
        // Qualified with ActivityContext so it does not clash with the ApplicationContext binding
        // from AppModule.
        return activity
    }

}
