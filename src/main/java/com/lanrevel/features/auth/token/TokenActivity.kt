/*
 * Hosts the one-time code screen: the caller builds the intent with getStartIntent, and onCreate
 * reads the TokenType back out and hands it to TokenPresenter. The OTP view reports each completed
 * code straight to the presenter, which is registered as its listener. The presenter answers
 * through the TokenMvpView methods here. doFinishSuccess ends the screen with RESULT_OK and the
 * entered code under KEY_TOKEN for the caller to read.
 */
package com.lanrevel.features.auth.token

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lanrevel.R as AppResources
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.databinding.ActivityAuthTokenBinding
import com.lanrevel.injection.component.ActivityComponent
import cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class TokenActivity : BaseActivity<ActivityAuthTokenBinding>(), TokenMvpView {

    @Inject
    lateinit var presenter: TokenPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityAuthTokenBinding
        get() = ActivityAuthTokenBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        // The intent must carry KEY_TOKEN_TYPE as put by getStartIntent; without it the extra is
        // null and the cast to the non-null TokenType throws.
        val type = intent.getSerializableExtra(KEY_TOKEN_TYPE) as TokenType
        presenter.onCreate(type)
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

    override fun showTokenMessage(msg: String) {binding.textMessage.text = msg}

    override fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createSuccessDialog(this, message = msg, listener = l).show()
    }

    /**
     * The returned token is the code the user typed, which the presenter passes in after the
     * server accepted it, not any value sent back by the server.
     */
    override fun doFinishSuccess(token: String) {
        val data = Intent()
        data.putExtra(KEY_TOKEN, token)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * ============================================================
     * Presentation
     * ============================================================
     */

    private fun prepare() {
        setTitle(AppResources.string.token_title)
        showButtonBack()
        // Registering the presenter directly means every completed code goes to
        // TokenPresenter.onOtpCompleted, which picks the request by the type stored in
        // presenter.onCreate.
        binding.otpView.setOtpCompletionListener(presenter)
    }

    /**
     * ============================================================
     * Companion
     * ============================================================
     */

    companion object {
        const val KEY_TOKEN_TYPE = "KEY_TOKEN_TYPE"
        const val KEY_TOKEN = "KEY_TOKEN"

        fun getStartIntent(context: Context, type: TokenType): Intent {
            return Intent(context, TokenActivity::class.java).apply {
                putExtra(KEY_TOKEN_TYPE, type)
            }
        }
    }
}
