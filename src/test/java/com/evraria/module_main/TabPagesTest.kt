/*
 * Robolectric tests drive each tab of the main screen. Each test opens a tab, clicks rows, cards
 * or banner pages, and checks the intent started next: its target activity and extras. Where the
 * target shows a web page, loadedUrl builds the started activity from that same intent and reads
 * what its WebView loaded, so the check covers how the target uses the extras. The last test also
 * walks through the feedback form, the timed cache-clearing dialog and the about page.
 */
package com.evraria.module_main

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.module_main.activity.MainB1Activity
import com.evraria.module_main.activity.MainB2Activity
import com.evraria.module_main.activity.MainB3Activity
import com.evraria.module_main.activity.MainB4Activity
import com.evraria.module_main.activity.MainB5Activity
import com.evraria.module_main.activity.MainB6Activity
import com.evraria.module_main.activity.MainD1Activity
import com.evraria.module_main.activity.MainD2Activity
import com.evraria.module_main.activity.MainD3Activity
import com.evraria.module_main.activity.MainD4Activity
import com.evraria.module_main.activity.MainD5Activity
import com.evraria.module_main.activity.MainD6Activity
import com.evraria.module_main.data.c0BannerList
import com.evraria.module_video.activity.NewBiliVideoPlayerActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabPagesTest {

    /**
     * Builds activityClass from the captured intent and runs it through setup(). It then reads,
     * from the Robolectric shadow of the WebView with webViewId, the URL that view last loaded.
     */
    private fun loadedUrl(intent: Intent, activityClass: Class<out android.app.Activity>, webViewId: Int): String {
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        return shadowOf(activity.findViewById<WebView>(webViewId)).lastLoadedUrl
    }

    @Test
    fun homeListsShowTheirItemsAndAVideoTapOpensThePlayer() {
        val activity = launchTab(0)
        // realCount is the number of banner data items. A looping banner adds extra pages to its
        // pager, which is why the classics test subtracts one from currentItem.
        assertEquals(3, activity.findViewById<Banner<*, *>>(R.id.br_a0_banner).realCount)
        val second = activity.findViewById<RecyclerView>(R.id.rv_list_02)
        val third = activity.findViewById<RecyclerView>(R.id.rv_list_03)
        assertEquals(3, second.adapter!!.itemCount)
        assertEquals(5, third.adapter!!.itemCount)

        // Each triple is a list, the row position to click in it, and the video id that row must
        // pass on. Here that is row 2 of the second list and row 1 of the third.
        for ((list, position, id) in listOf(Triple(second, 2, "BV1Yr4y1H7tV"), Triple(third, 1, "BV1bL411p7ei"))) {
            list.row(position).performClick()
            val intent = nextStarted(activity)
            assertEquals(NewBiliVideoPlayerActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getStringExtra("VIDEO_PLAY_URL"))
            // The default of -1 makes a missing extra fail, since only an explicit 0 passes.
            assertEquals(0, intent.getIntExtra("VIDEO_PLAY_NUMBER", -1))
            val url = loadedUrl(intent, NewBiliVideoPlayerActivity::class.java, R.id.wv_player)
            // Episode number 0 must become p=1 in the player URL. The URL is also the assertion
            // message, so a failure shows it.
            assertTrue(url, url.contains("bvid=$id&p=1"))
        }
    }

    @Test
    fun studyCardOpensItsScreenByActivityNumber() {
        val activity = launchTab(1)
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Card position i must open the (i+1)-th screen: position 0 opens MainB1Activity and
        // position 5 opens MainB6Activity.
        listOf(MainB1Activity::class, MainB2Activity::class, MainB3Activity::class, MainB4Activity::class,
            MainB5Activity::class, MainB6Activity::class).forEachIndexed { position, screen ->
            list.row(position).findViewById<View>(R.id.rl_card).performClick()
            assertEquals(screen.java.name, nextStarted(activity).component!!.className)
        }
    }

    @Test
    fun classicsPageTapOpensTheBookInTheBrowser() {
        val activity = launchTab(2)
        val banner = activity.findViewById<Banner<*, *>>(R.id.br_banner)
        assertEquals(8, banner.realCount)
        val pager = banner.viewPager2
        // The first child of the ViewPager2 is its inner RecyclerView. Taking the holder at
        // currentItem clicks the page that is actually on screen.
        val pages = pager.getChildAt(0) as RecyclerView
        val page = pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        page.findViewById<View>(R.id.ll_item).performClick()
        val intent = nextStarted(activity)
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        // Because of the leading loop page, currentItem 1 maps to c0BannerList[0].
        assertEquals(c0BannerList[banner.currentItem - 1].url, loadedUrl(intent, BrowserActivity::class.java, R.id.wv_page))
    }

    @Test
    fun gameCardsAlternateTheirLayoutsAndOpenTheirScreens() {
        val activity = launchTab(3)
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        listOf(MainD1Activity::class, MainD2Activity::class, MainD3Activity::class, MainD4Activity::class,
            MainD5Activity::class, MainD6Activity::class).forEachIndexed { position, screen ->
            val row = list.row(position)
            // Even positions show rl_way_01 and odd ones show rl_way_02. For example, position 3
            // gives 3 % 2 == 1, so only rl_way_02 is visible.
            assertEquals(position % 2 == 0, row.findViewById<View>(R.id.rl_way_01).visibility == View.VISIBLE)
            assertEquals(position % 2 == 1, row.findViewById<View>(R.id.rl_way_02).visibility == View.VISIBLE)
            row.performClick()
            assertEquals(screen.java.name, nextStarted(activity).component!!.className)
        }
    }

    @Test
    fun mineRowsOpenTheirPages() {
        val activity = launchTab(4)
        // Clicks the view with this id on the mine tab and returns the intent that click started.
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return nextStarted(activity)
        }

        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, tap(R.id.ll_item_01)).setup().get()
        // Sending with an empty message must show a toast and start nothing. idleMain lets posted
        // work run before the toast is read.
        feedback.findViewById<View>(R.id.tv_send).performClick()
        idleMain()
        assertEquals("反馈内容不能为空", latestToast())
        feedback.findViewById<EditText>(R.id.et_message).setText("题目太少了")
        feedback.findViewById<View>(R.id.tv_send).performClick()
        // With text present, sending starts a SENDTO intent to a bare mailto: with no address,
        // carrying the message as EXTRA_TEXT.
        val mail = nextStarted(feedback)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("题目太少了", mail.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.ll_item_02).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("清理中...", shadowOf(dialog).message)
        // The dialog must still show after 1400 ms and be gone by 1500 ms, so the dismissal delay
        // falls within that window.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(1400))
        assertTrue(dialog.isShowing)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)
        assertEquals("清理成功", latestToast())

        // The privacy row opens a page bundled in the app's assets, not a remote page.
        assertEquals("file:///android_asset/privacy.html", loadedUrl(tap(R.id.ll_item_03), BrowserActivity::class.java, R.id.wv_page))
        assertEquals(ContentProviderActivity::class.java.name, tap(R.id.ll_item_04).component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, tap(R.id.ll_item_05)).setup().get()
        assertEquals("版本 1.0", about.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())
    }
}
