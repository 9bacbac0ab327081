package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_network.discory.RetrofitUtils
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.tianapi.TianApiServer
import java.io.File

/** Starts the launcher and opens tab index (0 for A0 … 4 for E0). */
fun launchTab(index: Int): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<LinearLayout>(R.id.ll_tabs).getChildAt(index).performClick()
    idleMain()
    return activity
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** The text of the latest toast; utilcodex shows its toasts through a view of its own. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The text that the TextView id shows. */
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

/** The row view at position, after the list has laid it out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Idles the main looper until condition holds: the answers of the io thread land there. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        idleMain()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen did not get there in 10 s")
}

/** A test of screens that ask the TianAPI stand-in, started on a free port for each test. */
abstract class TianApiScreenTest {
    lateinit var server: TianApiServer

    @Before
    fun startServer() = serve(File(TianApiServer.DATA_DIR))

    /** Points the app at a stand-in that serves the data files of dataDir, in place of any before it. */
    fun serve(dataDir: File) {
        if (::server.isInitialized) server.stop()
        server = TianApiServer(dataDir).start()
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RetrofitUtils.BASE_URL_PROPERTY)
    }

    fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()
}
