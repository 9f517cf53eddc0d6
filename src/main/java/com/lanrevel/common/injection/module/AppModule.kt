/*
 * Binds the Application passed in at construction under two keys: plain Application and
 * @ApplicationContext Context.
 */
package com.lanrevel.common.injection.module

import android.app.Application
import android.content.Context

import com.lanrevel.common.injection.ApplicationContext

import dagger.Module
import dagger.Provides

/**
 * This module provide app dependencies
 */
@Module
class AppModule (private val application: Application) {

    @Provides
    internal fun provideApplication(): Application {
        return application
    }

    /**
     * Returns the same object as provideApplication, but under the qualified Context key.
     */
    @Provides @ApplicationContext
    internal fun provideContext(): Context {
        return application
    }

}
