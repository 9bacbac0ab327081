/*
 * Drives the word-game screens MainD1 to MainD6 against the TianApiServer that TianApiScreenTest
 * starts for each test. Each test types and taps through enter, waits with awaitMain where a
 * server reply is needed, and checks the texts and visibilities shown. Screens D2 to D6 expose
 * answer, so a test can give right and wrong replies whatever question was served.
 */
package com.evraria.module_main

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.MainD1Activity
import com.evraria.module_main.activity.MainD2Activity
import com.evraria.module_main.activity.MainD3Activity
import com.evraria.module_main.activity.MainD4Activity
import com.evraria.module_main.activity.MainD5Activity
import com.evraria.module_main.activity.MainD6Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameScreensTest : TianApiScreenTest() {

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    /**
     * Types text, taps button (tv_enter unless another is given) and idles the main looper once,
     * so checks that need no server reply may follow at once.
     */
    private fun Activity.enter(input: Int, text: String, button: Int = R.id.tv_enter) {
        findViewById<EditText>(input).setText(text)
        findViewById<View>(button).performClick()
        idleMain()
    }

    /**
     * An empty entry only toasts. Each accepted idiom raises the score by one and the reply
     * follows it: after 发愤图强 the reply 强词夺理 makes the score 2 and shows 强 and 理, its first and
     * last characters.
     */
    @Test
    fun idiomChainScoresGoodWordsAndEndsOnABadOne() {
        val screen = open(MainD1Activity::class.java)
        screen.enter(R.id.et_me_message, "", R.id.tv_me_enter)
        assertEquals("输入内容不能为空", latestToast())

        screen.enter(R.id.et_me_message, "一心一意", R.id.tv_me_enter)
        awaitMain { screen.text(R.id.tv_chengyu) == "意气风发" }
        assertEquals("你的得分: 1分", screen.text(R.id.tv_score))
        screen.enter(R.id.et_me_message, "发愤图强", R.id.tv_me_enter)
        awaitMain { screen.text(R.id.tv_chengyu) == "强词夺理" }
        assertEquals("你的得分: 2分", screen.text(R.id.tv_score))
        assertEquals("强", screen.text(R.id.tv_startstr))
        assertEquals("理", screen.text(R.id.endstr))
        // The grid holds the whole chain in order, the player's idioms and the replies taking
        // turns, each followed by an arrow.
        val grid = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("一心一意 ->", "意气风发 ->", "发愤图强 ->", "强词夺理 ->"),
            (0 until 4).map { grid.row(it).findViewById<TextView>(R.id.tv_title).text.toString() })

        // 画蛇添足 does not start with 理, so the round ends: the button turns to restart and the score
        // drops to 0.
        screen.enter(R.id.et_me_message, "画蛇添足", R.id.tv_me_enter)
        awaitMain { screen.text(R.id.tv_me_enter) == "重新开始" }
        assertTrue(screen.text(R.id.tv_ai_message).startsWith("很遗憾你答错了"))
        assertEquals("你的得分: 0分", screen.text(R.id.tv_score))

        // Restarting needs no reply, so the reset is checked at once: button label back, list and
        // result panel gone, input empty.
        screen.findViewById<View>(R.id.tv_me_enter).performClick()
        assertEquals("确定", screen.text(R.id.tv_me_enter))
        assertEquals(View.GONE, screen.visibility(R.id.rv_list))
        assertEquals(View.GONE, screen.visibility(R.id.ll_result))
        assertEquals("", screen.text(R.id.et_me_message))
    }

    /**
     * A wrong guess shows the miss count, 1 after the first. After refresh, the first tap on the
     * hint button shows the hint and relabels the button; the second fetches the pinyin
     * abbreviation and shows the answer.
     */
    @Test
    fun guessTheIdiomCountsMissesAndGivesHintThenAnswer() {
        val screen = open(MainD2Activity::class.java)
        awaitMain { screen.answer.isNotEmpty() }
        assertTrue(screen.text(R.id.tv_question).startsWith("猜成语: "))
        screen.enter(R.id.et_message, "一心一意")
        assertEquals("很遗憾，答错了。(1次)", screen.text(R.id.tv_tip))
        screen.enter(R.id.et_message, screen.answer)
        assertEquals("恭喜你，答对了！", screen.text(R.id.tv_tip))
        assertEquals(View.VISIBLE, screen.visibility(R.id.ll_result))

        screen.findViewById<View>(R.id.ll_refresh).performClick()
        assertEquals(View.GONE, screen.visibility(R.id.ll_result))
        assertEquals(View.INVISIBLE, screen.visibility(R.id.tv_tishi))
        screen.findViewById<View>(R.id.tv_get_tishi).performClick()
        assertEquals(View.VISIBLE, screen.visibility(R.id.tv_tishi))
        assertEquals("看答案", screen.text(R.id.tv_get_tishi))
        assertEquals(View.GONE, screen.visibility(R.id.ll_result))
        screen.findViewById<View>(R.id.tv_get_tishi).performClick()
        awaitMain { screen.text(R.id.tv_tishi).startsWith("拼音缩写: ") }
        assertEquals(View.VISIBLE, screen.visibility(R.id.ll_result))
        assertEquals(screen.answer, screen.text(R.id.tv_answer))
    }

    /**
     * The miss count reads 1 after a right line and then a wrong one, so a right line adds no
     * miss; asking for the answer prints it in the tip line.
     */
    @Test
    fun nextVerseChecksTheLineAndShowsTheAnswer() {
        val screen = open(MainD3Activity::class.java)
        awaitMain { screen.answer.isNotEmpty() }
        assertTrue(screen.text(R.id.tv_quest).startsWith("上句: "))
        screen.enter(R.id.et_answer, screen.answer)
        assertEquals("恭喜你，答对了！", screen.text(R.id.tv_tip))
        screen.enter(R.id.et_answer, "明月几时有")
        assertEquals("很遗憾，答错了。(1次)", screen.text(R.id.tv_tip))
        screen.findViewById<View>(R.id.tv_get_answer).performClick()
        assertEquals("答案: " + screen.answer, screen.text(R.id.tv_tip))
    }

    /**
     * answer holds the letter of the right card; the first other letter is tapped as the wrong
     * one, and only the right card shows the analysis.
     */
    @Test
    fun poetryQuizShowsTheAnalysisOnlyForTheRightCard() {
        val screen = open(MainD4Activity::class.java)
        awaitMain { screen.answer.isNotEmpty() }
        val cards = mapOf("A" to R.id.card_answer_a, "B" to R.id.card_answer_b, "C" to R.id.card_answer_c)
        screen.findViewById<View>(cards.getValue(cards.keys.first { it != screen.answer })).performClick()
        assertEquals("很遗憾，答错了。(1次)", screen.text(R.id.tv_tip))
        assertEquals(View.GONE, screen.visibility(R.id.ll_result))
        screen.findViewById<View>(cards.getValue(screen.answer)).performClick()
        assertEquals("恭喜你，答对了！", screen.text(R.id.tv_tip))
        assertEquals(View.VISIBLE, screen.visibility(R.id.ll_result))
        assertTrue(screen.text(R.id.tv_analytic).isNotEmpty())
    }

    /**
     * Only the first character of the answer is typed and it counts as right, so a part of the
     * answer is accepted; 北京 is expected to be wrong.
     */
    @Test
    fun placeRiddleAcceptsAPartOfTheAnswer() {
        val screen = open(MainD5Activity::class.java)
        awaitMain { screen.answer.isNotEmpty() }
        screen.enter(R.id.et_message, "北京")
        assertEquals("很遗憾，答错了。(1次)", screen.text(R.id.tv_tip))
        screen.enter(R.id.et_message, screen.answer.take(1))
        assertEquals("恭喜你，答对了！", screen.text(R.id.tv_tip))
    }

    /**
     * The answer with one character added is wrong, so only the exact text counts. The result
     * panel starts invisible, and asking for the answer shows both the answer and a reason.
     */
    @Test
    fun characterRiddleWantsTheExactAnswerAndRevealsTheReason() {
        val screen = open(MainD6Activity::class.java)
        awaitMain { screen.answer.isNotEmpty() }
        assertEquals(View.INVISIBLE, screen.visibility(R.id.ll_result))
        screen.enter(R.id.et_message, screen.answer + "子")
        assertEquals("很遗憾，答错了。(1次)", screen.text(R.id.tv_tip))
        screen.findViewById<View>(R.id.tv_get_answer).performClick()
        assertEquals("答案: " + screen.answer, screen.text(R.id.tv_tip))
        assertEquals(View.VISIBLE, screen.visibility(R.id.ll_result))
        assertTrue(screen.text(R.id.tv_reason).isNotEmpty())
        screen.enter(R.id.et_message, screen.answer)
        assertEquals("恭喜你，答对了！", screen.text(R.id.tv_tip))
    }
}
