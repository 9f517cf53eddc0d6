package com.lanrevel.common.app

import com.facebook.FacebookSdk

import R5.a_2

import android.content.Context
import android.os.StrictMode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.lanrevel.common.data.local.BaseDS
import com.lanrevel.common.injection.component.AppComponent
import com.lanrevel.common.injection.component.DaggerAppComponent
import com.lanrevel.common.injection.module.AppModule
import com.lanrevel.common.injection.module.NetworkModule
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import com.microsoft.appcenter.AppCenter

import C5.e_2

import com.google.firebase.FirebaseApp

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Registered as a process lifecycle observer so foreground and background changes reach the app
 * manager.
 */
open class CommonApplication : MultiDexApplication(), LifecycleObserver {

    companion object {
        /**
         * Works from any Context because it always goes through the application context.
         */
        operator fun get(context: Context): CommonApplication {
            return context.applicationContext as CommonApplication
        }
    }

    private var appComponent: AppComponent? = null

    /**
     * Built lazily on first access; setComponent can replace it before that.
     */
    val component: AppComponent
        get() {
            if (appComponent == null) {
                appComponent = DaggerAppComponent.builder()
                    .appModule(AppModule(this))
                    .networkModule(NetworkModule(this))
                    .build()
            }
            return appComponent as AppComponent
        }

    override fun onCreate() {
        super.onCreate()

        // Registered before the init steps so the first ON_START is not missed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        initFirebase()

        initAppCenter()

        // Realm is set up after AppCenter, so crash reporting is already active if Realm setup
        // fails.
        initRealm()

        initTwitter()

        initFacebook()

        // Installed last; Rx errors raised during the earlier init steps are not routed through
        // this handler.
        handleRxUncaughtException()
    }

    override fun onTerminate() {
        // Closes the shared Realm that BaseDS hands out.
        BaseDS.getRealm().close()

        super.onTerminate()
    }

    /**
     * Set the AppComponent
     *
     * @param appComponent The new AppComponent
     */
    fun setComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    /**
     * Fires when the first activity of the process becomes visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        component.appManager().setAppInBackground(false)
        component.appManager().trackEvent("onAppForegrounded()")
    }

    /**
     * Fires when the last visible activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        component.appManager().setAppInBackground(true)
        component.appManager().trackEvent("onAppBackgrounded()")
    }

    private fun initRealm() {
        component.realmManager().init()
    }

    private fun initStrictMode() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )

        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()
                .build()
        )
    }

    /**
     * Global handler for Rx errors that have no subscriber left to receive them.
     */
    private fun handleRxUncaughtException() {
        a_2.x { throwable: Throwable ->
            val ex = if (throwable is e_2) {
                // Unwraps the wrapper type so the checks below see the real cause; that cause may
                // be null.
                throwable.cause
            } else throwable

            // I/O and network errors are ignored
            if (ex is IOException || ex is SocketException || ex is SocketTimeoutException) {
                // Returning drops the error without logging.
                return@x
            } else if (ex is InterruptedException) {
                return@x
            } else if (ex is NullPointerException || ex is IllegalArgumentException) {
                // These errors are passed to the thread's own handler, which usually crashes the
                // app.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    ex
                )
            } else if (ex is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    ex
                )
            } else {
                // Anything else, including a null cause, is only logged.
                A8.a_2.f(ex, "Undeliverable exception received, not sure what to do")
            }
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initAppCenter() {
        AppCenter.start(
            this,
            AppConst.getAppCenterId(this),
            Analytics::class.java, Crashes::class.java
        )
    }

    private fun initTwitter() {
    }

    private fun initFacebook() {
        FacebookSdk.fullyInitialize()
    }

}
