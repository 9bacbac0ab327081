/*
 * Runs a word-chain round against a remote endpoint. The user submits a word, and the reply
 * supplies a tip, a score and, on a valid move, a follow-up entry whose details fill the result
 * panel. isStart marks whether a round is in progress and decides whether dataList is wiped before
 * a reply is applied, while the same random userid is sent with every request from this screen.
 * Once its label is switched, the enter button doubles as a reset that clears the grid, the panel
 * and the input.
 */
package com.evraria.module_main.activity

import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.MainD1Adapter
import com.evraria.module_main.databinding.ActivityMainD1Binding
import com.evraria.module_main.http.DTAPIService
import com.evraria.module_main.http.MainD1Result
import com.evraria.module_main.http.TBaseRequestEntity
import com.evraria.module_main.utils.chineseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random

class MainD1Activity:BaseViewModelActivity<ActivityMainD1Binding,BaseViewModel>() {

    /**
     * Stays false until a reply adds to the chain, and is set back to false on a non-200 code or
     * on a zero grade during a round.
     */
    private var isStart = false

    private val mainD1Adapter by lazy { MainD1Adapter(this) }

    private var userid = 1001

    private var dataList: MutableList<String> = mutableListOf()

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainD1Binding {
        return ActivityMainD1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // nextInt's upper bound is exclusive, so ids fall in 10000..99998; the initial 1001 is
        // replaced before any request is sent.
        userid = Random.nextInt(10000, 99999)

        binding.llResult.visibility = View.GONE

        binding.rvList.visibility = View.GONE

        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = mainD1Adapter

        mainD1Adapter.refreshData(dataList)

        // Assigning the array replaces any filters set in the layout with chineseFilter alone.
        binding.etMeMessage.filters = arrayOf(chineseFilter)

        binding.tvMeEnter.setOnClickListener {
            // 重置
            if (binding.tvMeEnter.text == "重新开始") {
                binding.rvList.visibility = View.GONE
                binding.llResult.visibility = View.GONE
                binding.tvMeEnter.text = "确定"
                dataList.clear()
                binding.etMeMessage.text = Editable.Factory.getInstance().newEditable("")
                return@setOnClickListener
            }

            // 输入框没内容校验
            if (binding.etMeMessage.text.isNullOrEmpty()) {
                toastShort("输入内容不能为空")
                return@setOnClickListener
            }
            sendD1Request(binding.etMeMessage.text.toString())
        }
    }

    fun sendD1Request(word: String) {
        RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
            .create(DTAPIService::class.java)
            .sendD1Request(word, userid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<MainD1Result>>() {
                override fun onSuccess(response: TBaseRequestEntity<MainD1Result>) {
                    LogUtils.d(response.result)
                    if (response.code != 200) {
                        toastShort("请重新输入")
                        isStart = false
                        return
                    }

                    binding.tvAiMessage.text = response.result.tip

                    binding.tvScore.text = "你的得分: ${response.result.grade}分"

                    // A reply that arrives outside a round starts from an empty grid; for example,
                    // the first valid submission leaves exactly two entries, the word and the
                    // returned entry.
                    if (isStart.not()) {
                        dataList.clear()
                    }

                    if (response.result.grade == 0 && isStart) {
                        binding.tvMeEnter.text = "重新开始"
                        isStart = false
                    }

                    if (dataList.size == 0) {
                        binding.llResult.visibility = View.GONE
                        binding.rvList.visibility = View.GONE
                    }

                    // tip must have at least seven characters, or substring throws. A reply whose
                    // tip starts with the fixed phrase, or that has no chengyu, still updates the
                    // score and tip but adds nothing to the chain.
                    val prefix = response.result.tip.substring(startIndex = 0, endIndex = 7)
                    if (prefix == "很遗憾你答错了") return
                    if (response.result.chengyu == null) return

                    // The word and the reply are appended as a pair, so after n valid moves the
                    // four-column grid shows 2n cells.
                    dataList.add(word)
                    binding.etMeMessage.text = Editable.Factory.getInstance().newEditable("")
                    binding.tvChengyu.text = response.result.chengyu
                    binding.tvPinyin.text = response.result.pinyin
                    binding.tvJieshi.text = response.result.jieshi
                    binding.tvChuchu.text = response.result.chuchu
                    binding.tvStartstr.text = response.result.startstr
                    binding.endstr.text = response.result.endstr
                    dataList.add(response.result.chengyu)
                    mainD1Adapter.refreshData(dataList)
                    binding.llResult.visibility = View.VISIBLE
                    binding.rvList.visibility = View.VISIBLE
                    isStart = true

                }

                override fun onError(message: String) {
                    toastShort(message)
                }
            })
    }
}
