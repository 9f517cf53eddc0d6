/*
 * Hosts the main screen: a bottom tab bar that drives a five-page view pager, a banner ad view, a
 * rating prompt and the notification permission request. It implements MainMvpView, so the
 * injected presenter can switch tabs, open other screens and show dialogs. The activity in turn
 * passes lifecycle events, permission results, ratings and push data back to the presenter. On
 * create it sets up the tabs, starts the presenter, may show the rating prompt, resolves the
 * permission, and 500 ms later hands the launching intent's extras to the presenter as a push
 * message.
 */
package com.lanrevel.features.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import javax.inject.Inject

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ActivityMainBinding
import com.lanrevel.features.banned.BannedActivity
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.ActivityComponent
import com.lanrevel.push.PushMessage
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainBinding>(), MainMvpView {

    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started; the callback receives the user's answer to the system dialog.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { resultGranted ->
        presenter.onNotificationPermissionCallback(resultGranted)
    }

    /**
     * Every branch except the last reports to the presenter at once, while the last reports later
     * through the launcher callback.
     */
    private fun askNotificationPermission() {
        Timber.d("askNotificationPermission()")

        when {
            // Below Android 13 there is no runtime notification permission, so it counts as
            // granted.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                presenter.onNotificationPermissionCallback(true)
            }
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                presenter.onNotificationPermissionCallback(true)

            }
            // If the user has already declined once, the code reports a denial without asking
            // again.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                presenter.onNotificationPermissionCallback(false)

            }
            else ->
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    @Override
    override fun attachView() {
        presenter.attachView(this)
    }

    @Override
    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun showLoading(show: Boolean) {
        super.showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        super.showDialogError(error)
    }

    override fun loadBannerAds() {
        binding.adsBannerView.loadMain()
    }

    override fun hideBannerAds() {
        binding.adsBannerView.show(false)
    }

    override fun openReader(novelId: Int) {
        startActivity(ReaderActivity.getStartIntent(this, null, novelId))
    }

    override fun openBanned() {
        startActivity(BannedActivity.getStartIntent(this))
        finish()
    }

    /**
     * installSplashScreen must run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Tabs and pager are wired before the presenter starts and before push handling can switch
        // tabs.
        prepare()
        presenter.onCreate()
        showRatingDialog()
        askNotificationPermission()
        Handler(Looper.getMainLooper())
            .postDelayed({
                // Reads the extras of the intent that started this activity, which getStartIntent
                // fills under the "PushMessage" key.
                presenter.handlePush(PushMessage.createFromBundle(intent.extras))
            }, 500)
    }

    /**
     * Positions match MainPagerAdapter pages, for example 2 is the library page.
     */
    override fun showTab(position: Int) {
        binding.bottomNavigationView.currentItem = position
    }

    override fun showRequireNewAppVersionDialog(shareUrl: String) {
        SweetDialogFactory.createRequireNewAppVersionDialog(
            this, shareUrl
        ).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun prepare() {
        val tabs = R.menu.main_tabs

        // Tab order comes from the main_tabs menu resource and must match MainPagerAdapter's
        // position order.
        val items = AHBottomNavigationAdapter(this, tabs)
        items.setupWithBottomNavigation(binding.bottomNavigationView)

        binding.bottomNavigationView.run {
            defaultBackgroundColor = resources.getColor(R.color.main_tab_default)
            inactiveColor = resources.getColor(R.color.main_tab_inactive)
            accentColor = resources.getColor(R.color.main_tab_accent)
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            setUseElevation(true)

            setOnTabSelectedListener { position, _ ->
                binding.viewPager.currentItem = position
                // Returning true accepts the selection, so the tab is highlighted.
                return@setOnTabSelectedListener true
            }
        }

        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager)
    }

    private fun showRatingDialog() {
        // Shown only after at least 5 launches and 7 days, and again only after 5 more launches
        // and 10 more days. Ratings below four lead to the feedback path.
        val builder = AppRating.Builder(this)
            .setMinimumLaunchTimes(5)
            .setMinimumDays(7)
            .setMinimumLaunchTimesToShowAgain(5)
            .setMinimumDaysToShowAgain(10)
            .setRatingThreshold(RatingThreshold.FOUR)
            .setConfirmButtonClickListener { rating ->
                presenter.appRate(rating.toString())
            }
            .setUseCustomFeedback(true)


        // With custom feedback on, appRate gets either the star rating as text or the user's
        // feedback text.
        builder.setCustomFeedbackButtonClickListener(presenter::appRate)
            .setCancelable(true)
            .showIfMeetsConditions()
    }

    companion object {
        fun getStartIntent(
            context: Context,
            pushMessage: PushMessage? = null
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("PushMessage", pushMessage)
            return intent
        }
    }
}
