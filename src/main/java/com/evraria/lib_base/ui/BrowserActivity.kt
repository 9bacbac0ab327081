package com.evraria.lib_base.ui

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityBrowserBinding

/**
 * Shows a web page, or a page shipped in the app's assets, in a WebView.
 */
class BrowserActivity : BaseViewModelActivity<ActivityBrowserBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBrowserBinding = ActivityBrowserBinding.inflate(layoutInflater)

    override fun initView() {
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        binding.wvPage.settings.javaScriptEnabled = true
        // Links open in this page, not in another browser.
        binding.wvPage.webViewClient = WebViewClient()
        binding.wvPage.loadUrl(if (intent.getBooleanExtra(EXTRA_LOCAL, false)) ASSET_BASE + url else url)
    }

    companion object {
        private const val EXTRA_URL = "BROWSER_URL"
        private const val EXTRA_LOCAL = "BROWSER_LOCAL"
        private const val ASSET_BASE = "file:///android_asset/"

        /** Opens url; with local true, url names a page in the app's assets. */
        fun start(context: Context, url: String, local: Boolean = false) {
            context.startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_LOCAL, local)
            )
        }
    }
}
