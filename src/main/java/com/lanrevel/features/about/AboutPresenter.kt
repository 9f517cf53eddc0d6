/*
 * Presenter for the about screen, scoped with ConfigPersistent; its onCreate hook is called by the
 * activity after setup and does nothing.
 */
package com.lanrevel.features.about

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class AboutPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val authManager: AuthManager,
) : BasePresenter<AboutMvpView>() {

   fun onCreate() {

    }
}
