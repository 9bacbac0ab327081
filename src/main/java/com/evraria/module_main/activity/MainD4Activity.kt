/*
 * Runs a three-choice quiz fetched from a remote API. initView starts sendD4Request and wires the
 * A, B and C cards, the reveal button and refresh. Each card records its letter in my_answer and
 * then calls enterAnswer, which compares it with answer and updates count and the tip. The success
 * callback fills the question, choices and analysis, hides llResult, and resets answer and count.
 */
package com.evraria.module_main.activity

import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.databinding.ActivityMainD4Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD4Result
import com.evraria.module_main.http.TBaseRequestEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainD4Activity : BaseViewModelActivity<ActivityMainD4Binding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD4Binding {
        return ActivityMainD4Binding.inflate(layoutInflater)
    }

    /**
     * Counts consecutive wrong picks, which are shown in the tip; it is reset to 0 by a correct
     * pick or a loaded question.
     */
    var count = 0
    var my_answer = ""
    /**
     * Set from the response; a pick matches only when this equals the card's letter exactly, and
     * while it is still empty every pick is wrong.
     */
    var answer = ""

    override fun initView() {
        sendD4Request()

        binding.cardAnswerA.setOnClickListener {
            // my_answer must be set before enterAnswer runs, because enterAnswer reads the field
            // rather than taking a parameter.
            this.my_answer = "A"
            enterAnswer()
        }
        binding.cardAnswerB.setOnClickListener {
            this.my_answer = "B"
            enterAnswer()
        }
        binding.cardAnswerC.setOnClickListener {
            this.my_answer = "C"
            enterAnswer()
        }

        // Shows the answer in the tip but hides llResult; a later correct pick shows it again.
        binding.tvGetAnswer.setOnClickListener {
            binding.tvTip.text = "答案: " + answer
            binding.llResult.visibility = View.INVISIBLE
        }
        binding.llRefresh.setOnClickListener {
            sendD4Request()
        }
    }

    private fun enterAnswer() {
        if (my_answer == answer) {
            binding.tvTip.text = "恭喜你，答对了！"
            binding.llResult.visibility = View.VISIBLE
            count = 0
        } else {
            count += 1
            binding.tvTip.text = "很遗憾，答错了。(${count}次)"
        }
    }

    fun sendD4Request() {
        val d4Service = RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)

        d4Service.sendD4Request().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD4Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD4Result>) {
                    // Any other code shows a toast and keeps the previous question, choices and
                    // answer.
                    if (response.code != 200) {
                        toastShort("未查询到相关内容")
                        return
                    }

                    binding.tvQuestion.text = response.result.question
                    binding.tvAnswerA.text = "A: " + response.result.answer_a
                    binding.tvAnswerB.text = "B: " + response.result.answer_b
                    binding.tvAnswerC.text = "C: " + response.result.answer_c
                    binding.tvTip.text = "诗词问答，才情展现，乐趣无穷。"
                    binding.tvAnalytic.text = response.result.analytic
                    binding.llResult.visibility = View.GONE
                    answer = response.result.answer
                    count = 0
                }

                override fun onError(message: String?) {
                    toastShort(message)
                }
            })
    }
}
