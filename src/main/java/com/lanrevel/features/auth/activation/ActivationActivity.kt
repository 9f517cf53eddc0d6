/*
 * Screen that takes an e-mail address and passes it to ActivationPresenter when the send button is
 * pressed. Its view methods show errors or a loading dialog, or open the token screen for
 * activation. That screen is started for a result, and this one closes itself once the result is
 * RESULT_OK.
 */
package com.lanrevel.features.auth.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.databinding.ActivityAuthActivationBinding
import com.lanrevel.features.auth.token.TokenActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class ActivationActivity : BaseActivity<ActivityAuthActivationBinding>(), ActivationMvpView {

    companion object {
        /**
         * Request code matched in onActivityResult to tell the token screen's result apart.
         */
        private const val RC_TOKEN = 1

        fun getStartIntent(context: Context): Intent {
            return Intent(context, ActivationActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: ActivationPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityAuthActivationBinding
        get() = ActivityAuthActivationBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        // With a null component nothing is injected, and the first use of presenter throws
        // UninitializedPropertyAccessException.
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
        setTitle(R.string.auth_activation)
        showButtonBack()
        // The text is read when the button is clicked, not when the listener is set.
        binding.buttonSend.setOnClickListener { presenter.onClickSend(binding.editEmail.text.toString()) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, or another request code, leaves this screen open.
        if (requestCode == RC_TOKEN && resultCode == RESULT_OK) finish()
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun openToken() {
        startActivityForResult(TokenActivity.getStartIntent(this, TokenType.ACTIVATION), RC_TOKEN)
    }
}
