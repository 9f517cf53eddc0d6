/*
 * Tracks whether the device has a default network and publishes it through a BehaviorSubject. A
 * ConnectivityManager callback registered at construction pushes true on onAvailable and false on
 * onLost through logNetwork, which also records an event via AppManager; init seeds the subject
 * from a one-off NetworkUtil check.
 */
package com.lanrevel.common.data

import io.reactivex.rxjava3.subjects.BehaviorSubject

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.NetworkUtil
import javax.inject.Inject

@OpenClassOnDebug
class NetworkManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager
) {

    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * BehaviorSubject replays the latest state to new subscribers; until init or a callback runs
     * it holds no value.
     */
    val onlineSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                timber.log.Timber.d("The default network is now: $network")
                logNetwork(true)
            }

            override fun onLost(network: Network) {
                timber.log.Timber.d("The application no longer has a default network. The last default network was $network")
                logNetwork(false)
            }

            // Capability and link-property changes are only logged and never change onlineSubject.
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                timber.log.Timber.d("The default network changed capabilities: $networkCapabilities")
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                timber.log.Timber.d("The default network changed link properties: $linkProperties")
            }
        })
    }

    private fun logNetwork(isOnline: Boolean) {
        onlineSubject.onNext(isOnline)
        if (isOnline) {
            appManager.trackEvent("[Network] Online")
        } else {
            appManager.trackEvent("[Network] Offline")
        }
    }

    /**
     * Call after construction so subscribers get a value even if no callback has fired yet.
     */
    fun init() {
        logNetwork(NetworkUtil.isNetworkConnected(context))
    }
}
