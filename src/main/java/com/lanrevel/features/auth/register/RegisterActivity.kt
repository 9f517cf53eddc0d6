/*
 * Registration screen. On each tap, the three field values go to RegisterPresenter. On success,
 * the presenter has this screen open the token screen for an activation code, started for a result
 * under RC_TOKEN. When that screen returns RESULT_OK this one finishes too; any other result
 * leaves the form open for another try.
 */
package com.lanrevel.features.auth.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.databinding.ActivityAuthRegisterBinding
import com.lanrevel.features.auth.token.TokenActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class RegisterActivity : BaseActivity<ActivityAuthRegisterBinding>(), RegisterMvpView {

    companion object {
        /**
         * Request code for the token screen; it only needs to differ from this activity's other
         * request codes, since results are matched per activity.
         */
        private const val RC_TOKEN = 1

        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: RegisterPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityAuthRegisterBinding
        get() = ActivityAuthRegisterBinding::inflate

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
        setTitle(R.string.auth_register)
        showButtonBack()
        binding.buttonRegister.setOnClickListener {
            // Both passwords are passed exactly as typed; whether they match is not checked here.
            presenter.onClickRegister(binding.editEmail.text.toString(),
                binding.editPassword.text.toString(), binding.editPasswordConfirm.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once the account is activated the user goes back to the login screen.
        if (requestCode == RC_TOKEN && resultCode == RESULT_OK) finish()
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun openToken() {
        // TokenType.ACTIVATION tells the shared token screen which kind of code to ask for.
        startActivityForResult(TokenActivity.getStartIntent(this, TokenType.ACTIVATION), RC_TOKEN)
    }
}
