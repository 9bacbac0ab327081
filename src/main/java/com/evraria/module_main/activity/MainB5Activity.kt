/*
 * Fetches a list from a remote endpoint into a vertical RecyclerView and reloads it on demand.
 * initView sets the layout and adapter, sends the first request, then lets the refresh control
 * send more. A reply with code 200 swaps the adapter's rows for a copy of the received list;
 * anything else only produces a toast.
 */
package com.evraria.module_main.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.MainB5Adapter
import com.evraria.module_main.databinding.ActivityMainB5Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB5Result
import com.evraria.module_main.http.TBaseRequestEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB5Activity:BaseViewModelActivity<ActivityMainB5Binding,BaseViewModel>() {
    private val mainB5Adapter by lazy { MainB5Adapter(this) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB5Binding {
        return ActivityMainB5Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = mainB5Adapter
        sendB5Request()
        binding.llRefresh.setOnClickListener {
           sendB5Request()
        }
    }

    /**
     * Each call builds a fresh client from the builder and requests num entries, ten unless
     * stated. Work is subscribed on the IO scheduler and observed on the main thread, so the
     * callbacks below may safely touch the adapter.
     */
    fun sendB5Request(num: Int = 10) {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(BTAPIService::class.java)
            .sendB5Request(num)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainB5Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB5Result>) {
                    // A non-200 code keeps whatever rows are already shown.
                    if (response.code != 200) {
                        toastShort("请刷新重试")
                        return
                    }
                    mainB5Adapter.refreshData(response.result.list.toMutableList())
                }

                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }
}
