/*
 * Lets the user look up a term by typing it or by tapping one of 16 suggestions drawn at random
 * from b1ItemList. The search button and a grid tap both lead to sendB1Request, which runs the
 * call on the IO scheduler and handles the reply on the main thread. The result panel starts
 * hidden, becomes visible only after a reply with code 200, and is hidden again on error.
 */
package com.evraria.module_main.activity

import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.MainB1Adapter
import com.evraria.module_main.data.b1ItemList
import com.evraria.module_main.databinding.ActivityMainB1Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB1Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB1Activity : BaseViewModelActivity<ActivityMainB1Binding, BaseViewModel>() {
    /**
     * Built on first use in initView, with this activity passed in; the same instance is refilled
     * on each refresh.
     */
    private val mainB1Adapter by lazy { MainB1Adapter(this) }
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB1Binding {
        return ActivityMainB1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etSearch.filters = arrayOf(chineseFilter)
        binding.llResult.visibility = View.GONE

        binding.llSearch.setOnClickListener {
            // Only empty text is rejected; text made only of spaces is sent as it is.
            if (binding.etSearch.text.isNullOrEmpty()) {
                toastShort("搜索内容不能为空")
                return@setOnClickListener
            }
            sendB1Request(binding.etSearch.text.toString())
        }

        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = mainB1Adapter
        // shuffled then take(16) picks 16 distinct positions at random; a list shorter than 16 is
        // shown whole, in random order, filling the four-column grid row by row.
        mainB1Adapter.refreshData(b1ItemList.shuffled().take(16).toMutableList())

        binding.llRefresh.setOnClickListener {
            mainB1Adapter.refreshData(b1ItemList.shuffled().take(16).toMutableList())
        }

        mainB1Adapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, entity: String) {
                // Copying the tapped word into the box first keeps the box in step with the
                // lookup. This path does not go through the empty check.
                binding.etSearch.text =
                    Editable.Factory.getInstance().newEditable(entity)
                sendB1Request(entity)
            }
        })

    }

    /**
     * Builds a new service for each call, and num and mode are "1" unless given. The subscription
     * is not kept, so a reply updates the views whenever it arrives.
     */
    fun sendB1Request(word: String, num: String = "1", mode: String = "1") {
        val b1Service =
            RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com").build().create(BTAPIService::class.java)
        b1Service.sendB1Request(word, num, mode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                DefaultObserver<TBaseRequestEntity<MainB1Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB1Result>) {
                    if (response.code == 200) {
                        binding.llResult.visibility = View.VISIBLE
                        // Only the first entry of the returned list is shown.
                        val list = response.result.list
                        //成语
                        binding.tvChengyu.text = list[0].chengyu
                        //拼音
                        binding.tvPinyin.text = list[0].pinyin
                        //典故
                        binding.tvDiangu.text = list[0].diangu
                        //出处
                        binding.tvChuchu.text = list[0].chuchu
                        binding.tvFanli.text = list[0].fanli
                        binding.tvPysx.text = list[0].pysx
                    } else
                        toastShort("未查询到相关内容")
                }

                override fun onError(message: String) {
                    // Hiding the panel keeps an earlier result from staying on screen beside the
                    // error toast.
                    binding.llResult.visibility = View.GONE
                    toastShort(message)
                }
            })
    }
}
