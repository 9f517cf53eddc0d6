/*
 * Shows two notification switches, one for new novels and one for new chapters, and passes each
 * toggle to the injected presenter. onCreate sets the title and back button and registers the
 * switch listeners. It then asks the presenter to push the stored settings back through
 * showNewNovel and showNewChapters. Errors and loading are shown in the base activity's dialogs.
 */
package com.lanrevel.features.notify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R as AppResources
import com.lanrevel.base.BaseActivity
import com.lanrevel.databinding.ActivityNotifyBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class NotifyActivity : BaseActivity<ActivityNotifyBinding>(), NotifyMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NotifyActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: NotifyPresenter

    private fun prepare() {
        setTitle(AppResources.string.settings_notify)
        showButtonBack()
        prepareEvents()
    }

    /**
     * Each listener passes only the new checked state; the presenter stores it and saves the user.
     */
    private fun prepareEvents() {
        binding.switchNewNovel.setOnCheckedChangeListener { _, isChecked ->
            presenter.onNotifyNewNovelChanged(isChecked)
        }
        binding.switchNewChapters.setOnCheckedChangeListener { _, isChecked ->
            presenter.onNotifyNewChapterChanged(isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered here, before presenter.onCreate sends the initial switch
        // states.
        prepare()
        presenter.onCreate()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNotifyBinding
        get() = ActivityNotifyBinding::inflate

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showNewChapters(show: Boolean) {
        // The presenter calls this with the stored value; the second setChecked argument is always
        // false here.
        binding.switchNewChapters.setChecked(show, false)
    }

    override fun showNewNovel(show: Boolean) {
        binding.switchNewNovel.setChecked(show, false)
    }
}
