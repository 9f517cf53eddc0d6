/*
 * Root singleton component built from AppModule, NetworkModule and ApiModule. Each method exposes
 * one binding outward, and Dagger gives a dependent component such as ConfigPersistentComponent
 * only what is listed here, so a manager must appear in this list before activity or fragment
 * graphs can inject it.
 */
package com.lanrevel.common.injection.component

import android.app.Application
import android.content.Context

import com.lanrevel.common.ads.AdsManager
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.DownloadManager
import com.lanrevel.common.data.NetworkManager
import com.lanrevel.common.data.ProductManager
import com.lanrevel.common.data.RealmManager
import com.lanrevel.common.data.SpeechManager
import com.lanrevel.common.data.ThemeManager
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.module.ApiModule
import com.lanrevel.common.injection.module.AppModule
import com.lanrevel.common.injection.module.NetworkModule

import dagger.Component

import javax.inject.Singleton

@Suppress("PropertyName", "FunctionName")
@Singleton
@Component(modules = arrayOf(

        AppModule::class,
        NetworkModule::class,
        ApiModule::class
))
interface AppComponent {
    @ApplicationContext fun context(): Context
    fun application(): Application
    fun dataManager(): DataManager
    fun productManager(): ProductManager
    fun realmManager(): RealmManager
    fun appManager(): AppManager
    fun authManager(): AuthManager
    fun downloadManager(): DownloadManager
    fun networkManager(): NetworkManager
    fun themeManager(): ThemeManager
    fun prefsHelper(): PrefsHelper
    fun speechManager(): SpeechManager
    fun adsManager(): AdsManager

}
