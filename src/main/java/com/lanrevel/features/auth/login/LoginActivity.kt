/*
 * Login screen. Each tap of the login button passes the two fields to LoginPresenter, and the
 * other three buttons open the register, activation and reset-password screens. The presenter is
 * injected in inject, bound in attachView and unbound in detachPresenter. When it reports success
 * through doFinish, the screen closes with RESULT_OK for the caller.
 */
package com.lanrevel.features.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.databinding.ActivityAuthLoginBinding
import com.lanrevel.features.auth.activation.ActivationActivity
import com.lanrevel.features.auth.register.RegisterActivity
import com.lanrevel.features.auth.reset_password.ResetPasswordActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class LoginActivity : BaseActivity<ActivityAuthLoginBinding>(), LoginMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: LoginPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityAuthLoginBinding
        get() = ActivityAuthLoginBinding::inflate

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
        setTitle(R.string.auth_login)
        showButtonBack()
        binding.buttonLogin.setOnClickListener {
            // The raw field text is read at each tap; nothing is checked here before the presenter
            // gets it.
            presenter.onClickLogin(binding.editEmail.text.toString(), binding.editPassword.text.toString())
        }
        binding.buttonRegister.setOnClickListener { startActivity(RegisterActivity.getStartIntent(this)) }
        binding.buttonActivation.setOnClickListener { startActivity(ActivationActivity.getStartIntent(this)) }
        binding.buttonResetPassword.setOnClickListener { startActivity(ResetPasswordActivity.getStartIntent(this)) }
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun doFinish() {
        // RESULT_OK must be set before finish so that a caller that started this screen for a
        // result can tell a completed login from a back press, which leaves the default cancelled
        // result.
        setResult(RESULT_OK)
        finish()
    }
}
