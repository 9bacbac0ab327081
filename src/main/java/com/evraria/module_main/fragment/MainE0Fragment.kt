/*
 * Acts as a settings-style menu. initView makes the fragment the click listener for five rows, and
 * onClick picks a branch by view id: it opens feedback, the privacy page, the content provider
 * screen or the about screen, or runs a timed loading dialog. Each resume loads an
 * information-flow ad into flBannerAd and passes whether the current user is a VIP.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.FragmentMainE0Binding
import com.evraria.module_user.utils.AppUsersInfoUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainE0Fragment : BaseViewModelFragment<FragmentMainE0Binding, BaseViewModel>(),
    View.OnClickListener {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainE0Binding {
        return FragmentMainE0Binding.inflate(layoutInflater)
    }

    /**
     * One listener serves all five rows, so a new row in the layout needs a line here and a
     * matching branch in onClick.
     */
    override fun initView(view: View) {
        binding.llItem01.setOnClickListener(this)
        binding.llItem02.setOnClickListener(this)
        binding.llItem03.setOnClickListener(this)
        binding.llItem04.setOnClickListener(this)
        binding.llItem05.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        when (view.id) {

            R.id.ll_item_01 -> {
                startActivity(Intent(requireContext(), FeedBackActivity::class.java))

            }

            R.id.ll_item_02 -> {
                // This branch only keeps time: the dialog stays up for 1500 ms, then the posted
                // callback hides it and shows a short toast, and no other work is started here.
                showLoadingDialog("清理中...")
                binding.llItem03.postDelayed({
                    hideLoadingDialog()
                    ToastUtils.showShort("清理成功")
                }, 1500)

            }

            R.id.ll_item_03 -> {
                BrowserActivity.start(requireContext(), AppConfigInfo.APP_PRIVACY_URL, true)

            }

            R.id.ll_item_04 -> {
                startOrdinaryJump(ContentProviderActivity::class.java)

            }

            R.id.ll_item_05 -> {
                startActivity(Intent(requireContext(), AboutUsActivity::class.java))

            }


        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once, so coming back from any screen opened above
        // loads another ad into the same container.
        CSJAdMangeHolder.loadInformationFlowAd(requireActivity(),binding.flBannerAd,"1005",AppUsersInfoUtils.isVip())

    }

}
