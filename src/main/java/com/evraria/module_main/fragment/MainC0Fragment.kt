/*
 * Shows the C0 home page as a banner of the eight books in c0BannerList, handed to a lazily built
 * adapter before that adapter is attached to brBanner.
 */
package com.evraria.module_main.fragment

import android.view.View

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainC0Adapter
import com.evraria.module_main.data.c0BannerList
import com.evraria.module_main.databinding.FragmentMainC0Binding

/**
 * 功能：主页 C0
 */
class MainC0Fragment : BaseViewModelFragment<FragmentMainC0Binding, BaseViewModel>() {
    private val mainC0Adapter: MainC0Adapter by lazy {
        MainC0Adapter(requireContext())
    }

    override fun createViewBinding(): FragmentMainC0Binding {
        return FragmentMainC0Binding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(view: View) {
        mainC0Adapter.setDatas(c0BannerList)
        binding.brBanner.setAdapter(mainC0Adapter)
        // Turns on the banner's gallery effect only after its adapter is in place, so neighbouring
        // pages can show beside the current one.
        binding.brBanner.setBannerGalleryEffect(50, 50, 0)
    }
}
