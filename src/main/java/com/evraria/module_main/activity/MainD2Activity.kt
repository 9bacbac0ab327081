/*
 * Shows a guessing puzzle fetched from a remote API and checks typed guesses against its answer.
 * initView installs the input filter, calls refreshPage, and wires the refresh, hint and submit
 * buttons. refreshPage starts sendD2Request and resets the screen. The request's success callback
 * later fills the question, hint, answer and detail views and stores the answer. The fields count,
 * tishiShow and answer are shared between the click handlers and that callback.
 */
package com.evraria.module_main.activity

import android.text.Editable
import android.text.InputFilter
import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainD2Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD2Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainD2Activity : BaseViewModelActivity<ActivityMainD2Binding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD2Binding {
        return ActivityMainD2Binding.inflate(layoutInflater)
    }

    /**
     * Counts wrong guesses since the last reset and is shown in the tip; a correct guess, a
     * refresh or a loaded puzzle sets it back to 0, so three misses in a row show 3.
     */
    var count = 0

    // Whether the hint is already shown; the next tap on the hint button reveals the answer
    var tishiShow = false
    /**
     * Stays empty until a request succeeds; since empty input is rejected first, every guess made
     * before then counts as wrong.
     */
    var answer = ""

    override fun initView() {
        binding.etMessage.filters = arrayOf<InputFilter>(chineseFilter)
        refreshPage()

        binding.llRefresh.setOnClickListener {
            refreshPage()
        }
        // The first tap shows tvTishi and relabels the button; later taps show llResult, until
        // refreshPage clears tishiShow.
        binding.tvGetTishi.setOnClickListener {
            if (tishiShow == false) {
                binding.tvTishi.visibility = View.VISIBLE
                binding.tvGetTishi.text = "看答案"
                binding.tvTip.text = "给你一点小提示～"
                tishiShow = true
            } else {
                binding.llResult.visibility = View.VISIBLE
                binding.tvTip.text = "呦呦呦怎么看答案啦～"
            }

        }
        binding.tvEnter.setOnClickListener {
            if (binding.etMessage.text.toString().isEmpty()) {
                toastShort("输入不能为空")
                return@setOnClickListener
            }
            // Plain string equality with no trimming, so any differing character makes the guess
            // wrong.
            if (binding.etMessage.text.toString() == answer) {
                binding.tvTip.text = "恭喜你，答对了！"
                binding.tvTishi.visibility = View.VISIBLE
                binding.llResult.visibility = View.VISIBLE
                count = 0
            } else {
                count += 1
                binding.tvTip.text = "很遗憾，答错了。(${count}次)"
            }
        }

    }

    private fun refreshPage() {
        // The result is delivered on the main thread only after this method returns, so the reset
        // below never overwrites the new puzzle; if the request fails, the old question and answer
        // stay but the hint and result are hidden again.
        sendD2Request()
        binding.tvGetTishi.text = "提示"
        binding.tvTishi.visibility = View.INVISIBLE
        binding.tvTip.text = "悠悠人间，成语万千，你猜到了吗?"
        binding.llResult.visibility = View.GONE
        binding.etMessage.text =
            Editable.Factory.getInstance().newEditable("")
        tishiShow = false
        count = 0
    }

    fun sendD2Request() {
        // Builds a new service on every call; the network call runs on an io thread and the
        // callback runs on the main thread.
        val d2Service = RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)
        d2Service.sendD2Request().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD2Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD2Result>) {
                    // Any other code shows a toast and leaves the views and answer from the
                    // previous puzzle unchanged.
                    if (response.code != 200) {
                        toastShort("未查询到相关内容")
                        return
                    }
                    binding.tvQuestion.text = "猜成语: " + response.result.question
                    binding.tvTishi.text = "拼音缩写: " + response.result.abbr
                    binding.tvAnswer.text = response.result.answer
                    answer = response.result.answer
                    binding.tvPinyin.text = response.result.pinyin
                    binding.tvSource.text = response.result.source
                    binding.tvStudy.text = response.result.study
                    count = 0

                }

                override fun onError(message: String?) {
                    toastShort(message)
                }
            })
    }


}
