/*
 * Shows a vertical list fetched from a remote endpoint and lets the user reload it. initView
 * attaches the adapter, fires one request, and wires the refresh control to fire another. Each
 * reply is switched back to the main thread. When its code is 200, the adapter's contents are
 * replaced with a copy of the returned list.
 */
package com.evraria.module_main.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.MainB4Adapter
import com.evraria.module_main.databinding.ActivityMainB4Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB4Result
import com.evraria.module_main.http.TBaseRequestEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB4Activity:BaseViewModelActivity<ActivityMainB4Binding,BaseViewModel>() {
    private val mainB4Adapter by lazy { MainB4Adapter(this) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB4Binding {
        return ActivityMainB4Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = mainB4Adapter
        sendB4Request()
        binding.llRefresh.setOnClickListener {
            sendB4Request()
        }
    }

    /**
     * Builds a client from the builder on every call and asks for num items, ten by default. The
     * work runs on the IO scheduler and the callbacks run on the main thread, so they can update
     * views directly.
     */
    fun sendB4Request(num: Int = 10) {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(BTAPIService::class.java)
            .sendB4Request(num)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainB4Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB4Result>) {
                    // Any code other than 200 leaves the current rows untouched and only shows a
                    // toast.
                    if (response.code != 200) {
                        toastShort("请刷新重试")
                        return
                    }
                    mainB4Adapter.refreshData(response.result.list.toMutableList())
                }

                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }
}
