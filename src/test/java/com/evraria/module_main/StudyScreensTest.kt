/*
 * Drives the study screens MainB1 to MainB6 against the TianApiServer started for each test, and
 * calls sendB7Request of BTAPIService directly. Tests type a word, tap search or refresh and wait
 * with awaitMain for the reply; one poem test switches to a data directory of its own to check how
 * an intro is split into sections.
 */
package com.evraria.module_main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.activity.MainB1Activity
import com.evraria.module_main.activity.MainB2Activity
import com.evraria.module_main.activity.MainB3Activity
import com.evraria.module_main.activity.MainB4Activity
import com.evraria.module_main.activity.MainB5Activity
import com.evraria.module_main.activity.MainB6Activity
import com.evraria.module_main.adapter.MainB6Adapter
import com.evraria.module_main.http.BTAPIService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
class StudyScreensTest : TianApiScreenTest() {

    /**
     * Only sets the text and taps search; callers idle or wait for the result themselves.
     */
    private fun MainB1Activity.search(word: String) {
        findViewById<EditText>(R.id.et_search).setText(word)
        findViewById<View>(R.id.ll_search).performClick()
    }

    /**
     * Before any search the grid shows 16 idioms. Empty text toasts at once; a known idiom fills
     * the panel with pinyin, source and abbreviation; an idiom the served data lacks ends in the
     * not-found toast.
     */
    @Test
    fun idiomSearchFillsThePanelOrSaysWhyNot() {
        val screen = open(MainB1Activity::class.java)
        assertEquals(16, screen.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        screen.search("")
        idleMain()
        assertEquals("搜索内容不能为空", latestToast())

        screen.search("画蛇添足")
        awaitMain { screen.findViewById<View>(R.id.ll_result).visibility == View.VISIBLE }
        assertEquals("画蛇添足", screen.text(R.id.tv_chengyu))
        assertEquals("huà shé tiān zú", screen.text(R.id.tv_pinyin))
        assertEquals("《战国策·齐策二》", screen.text(R.id.tv_chuchu))
        assertEquals("HSTZ", screen.text(R.id.tv_pysx))

        screen.search("一鸣惊人")
        awaitMain { latestToast() == "未查询到相关内容" }
    }

    /**
     * Tapping a grid row copies its idiom into the search box and searches it, with no tap on
     * search.
     */
    @Test
    fun idiomGridTapSearchesThatIdiom() {
        val screen = open(MainB1Activity::class.java)
        val grid = screen.findViewById<RecyclerView>(R.id.rv_list)
        val idiom = grid.row(0).findViewById<TextView>(R.id.tv_title).text.toString()
        grid.row(0).performClick()
        assertEquals(idiom, screen.findViewById<EditText>(R.id.et_search).text.toString())
        awaitMain { screen.text(R.id.tv_chengyu) == idiom }
    }

    /**
     * The first search shows the panel; with the server stopped the second fails, the connection
     * error's message is toasted and the panel is hidden again.
     */
    @Test
    fun idiomSearchFailureHidesThePanelAndShowsTheMessage() {
        val screen = open(MainB1Activity::class.java)
        screen.search("守株待兔")
        awaitMain { screen.findViewById<View>(R.id.ll_result).visibility == View.VISIBLE }
        server.stop()
        screen.search("守株待兔")
        awaitMain { latestToast()?.contains("Failed to connect") == true }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_result).visibility)
    }

    /**
     * One poem loads on opening, its three intro sections shown without their 【】 headings;
     * searching 明月 finds 静夜思, with kind and author joined by a dot and a line break after each
     * couplet.
     */
    @Test
    fun tangPoemOpensWithOneAndSearchesByWord() {
        val screen = open(MainB2Activity::class.java)
        awaitMain { screen.text(R.id.tv_title).isNotEmpty() }
        for (id in listOf(R.id.tv_intro_01, R.id.tv_intro_02, R.id.tv_intro_03)) {
            assertTrue(screen.text(id).isNotEmpty() && !screen.text(id).contains("【"))
        }
        screen.findViewById<EditText>(R.id.et_search).setText("明月")
        screen.findViewById<View>(R.id.ll_search).performClick()
        awaitMain { screen.text(R.id.tv_title) == "静夜思" }
        assertEquals("五言绝句·李白", screen.text(R.id.tv_kind_author))
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", screen.text(R.id.tv_content))
        assertEquals("疑：好像。举头：抬头。", screen.text(R.id.tv_intro_01))
        assertTrue(screen.text(R.id.tv_intro_02).startsWith("床前洒满明亮的月光"))
        assertTrue(screen.text(R.id.tv_intro_03).startsWith("诗人借月光写游子思乡之情"))

        // An intro with an empty section and no third one shows the sections that it has.
        val dir = createTempDirectory().toFile()
        File(dir, "poetry.json").writeText("""[{"title": "江雪", "author": "柳宗元", "kind": "五言绝句",
            "content": "千山鸟飞绝，万径人踪灭。", "intro": "【注解】【韵译】:群山中不见飞鸟。"}]""")
        // serve stops the first server and starts one that reads only this directory, so refresh
        // can only get 江雪.
        serve(dir)
        screen.findViewById<View>(R.id.ll_refresh).performClick()
        awaitMain { screen.text(R.id.tv_title) == "江雪" }
        // The empty first section shows as empty text, and the missing third section is cleared
        // too rather than left over from 静夜思.
        assertEquals(listOf("", "群山中不见飞鸟。", ""), listOf(R.id.tv_intro_01, R.id.tv_intro_02, R.id.tv_intro_03).map { screen.text(it) })
    }

    /**
     * Searching 白露 finds 蒹葭, whose author line reads 国风·秦风.
     */
    @Test
    fun shijingOpensWithOneAndSearchesByWord() {
        val screen = open(MainB3Activity::class.java)
        awaitMain { screen.text(R.id.tv_name).isNotEmpty() }
        screen.findViewById<EditText>(R.id.et_search).setText("白露")
        screen.findViewById<View>(R.id.ll_search).performClick()
        awaitMain { screen.text(R.id.tv_name) == "蒹葭" }
        assertEquals("国风·秦风", screen.text(R.id.tv_author))
        assertTrue(screen.text(R.id.tv_content).startsWith("蒹葭苍苍，白露为霜。"))
        assertTrue(screen.text(R.id.tv_note).startsWith("蒹葭：芦苇。"))
    }

    /**
     * For both B4 and B5, ten items load on opening; the list is then emptied by hand, so getting
     * ten again proves that refresh reloads.
     */
    @Test
    fun sayingsAndJokesListAndReloadOnRefresh() {
        for (screenClass in listOf(MainB4Activity::class.java, MainB5Activity::class.java)) {
            val screen = open(screenClass)
            val list = screen.findViewById<RecyclerView>(R.id.rv_list)
            awaitMain { list.adapter!!.itemCount == 10 }
            // The item type is not known here; casting to Any lets an empty list be passed.
            @Suppress("UNCHECKED_CAST")
            (list.adapter as BaseRvAdapter<Any, *>).refreshData(emptyList())
            screen.findViewById<View>(R.id.ll_refresh).performClick()
            awaitMain { list.adapter!!.itemCount == 10 }
        }
    }

    /**
     * The first row's Chinese must be the known translation of its English, and refresh must bring
     * back ten pairs after the list is emptied.
     */
    @Test
    fun dailyEnglishShowsTenPairsAndRefreshReloadsThem() {
        val screen = open(MainB6Activity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as MainB6Adapter
        awaitMain { adapter.itemCount == 10 }
        // Pausing and idling again checks that the count is still ten once any later reply has
        // landed.
        Thread.sleep(300)
        idleMain()
        assertEquals(10, adapter.itemCount)
        val row = list.row(0)
        val pairs = mapOf("Where there is a will, there is a way." to "有志者，事竟成。", "Practice makes perfect." to "熟能生巧。",
            "Time and tide wait for no man." to "岁月不待人。", "Knowledge is power." to "知识就是力量。")
        assertEquals(pairs[row.findViewById<TextView>(R.id.tv_en).text.toString()], row.findViewById<TextView>(R.id.tv_zn).text.toString())
        adapter.refreshData(emptyList())
        screen.findViewById<View>(R.id.ll_refresh).performClick()
        awaitMain { adapter.itemCount == 10 }
        Thread.sleep(300)
        idleMain()
        assertEquals(10, adapter.itemCount)
    }

    /**
     * Calls the service without a screen: the given base URL is replaced by the system property
     * that the setup points at the local server, and blockingFirst waits for the one answer.
     */
    @Test
    fun robotAnswersAQuestion() {
        val service = RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com").build().create(BTAPIService::class.java)
        val reply = service.sendB7Request("你好呀").blockingFirst()
        assertEquals(200, reply.code)
        assertEquals("你好！今天想学成语还是诗词？", reply.result.reply)
        assertEquals("text", reply.result.datatype)
        // A question the data has no reply for gets the fallback text.
        assertEquals("抱歉，这个问题我还不会回答。", service.sendB7Request("明天去哪").blockingFirst().result.reply)
    }
}
