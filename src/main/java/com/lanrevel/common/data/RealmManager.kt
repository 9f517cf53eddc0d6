/*
 * Sets up a dedicated background looper thread on which Realm is initialized, configured with
 * schema migrations and opened into the shared BaseDS.realm instance. The constructor starts that
 * thread and waits for its looper, so looper(), scheduler() and runOnRealmThread work right after
 * construction. Work reaches the thread by posting runnables or by moving Rx Singles onto a
 * scheduler backed by its looper.
 */
package com.lanrevel.common.data

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.local.BaseDS
import com.lanrevel.common.injection.ApplicationContext
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OpenClassOnDebug
class RealmManager @Inject constructor(@ApplicationContext val context: Context) {

  private val realmHandlerThread: RealmHandlerThread = RealmHandlerThread("RealmBackgroundThread")

  init {
    realmHandlerThread.apply {
      start()
      waitUntilReady()
    }
  }

  fun init() = runOnRealmThread {
    Realm.init(context)

    // Schema version 5 pairs with migrate(): each step runs when the stored version is at or below
    // its threshold, so a version-1 database gets all four fields in order.
    val realmConfig: RealmConfiguration = RealmConfiguration.Builder().schemaVersion(5)
        .migration(migrate()).allowWritesOnUiThread(false).build()

    Realm.setDefaultConfiguration(realmConfig)

    // Opened on the realm thread, so BaseDS.realm is bound to it; Realm instances are
    // thread-confined.
    BaseDS.realm = Realm.getDefaultInstance()
  }

  private fun migrate() = RealmMigration { realm, oldVersion, newVersion ->
    if (oldVersion <= 1) {
      realm.schema.get("Novel")?.addField("reviewCount", Int::class.java)
    }
    if (oldVersion <= 2) {
      realm.schema.get("Novel")?.addField("sameAuthorCount", Int::class.java)
    }
    if (oldVersion <= 3) {
      realm.schema.get("Chapter")?.addField("totalPage", Int::class.java)
    }
    if (oldVersion <= 4) {
      realm.schema.get("Chapter")?.addField("contentImageCount", Int::class.java)
    }
  }

  private inner class RealmHandlerThread : HandlerThread {
    constructor(name: String) : super(name)

    constructor(name: String, priority: Int) : super(name, priority)

    // Reading the looper blocks until the thread has prepared it.
    @Synchronized fun waitUntilReady() {
      Handler(looper) { _ -> true }
    }
  }

  fun <T : Any> Single<T>.observeOnRealm(): Single<T> = observeOn(scheduler())

  /**
   * The delay is in microseconds; with the default 0 the Single simply hops onto the realm thread.
   */
  fun onSingleRealm(delay: Long = 0) =
      Single.just(Unit).delay(delay, TimeUnit.MICROSECONDS).observeOnRealm()

  fun runOnRealmThread(runnable: Runnable) {
    // Already on the realm thread, the runnable runs synchronously instead of being queued behind
    // other posted work.
    if (Thread.currentThread() === looper().thread) {
      runnable.run()
    } else {
      Handler(looper()).post(runnable)
    }
  }

  fun looper(): Looper = realmHandlerThread.looper

  fun scheduler(): Scheduler = AndroidSchedulers.from(looper())
}
