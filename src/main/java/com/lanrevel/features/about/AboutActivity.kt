/*
 * Shows the about screen: a titled page with a back button and fixed text in the version field.
 * The activity is wired to an AboutPresenter that is injected, attached and detached through the
 * base activity hooks. The presenter's errors and loading state go to the base activity's dialogs.
 */
package com.lanrevel.features.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.databinding.ActivityAboutBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class AboutActivity : BaseActivity<ActivityAboutBinding>(), AboutMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: AboutPresenter

    private fun prepare() {
        setTitle(R.string.text_main_tab_about)
        showButtonBack()
        // A literal string, set once on each creation.
        binding.textVersion.text = "1.1.606"
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAboutBinding
        get() = ActivityAboutBinding::inflate

    /**
     * With a null component the safe call skips injection, so presenter stays unset.
     */
    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    /* START region Activity life cycle*/

    override fun onCreate(savedInstanceState: Bundle?) {
        // prepare and presenter.onCreate read binding and the lateinit presenter, so they must
        // follow the base setup; reading presenter while unset throws.
        super.onCreate(savedInstanceState)
        prepare()
        presenter.onCreate()
    }

    /* END region Activity life cycle*/
    /* START region AboutMvpView implementation*/

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    /* END region AboutMvpView implementation*/
}
