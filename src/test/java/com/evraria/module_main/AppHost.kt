package com.evraria.module_main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs the app in its host, Robolectric: starts the launcher, shows each tab and prints what it
 * shows. With -Dapp.open=MainB4Activity (any screen of com.evraria.module_main.activity) it then
 * opens that screen and prints it once its answers have come in. Run: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity, title: String) {
        println("== $title")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    @Test
    fun run() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.ll_tabs)
        for (index in 0 until tabs.childCount) {
            tabs.getChildAt(index).performClick()
            idleMain()
            show(main, "tab ${(tabs.getChildAt(index) as TextView).text}")
        }
        val screen = System.getProperty("app.open") ?: return
        val activityClass = Class.forName("com.evraria.module_main.activity.$screen").asSubclass(Activity::class.java)
        val opened = Robolectric.buildActivity(activityClass).setup().get()
        repeat(30) {
            Thread.sleep(100)
            idleMain()
        }
        show(opened, screen)
    }
}
