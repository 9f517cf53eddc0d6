/*
 * Password reset in two steps on one screen. The send button asks the presenter to mail a reset
 * code, after which the token screen is opened for a result. When it comes back with RESULT_OK,
 * its token is handed to the presenter, which then reveals the password form. The form's button
 * sends the new password, and the flow ends with a success dialog whose button closes the screen.
 */
package com.lanrevel.features.auth.reset_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ActivityAuthResetPasswordBinding
import com.lanrevel.features.auth.token.TokenActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity<ActivityAuthResetPasswordBinding>(), ResetPasswordMvpView {

    companion object {
        /**
         * Request codes are matched per activity, so reusing the value other screens use causes no
         * clash.
         */
        private const val RC_TOKEN = 1

        fun getStartIntent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityAuthResetPasswordBinding
        get() = ActivityAuthResetPasswordBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.auth_reset_password)
        showButtonBack()
        binding.buttonSend.setOnClickListener { presenter.onClickSend(binding.editEmail.text.toString()) }
        binding.buttonResetPassword.setOnClickListener {
            presenter.onClickResetPassword(binding.editPassword.text.toString(), binding.editPasswordConfirm.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_TOKEN && resultCode == RESULT_OK) {
            // A missing intent or extra becomes an empty token rather than null, so the presenter
            // always receives a string.
            presenter.onTokenResult(data?.getStringExtra(TokenActivity.KEY_TOKEN).orEmpty())
        }
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun openToken() {
        startActivityForResult(TokenActivity.getStartIntent(this, TokenType.PASSWORD_RESET), RC_TOKEN)
    }

    override fun showPasswordForm() {
        // The form is revealed only after a token has come back; nothing here hides it again.
        binding.viewPasswordForm.show(true)
    }

    override fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        // The listener l runs when the dialog's confirm button is pressed; the presenter passes
        // one that finishes the screen.
        SweetDialogFactory.createSuccessDialog(this, message = msg, listener = l).show()
    }

    override fun doFinish() {
        finish()
    }
}
