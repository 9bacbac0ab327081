/*
 * Shows the fixed d0CardItemList as a vertical list. The base fragment gets the binding and view
 * model from the two factory methods, then calls initView, which attaches MainD0Adapter to rvList
 * and gives it the list once.
 */
package com.evraria.module_main.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainD0Adapter
import com.evraria.module_main.data.d0CardItemList
import com.evraria.module_main.databinding.FragmentMainD0Binding
import android.view.View

class MainD0Fragment : BaseViewModelFragment<FragmentMainD0Binding, BaseViewModel>() {
    /**
     * Built lazily because requireContext() only works once the fragment is attached; initView is
     * the first to use it.
     */
    private val mainD0Adapter: MainD0Adapter by lazy { MainD0Adapter(requireContext()) }


    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainD0Binding =
        FragmentMainD0Binding.inflate(layoutInflater)

    override fun initView(view: View) {
        binding.rvList.adapter = mainD0Adapter
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mainD0Adapter.refreshData(d0CardItemList)
    }


}
