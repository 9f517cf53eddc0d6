/*
 * Shows the banned-installation screen with an appeal form. onCreate wires the submit button, then
 * lets BannedPresenter log the ban. The button passes the typed reason to presenter.appeal. The
 * presenter answers through showLoading, showError, showMessage and showAppealForm, and hides the
 * form after a successful appeal.
 */
package com.lanrevel.features.banned

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R as AppResources
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ActivityBannedBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class BannedActivity : BaseActivity<ActivityBannedBinding>(), BannedMvpView {

    @Inject
    lateinit var presenter: BannedPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityBannedBinding
        get() = ActivityBannedBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every call of onCreate, including when the Activity is recreated, also triggers the
        // presenter's ban logging and analytics event.
        prepare()
        presenter.onCreate()
    }

    override fun attachView() {presenter.attachView(this)}
    override fun detachPresenter() {presenter.detachView()}

    /**
     * ============================================================
     * Mvp View
     * ============================================================
     */

    override fun showLoading(show: Boolean) {showDialogLoading(show)}

    override fun showError(error: Throwable) {showDialogError(error)}

    override fun showMessage(msg: String) {showDialogMessage(msg)}

    /**
     * The presenter passes false here after a successful appeal.
     */
    override fun showAppealForm(show: Boolean) {binding.viewAppealForm.show(show)}

    /**
     * ============================================================
     * Presentation
     * ============================================================
     */

    private fun prepare() {
        title = getString(AppResources.string.app_name)
        binding.buttonSubmit.setOnClickListener {
            // The raw text goes through untrimmed; the blank check happens in the presenter, which
            // reports an empty reason as an error without sending a request.
            presenter.appeal(binding.editReason.text.toString())
        }
    }

    /**
     * ============================================================
     * Companion
     * ============================================================
     */

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BannedActivity::class.java)
        }
    }
}
