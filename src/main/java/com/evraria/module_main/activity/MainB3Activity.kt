/*
 * Shows one entry with name, author, content and note, loaded with no word when the screen opens
 * and on refresh, or with the typed word on search. Calls run on the IO scheduler, and the reply
 * is handled on the main thread. Only the first entry of a code 200 reply is shown; any other code
 * or an error only shows a toast.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainB3Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB3Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB3Activity : BaseViewModelActivity<ActivityMainB3Binding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB3Binding {
        return ActivityMainB3Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etSearch.filters = arrayOf(chineseFilter)
        // Loads right away with word as null, before any click handler exists.
        sendB3Request()
        binding.llSearch.setOnClickListener {
            if (binding.etSearch.text.isNullOrEmpty()) {
                toastShort("搜索内容不能为空")
                return@setOnClickListener
            }
            sendB3Request(binding.etSearch.text.toString())
        }
        binding.llRefresh.setOnClickListener {
            sendB3Request()
        }
    }

    /**
     * A null word asks for an entry without a search term, and num is "1" unless given. Each call
     * builds a new service.
     */
    fun sendB3Request(word: String? = null, num: String = "1") {
        val b3Service =
            RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com").build().create(BTAPIService::class.java)
        b3Service.sendB3Request(word).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                DefaultObserver<TBaseRequestEntity<MainB3Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB3Result>) {
                    // Views are written only for code 200, so on any other code the last entry
                    // stays shown.
                    if (response.code == 200) {
                        val list = response.result.list
                        binding.tvName.text = list[0].name
                        binding.tvAuthor.text = list[0].author
                        binding.tvContent.text = list[0].content
                        binding.tvNote.text = list[0].note
                    }else
                        toastShort("未查询到相关内容")
                }

                // The error message from DefaultObserver is shown as is, and the views keep their
                // previous text.
                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }
}
