/*
 * Shows the installed version: initView formats the version string resource with the version name
 * that utilcodex's AppUtils reports and puts it in tvVersion; the view model holds nothing.
 */
package com.evraria.lib_base.ui

import com.blankj.utilcode.util.AppUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityAboutUsBinding

/**
 * The app's name and version.
 */
class AboutUsActivity : BaseViewModelActivity<ActivityAboutUsBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityAboutUsBinding = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvVersion.text = getString(R.string.version, AppUtils.getAppVersionName())
    }
}
