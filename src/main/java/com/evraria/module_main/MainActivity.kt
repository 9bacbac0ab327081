/*
 * Hosts five tab pages in fl_container: initView links child i of llTabs to page i and opens page
 * 0. showPage marks only the chosen tab as selected and replaces the container's fragment with
 * that page, so llTabs needs at least five children in page order.
 */
package com.evraria.module_main

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.fragment.MainA0Fragment
import com.evraria.module_main.fragment.MainB0Fragment
import com.evraria.module_main.fragment.MainC0Fragment
import com.evraria.module_main.fragment.MainD0Fragment
import com.evraria.module_main.fragment.MainE0Fragment

/**
 * The launcher: the five tab pages A0 to E0 under a bottom row of tabs, A0 first.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {
    /**
     * Built once on first use, so going back to a tab reuses the same fragment object.
     */
    private val pages by lazy {
        listOf(MainA0Fragment(), MainB0Fragment(), MainC0Fragment(), MainD0Fragment(), MainE0Fragment())
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        for (index in pages.indices) {
            binding.llTabs.getChildAt(index).setOnClickListener { showPage(index) }
        }
        showPage(0)
    }

    private fun showPage(index: Int) {
        for (tab in pages.indices) {
            binding.llTabs.getChildAt(tab).isSelected = tab == index
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, pages[index]).commit()
    }
}
