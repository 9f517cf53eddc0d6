// Stand-in for the Facebook SDK core (com.facebook.FacebookSdk): there is no sign-in service here, so
// initialising only marks the SDK ready.
package com.facebook

object FacebookSdk {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun fullyInitialize() {
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized
}
