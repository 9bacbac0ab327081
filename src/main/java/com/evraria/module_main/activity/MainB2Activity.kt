/*
 * Loads one entry as soon as the screen opens, and again on each refresh, with no word. A search
 * sends the typed word instead. The request runs on the IO scheduler, and the first entry of a
 * code 200 reply fills the title, kind·author, content and three intro views. A failed request or
 * another code only shows a toast and leaves the last entry on screen.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainB2Binding
import com.evraria.module_main.http.BTAPIService
import com.evraria.module_main.http.MainB2Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainB2Activity : BaseViewModelActivity<ActivityMainB2Binding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainB2Binding {
        return ActivityMainB2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etSearch.filters = arrayOf(chineseFilter)
        // The first load passes word as null, so nothing typed is needed to fill the screen.
        sendB2Request()
        binding.llSearch.setOnClickListener {
            if (binding.etSearch.text.isNullOrEmpty()) {
                toastShort("搜索内容不能为空")
                return@setOnClickListener
            }
            sendB2Request(binding.etSearch.text.toString())
        }
        binding.llRefresh.setOnClickListener {
            sendB2Request()
        }
    }

    fun sendB2Request(word: String? = null, num: String = "1") {
        val b2Service =
            RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com").build().create(BTAPIService::class.java)
        b2Service.sendB2Request(word).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                DefaultObserver<TBaseRequestEntity<MainB2Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainB2Result>) {
                    if (response.code == 200) {
                        val list = response.result.list
                        binding.tvTitle.text = list[0].title
                        // Kind and author are joined by "·", so kind "A" and author "B" show as
                        // "A·B".
                        binding.tvKindAuthor.text = "${list[0].kind}·${list[0].author}"
                        // Each "。" gets a newline after it, so "a。b。" shows as "a。\nb。\n" with
                        // each sentence on its own line.
                        binding.tvContent.text =
                            list[0].content.replace("。", "。\n")
                        // intro is cut at each "】". For "【a】:x【b】:y【c】:z" the pieces are "【a",
                        // ":x【b", ":y【c" and ":z". Piece 1 is cut at "【" to give ":x", and
                        // drop(1) drops the ":" to give "x". The next two lines take "y" and "z"
                        // the same way; a missing or empty piece shows as empty.
                        binding.tvIntro01.text = removePUACharacters(list[0].intro.split("】").getOrElse(1) { "" }.split("【")[0].drop(1))
                        binding.tvIntro02.text = removePUACharacters(list[0].intro.split("】").getOrElse(2) { "" }.split("【")[0].drop(1))
                        // The last piece is not cut at "【", so ":z【d" would show as "z【d".
                        binding.tvIntro03.text = removePUACharacters(list[0].intro.split("】").getOrElse(3) { "" }.drop(1))
                    }else
                        toastShort("未查询到相关内容")
                }

                // Unlike MainB1Activity, nothing is hidden here, so the previous entry stays
                // visible under the toast.
                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }

    // Drops characters from the Unicode Private Use Area (U+E000..U+F8FF)
    fun removePUACharacters(input: String): String {
        return input.filter { it !in '\uE000'..'\uF8FF' }
    }
}
