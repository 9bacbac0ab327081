/*
 * Runs a riddle-guessing screen. initView limits input to Chinese and calls sendD5Request, whose
 * success callback shows the question and stores the answer in answer; the submit and reveal
 * handlers read that field. The request runs on an IO thread and its result arrives on the main
 * thread, so the callback writes to views directly. Each new riddle resets count and the tip text.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainD5Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD5Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainD5Activity : BaseViewModelActivity<ActivityMainD5Binding, BaseViewModel>() {

    /**
     * Counts wrong guesses since the last right guess or the last loaded riddle, and is shown in
     * the failure tip.
     */
    var count = 0
    /**
     * Stays empty until the first successful response, so any guess made before then is judged
     * wrong.
     */
    var answer = ""

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD5Binding {
        return ActivityMainD5Binding.inflate(layoutInflater)
    }

    override fun initView() {

        // 设置仅输入中文
        binding.etMessage.filters = arrayOf(chineseFilter)

        sendD5Request()

        binding.tvEnter.setOnClickListener {
            if (binding.etMessage.text.toString().isEmpty()) {
                toastShort("输入不能为空")
                return@setOnClickListener
            }
            // A guess is correct when it appears anywhere in the answer, so typing one character
            // of a three-character answer also passes.
            if (answer.contains(binding.etMessage.text.toString())) {
                binding.tvTip.text = "恭喜你，答对了！"
                count = 0
            } else {
                count++
                binding.tvTip.text = "很遗憾，答错了。($count" + "次)"
            }
        }

        binding.tvGetAnswer.setOnClickListener {
            binding.tvTip.text = "答案: $answer"
        }

        binding.llRefresh.setOnClickListener {
            sendD5Request()
        }
    }

    fun sendD5Request() {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)
            .sendD5Request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD5Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD5Result>) {
                    // Any code other than 200 shows a toast and leaves the previous question,
                    // answer and count as they were.
                    if (response.code != 200) {
                        toastShort("未查询到相关内容")
                        return
                    }

                    binding.tvQuestion.text = response.result.quest
                    binding.tvTip.text = "猜字谜间，思维激荡，乐趣无穷。"
                    answer = response.result.result
                    count = 0
                }

                override fun onError(message: String?) {
                    toastShort(message)
                }
            })
    }
}
