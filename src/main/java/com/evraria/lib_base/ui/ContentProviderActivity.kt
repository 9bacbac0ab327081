/*
 * A screen of fixed text: the layout carries all of it, so initView does nothing and the base
 * class only inflates the binding and shows its root.
 */
package com.evraria.lib_base.ui

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityContentProviderBinding

/**
 * Tells where the app's content comes from.
 */
class ContentProviderActivity : BaseViewModelActivity<ActivityContentProviderBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityContentProviderBinding =
        ActivityContentProviderBinding.inflate(layoutInflater)

    override fun initView() {}
}
