/*
 * Builds the A0 home page from static lists: a banner fed by mainA0BannerList, a horizontal row
 * fed by mainA0VideoList1 and a vertical list fed by mainA0VideoList2. initView wires each adapter
 * to its view and hands it its list, while onResume asks CSJAdMangeHolder to load an
 * information-flow ad into flAd. Each fragment instance builds its own plain BaseViewModel and
 * inflates its own binding.
 */
package com.evraria.module_main.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainA0BannerAdapter
import com.evraria.module_main.adapter.MainA0SecondAdapter
import com.evraria.module_main.adapter.MainA0ThirdAdapter
import com.evraria.module_main.data.mainA0BannerList
import com.evraria.module_main.data.mainA0VideoList1
import com.evraria.module_main.data.mainA0VideoList2
import com.evraria.module_main.databinding.FragmentMainA0Binding
import com.evraria.module_user.utils.AppUsersInfoUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

/**
 * 功能：主页 A0
 */
class MainA0Fragment : BaseViewModelFragment<FragmentMainA0Binding, BaseViewModel>() {
    private val mainA0BannerAdapter: MainA0BannerAdapter by lazy {
        MainA0BannerAdapter()
    }

    /**
     * Created lazily because requireContext() throws while the fragment is not attached to a
     * context; the third adapter is built lazily for the same reason.
     */
    private val mainA0SecondAdapter: MainA0SecondAdapter by lazy {
        MainA0SecondAdapter(requireContext())
    }

    private val mainA0ThirdAdapter: MainA0ThirdAdapter by lazy {
        MainA0ThirdAdapter(requireContext())
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainA0Binding {
        return FragmentMainA0Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

        // banner
        mainA0BannerAdapter.setDatas(mainA0BannerList)
        binding.brA0Banner.setAdapter(mainA0BannerAdapter)

        //rv 2
        binding.rvList02.adapter = mainA0SecondAdapter
        binding.rvList02.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL, false
            )
        mainA0SecondAdapter.refreshData(mainA0VideoList1)

        //rv 3
        binding.rvList03.adapter = mainA0ThirdAdapter
        binding.rvList03.layoutManager = LinearLayoutManager(requireContext())
        mainA0ThirdAdapter.refreshData(mainA0VideoList2)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the page returns, with the
        // VIP state read fresh from AppUsersInfoUtils on each call.
        CSJAdMangeHolder.loadInformationFlowAd(
            requireActivity(),
            binding.flAd, "1001",
            AppUsersInfoUtils.isVip()
        )
    }
}
