/*
 * View contract for the ban screen: toggles the appeal form and shows a message.
 */
package com.lanrevel.features.banned

import com.lanrevel.common.base.MvpView

interface BannedMvpView : MvpView {

    fun showAppealForm(show: Boolean)

    fun showMessage(msg: String)
}
