/*
 * Builds a vertical list one item at a time. Each load fires ten independent requests, and every
 * successful reply appends its single result to the shared dataList and hands that same list to
 * the adapter again. The refresh control clears the list and repeats the ten requests, so rows
 * appear in whatever order the replies arrive.
 */
package com.evraria.module_main.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.MainB6Adapter
import com.evraria.module_main.databinding.ActivityMainB6Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB6Result
import com.evraria.module_main.http.TBaseRequestEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB6Activity:BaseViewModelActivity<ActivityMainB6Binding, BaseViewModel>() {
    /**
     * Accumulates results across the ten callbacks of a round and is cleared only at the start of
     * a round.
     */
    private var dataList: MutableList<MainB6Result> = mutableListOf()

    private val mainB6Adapter by lazy { MainB6Adapter(this) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB6Binding {
        return ActivityMainB6Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = mainB6Adapter
        dataList.clear()
        // Ten calls give at most ten rows, and a failed or non-200 reply simply leaves one fewer;
        // for example, two errors end with eight rows.
        for (i in 1..10) {
            sendB6Request()
        }
        binding.llRefresh.setOnClickListener {
            dataList.clear()
            for (i in 1..10) {
                sendB6Request()
            }
        }
    }

    fun sendB6Request() {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(BTAPIService::class.java)
            .sendB6Request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainB6Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB6Result>) {
                    if (response.code != 200) {
                        toastShort("请刷新重试")
                        return
                    }
                    // The adapter receives dataList itself rather than a copy, so each refresh
                    // shows everything gathered so far in the round.
                    dataList.add(response.result)
                    mainB6Adapter.refreshData(dataList)
                }

                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }
}
