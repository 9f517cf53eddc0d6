/*
 * Shows the settings tab as a passive view for SettingPresenter. onViewCreated wires every button
 * to a presenter call and then starts the presenter with onCreate; onResume calls the presenter
 * again each time the tab returns to the foreground. The presenter decides what happens and calls
 * back through SettingMvpView. Those calls change the tab (user name, avatar, logged or guest
 * block), open another screen by intent, or show a confirm, success, login-required or loading
 * dialog.
 */
package com.lanrevel.features.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.lanrevel.R
import com.lanrevel.base.BaseFragment
import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.ui.web.WebActivity
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.FragmentSettingBinding
import com.lanrevel.features.about.AboutActivity
import com.lanrevel.features.auth.account.AccountActivity
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.notify.NotifyActivity
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

/**
 * The settings tab: the user block (guest or logged in) and the setting, info and account buttons,
 * each forwarded to SettingPresenter.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(), SettingMvpView {

    companion object {
        fun newInstance(): Fragment {
            return SettingFragment()
        }
    }

    @Inject
    lateinit var presenter: SettingPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding
        get() = FragmentSettingBinding::inflate

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prepare runs before presenter.onCreate, so the buttons already forward their taps when
        // the presenter first updates the view.
        prepare()
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Unlike onCreate, this runs every time the tab comes back to the foreground, for example
        // on return from the login or account screen started here.
        presenter.onResume()
    }

    private fun prepare() {
        binding.run {
            viewUser.setOnClickListener { presenter.onClickUser() }
            buttonSettingsInterface.setOnClickListener { presenter.onClickSettingsInterface() }
            buttonSettingsNotify.setOnClickListener { presenter.onClickSettingsNotify() }
            buttonSync.setOnClickListener { presenter.onClickSync() }
            buttonInfoAbout.setOnClickListener { presenter.onClickAbout() }
            buttonInfoPrivacy.setOnClickListener { presenter.onClickPrivacy() }
            buttonInfoRateApp.setOnClickListener { presenter.onClickRateApp() }
            buttonInfoShareApp.setOnClickListener { presenter.onClickShareApp() }
            buttonLogout.setOnClickListener { presenter.onClickLogout() }
            buttonDeleteAccount.setOnClickListener { presenter.onClickDeleteAccount() }
        }
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showUserAppName(appName: String) {
        binding.textUserAppName.text = appName
    }

    override fun showUserWelcomeTitle(title: String) {
        binding.textUserWelcome.text = title
    }

    /**
     * The guest block and the logged block are opposites, so exactly one of them is visible; the
     * logout block follows the logged block.
     */
    override fun showLoggedView(isLogged: Boolean) {
        binding.viewGuest.show(!isLogged)
        binding.viewLogged.show(isLogged)
        binding.viewLogout.show(isLogged)
    }

    override fun showUser(user: User) {
        binding.textUserName.text = user.displayName
        // Glide.with(this) ties the load to the fragment's lifecycle, and the gray placeholder
        // shows until the avatar has loaded.
        Glide.with(this).load(user.avatarUrl).placeholder(R.drawable.ic_user_circle_gray_20)
            .into(binding.imageUserAvatar)
    }

    override fun openAccount() {
        startActivity(AccountActivity.getStartIntent(requireContext()))
    }

    override fun openLogin() {
        startActivity(LoginActivity.getStartIntent(requireContext()))
    }

    override fun openReaderSetting() {
        startActivity(ThemeSettingActivity.getStartIntent(requireContext()))
    }

    override fun openNotify() {
        startActivity(NotifyActivity.getStartIntent(requireContext()))
    }

    override fun showLoginRequired() {
        // The dialog's action opens the login screen through openLogin.
        SweetDialogFactory.createRequireLoginDialog(requireContext()) { openLogin() }.show()
    }

    override fun openAbout() {
        startActivity(AboutActivity.getStartIntent(requireContext()))
    }

    override fun openRate(appId: String) {
        Helpers.openPlayStore(requireContext(), appId)
    }

    override fun openShare(url: String, msg: String) {
        // Helpers.openShare takes the message before the URL, the reverse of this method's
        // parameter order.
        Helpers.openShare(requireContext(), msg, url)
    }

    override fun openWeb(url: String, title: String) {
        // WebActivity.getStartIntent takes the title before the URL, the reverse of this method's
        // parameters.
        startActivity(WebActivity.getStartIntent(requireContext(), title, url))
    }

    override fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createConfirmDialog(requireContext(), msg = msg, listener = l).show()
    }

    override fun showDeleteAccountConfirm(l: SweetAlertDialog.OnSweetClickListener) {
        // Reuses showConfirm with the fixed delete-account question and passes the same listener
        // on.
        showConfirm(getString(R.string.setting_delete_account_confirm), l)
    }

    override fun showSuccessMessage(msg: String) {
        // A success dialog with no listener attached.
        SweetDialogFactory.createSuccessDialog(requireContext(), msg = msg, listener = null).show()
    }

    override fun showSyncDialog(show: Boolean) {
        // Uses the same loading dialog call as showLoading.
        showDialogLoading(show)
    }
}
