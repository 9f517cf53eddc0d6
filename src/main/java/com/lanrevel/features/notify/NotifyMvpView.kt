/*
 * View contract that lets the presenter set both notification switches.
 */
package com.lanrevel.features.notify

import com.lanrevel.common.base.MvpView

interface NotifyMvpView : MvpView {

    fun showNewNovel(show : Boolean)

    fun showNewChapters(show : Boolean)
}
