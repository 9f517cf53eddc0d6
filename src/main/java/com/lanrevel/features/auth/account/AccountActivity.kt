/*
 * Account screen that shows the signed-in user's email, name and avatar, and lets the user change
 * the name and pick a new avatar image. On creation it sets up the avatar button with the
 * presenter as its listener and wires the update button. The presenter then pushes the user in
 * through showUser. After a successful update the presenter shows a success dialog whose confirm
 * click calls doFinish to close the screen.
 */
package com.lanrevel.features.auth.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.databinding.ActivityAuthAccountBinding
import com.lanrevel.injection.component.ActivityComponent
import cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class AccountActivity : BaseActivity<ActivityAuthAccountBinding>(), AccountMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: AccountPresenter

    private fun prepare() {
        setTitle(R.string.account_title)
        showButtonBack()
        prepareClicks()
    }

    private fun prepareClicks() {
        binding.buttonAvatar.init()
        binding.buttonAvatar.placeholderResourceId = R.drawable.ic_user_circle_20
        binding.buttonAvatar.compressWidth = 128
        binding.buttonAvatar.compressHeight = 128
        // Images chosen through the button reach presenter.onImageSelect, which keeps the file for
        // the next update.
        binding.buttonAvatar.listener = presenter
        // The name is read when the button is clicked, so edits made after showUser are sent.
        binding.buttonUpdate.setOnClickListener { presenter.onClickUpdate(binding.editFullName.text.toString()) }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    /**
     * Called from the success dialog's confirm click.
     */
    override fun doFinish() {
        finish()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAuthAccountBinding
        get() = ActivityAuthAccountBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    /* START region Activity life cycle*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prepare runs first so the avatar button is initialized and configured before showUser
        // hands it a photo URL.
        prepare()
        presenter.onCreate()
    }

    /* END region Activity life cycle*/
    /* START region AccountMvpView implementation*/

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        // The title is left to its default
        SweetDialogFactory.createSuccessDialog(this, message = msg, listener = l).show()
    }

    override fun showUser(user: User) {
        binding.editEmail.setText(user.displayEmail)
        binding.editFullName.setText(user.displayName)
        binding.buttonAvatar.setPhotoUrl(user.avatarUrl)
    }

    /* END region AccountMvpView implementation*/
}
