/*
 * Shows a prompt line fetched from a remote API and compares the typed reply with the fetched
 * answer. initView installs the input filter, starts sendD3Request and wires the submit, reveal
 * and refresh buttons. The success callback stores answer, shows the source again and resets the
 * tip and count. A refresh therefore resets the screen only when the request succeeds.
 */
package com.evraria.module_main.activity

import android.text.InputFilter
import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainD3Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD3Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainD3Activity : BaseViewModelActivity<ActivityMainD3Binding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD3Binding {
        return ActivityMainD3Binding.inflate(layoutInflater)
    }

    /**
     * Counts consecutive wrong replies, which are shown in the tip; it is reset by a correct reply
     * or a loaded puzzle, not by the reveal button.
     */
    var count = 0
    var answer = ""

    override fun initView() {
        binding.etAnswer.filters = arrayOf<InputFilter>(chineseFilter)
        sendD3Request()

        binding.tvEnter.setOnClickListener {
            // Checked first so that an empty box neither counts as a miss nor matches an answer
            // that is still empty before loading.
            if (binding.etAnswer.text.toString().isEmpty()) {
                toastShort("输入不能为空")
                return@setOnClickListener
            }
            if (binding.etAnswer.text.toString() == answer) {
                binding.tvTip.text = "恭喜你，答对了！"
                count = 0
            } else {
                count += 1
                binding.tvTip.text = "很遗憾，答错了。(${count}次)"
            }
        }
        // Replaces the tip with the answer and hides tvSource; only the next successful load makes
        // it visible again.
        binding.tvGetAnswer.setOnClickListener {
            binding.tvTip.text = "答案: " + answer
            binding.tvSource.visibility = View.INVISIBLE
        }
        binding.llRefresh.setOnClickListener {
            sendD3Request()
        }
    }

    fun sendD3Request() {
        val d3Service = RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)

        d3Service.sendD3Request().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD3Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD3Result>) {
                    // Other codes show a toast and keep the previous prompt, answer and count.
                    if (response.code != 200) {
                        toastShort("未查询到相关内容")
                        return
                    }
                    binding.tvQuest.text = "上句: " + response.result.quest
                    answer = response.result.answer
                    binding.tvSource.text = response.result.source
                    binding.tvSource.visibility = View.VISIBLE
                    binding.tvTip.text = "诗词韵律，填对成句，韵味无穷。"
                    count = 0
                }

                override fun onError(message: String?) {
                    toastShort(message)
                }
            })
    }
}
