/*
 * Sends feedback by mail: a tap on tvSend trims the typed text and stops with a toast if nothing
 * is left. Otherwise it hands a mailto intent to the mail app, with the app name and feedback
 * label as subject and the text as body.
 */
package com.evraria.lib_base.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityFeedBackBinding

/**
 * Feedback: the typed text is handed to the system's mail app, which asks for the address.
 */
class FeedBackActivity : BaseViewModelActivity<ActivityFeedBackBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityFeedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvSend.setOnClickListener {
            // Trimmed first, so text of only spaces counts as empty.
            val message = binding.etMessage.text.toString().trim()
            if (message.isEmpty()) {
                toastShort(getString(R.string.feedback_empty))
                return@setOnClickListener
            }
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + getString(R.string.feedback))
                .putExtra(Intent.EXTRA_TEXT, message)
            // With no app for mailto, startActivity throws; the catch turns that into a toast.
            try {
                startActivity(mail)
            } catch (e: ActivityNotFoundException) {
                toastShort(getString(R.string.no_mail_app))
            }
        }
    }
}
