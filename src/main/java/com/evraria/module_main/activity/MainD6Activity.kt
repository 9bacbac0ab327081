/*
 * Shows a riddle together with its answer and an explanation. sendD6Request is called from
 * initView and from the refresh tap. It fills in the question and the hidden explanation row and
 * stores the answer, and the click handlers then check guesses against it or reveal it. The
 * response is delivered on the main thread, so the callback updates views directly. llResult is
 * made invisible for each new riddle and becomes visible once the user guesses right or asks for
 * the answer.
 */
package com.evraria.module_main.activity

import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainD6Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD6Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainD6Activity : BaseViewModelActivity<ActivityMainD6Binding, BaseViewModel>() {

    /**
     * Counts wrong guesses since the last right guess or the last loaded riddle.
     */
    var count = 0
    /**
     * Stays empty until a successful response arrives; the match below cannot succeed before then
     * because empty input is rejected first.
     */
    var answer = ""

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD6Binding {
        return ActivityMainD6Binding.inflate(layoutInflater)
    }

    override fun initView() {

        // 设置仅输入中文
        binding.etMessage.filters = arrayOf(chineseFilter)

        sendD6Request()

        binding.tvEnter.setOnClickListener {
            if (binding.etMessage.text.toString().isEmpty()) {
                toastShort("输入不能为空")
                return@setOnClickListener
            }
            // Only the whole answer matches: for a two-character answer, typing just one of the
            // characters counts as wrong.
            if (binding.etMessage.text.toString() == answer) {
                binding.tvTip.text = "恭喜你，答对了！"
                binding.llResult.visibility = View.VISIBLE
                count = 0
            } else {
                count++
                binding.tvTip.text = "很遗憾，答错了。($count" + "次)"
            }
        }

        binding.tvGetAnswer.setOnClickListener {
            binding.tvTip.text = "答案: $answer"
            binding.llResult.visibility = View.VISIBLE
        }

        binding.llRefresh.setOnClickListener {
            sendD6Request()
        }

    }

    fun sendD6Request() {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)
            .sendD6Request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD6Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD6Result>) {
                    // A non-200 code shows a toast and keeps the previous riddle and its hidden
                    // state on screen.
                    if (response.code != 200) {
                        toastShort("未查询到相关内容")
                        return
                    }

                    binding.tvQuestion.text = response.result.content
                    binding.tvTip.text = "猜字谜间，思维激荡，乐趣无穷。"
                    binding.tvReason.text = response.result.reason
                    answer = response.result.answer
                    // INVISIBLE keeps the row's space in the layout, so revealing the explanation
                    // does not shift the other views.
                    binding.llResult.visibility = View.INVISIBLE
                    count = 0
                }

                override fun onError(message: String?) {
                    toastShort(message)
                }
            })
    }
}
