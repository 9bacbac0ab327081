/*
 * Shows the B0 home page as one vertical list whose adapter receives the static b0CardItemList
 * once in initView. The adapter is built lazily, as requireContext() only works after the fragment
 * is attached.
 */
package com.evraria.module_main.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainB0Adapter
import com.evraria.module_main.data.b0CardItemList
import com.evraria.module_main.databinding.FragmentMainB0Binding

/**
 * 功能：主页 B0
 */
class MainB0Fragment : BaseViewModelFragment<FragmentMainB0Binding, BaseViewModel>() {
    private val mainB0Adapter: MainB0Adapter by lazy {
        MainB0Adapter(requireContext())
    }

    override fun createViewBinding(): FragmentMainB0Binding {
        return FragmentMainB0Binding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(view: View) {
        binding.rvList.adapter = mainB0Adapter
        // Vertical and not reversed, so the cards appear top to bottom in the order they hold in
        // b0CardItemList.
        binding.rvList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
        mainB0Adapter.refreshData(b0CardItemList)

    }
}
