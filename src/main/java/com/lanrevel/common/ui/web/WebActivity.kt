/*
 * Shows a web page in an embedded WebView, taking the screen title and the address from Intent
 * extras that getStartIntent puts in. onCreate hands off to prepare, which turns on the action
 * bar's up button and configures the WebView's settings. prepare then installs a client that shows
 * the progress bar when a page starts and hides it when the page finishes, and loads the URL.
 * onDestroy destroys the WebView before the base class runs its own teardown.
 */
package com.lanrevel.common.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanrevel.common.base.BaseActivity
import com.lanrevel.common.databinding.ActivityWebBinding
import com.lanrevel.common.injection.component.ActivityComponent
import com.lanrevel.common.util.extenstions.toViewVisibility

class WebActivity : BaseActivity<ActivityWebBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityWebBinding = ActivityWebBinding::inflate

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun attachView() { }

    override fun detachPresenter() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
    }

    override fun onDestroy() {
        // The WebView's resources are released here, before super.onDestroy runs the base class
        // teardown.
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun prepare() {
        // The title is null if the launching Intent has no KEY_TITLE extra.
        title = intent.getStringExtra(KEY_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.webView.run {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
            }
            // The client only tracks loading state; each page start or finish event calls
            // showLoading after the default handling.
            webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        showLoading(false)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showLoading(true)
                    }
                }
            // A missing KEY_URL extra is passed as an empty string, so loadUrl never receives
            // null.
            loadUrl(intent.getStringExtra(KEY_URL) ?: "")
        }
    }

    private fun showLoading(value: Boolean) {
        binding.progressBar.visibility = value.toViewVisibility()
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_URL = "KEY_URL"

        /**
         * Builds the Intent with both extras that prepare reads, under the same private keys.
         */
        fun getStartIntent(context: Context, title: String, url: String) = Intent(context, WebActivity::class.java).apply {
            putExtra(KEY_TITLE, title)
            putExtra(KEY_URL, url)
        }
    }
}
