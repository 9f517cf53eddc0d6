package com.lanrevel.common.data.manager

import io.reactivex.rxjava3.kotlin.addTo
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.util.PushUtil

fun DataManager.migrate11603001() {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val currentVersion = packageInfo.versionName
    val lastVersion = appManager.appVersion

    // Runs when the stored version differs from the installed one (an update, or no version
    // stored yet), then stores the installed version so the next start skips it.
    if (lastVersion != currentVersion) {
        // Re-apply the push subscription state of every bookmarked novel
        onSingleRealm()
            .map {
                for (bookmark in getLocalNovelBookmarks()) {
                    PushUtil.activeSubscribeNovelChapterNew(
                        bookmark.novelId,
                        bookmark.isNotificationActive
                    )
                }
            }
            .subscribe(
                { appManager.appVersion = currentVersion },
                { it.printStackTrace() }
            )
            .addTo(disposable)
    }
}
