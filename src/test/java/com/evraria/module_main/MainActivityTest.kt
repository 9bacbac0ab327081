/*
 * Checks in Robolectric that clicking each of the five children of ll_tabs, in order, puts the
 * matching page fragment into fl_container, shows it and marks that tab selected.
 */
package com.evraria.module_main

import android.widget.LinearLayout
import com.evraria.module_main.fragment.MainA0Fragment
import com.evraria.module_main.fragment.MainB0Fragment
import com.evraria.module_main.fragment.MainC0Fragment
import com.evraria.module_main.fragment.MainD0Fragment
import com.evraria.module_main.fragment.MainE0Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensOnA0AndEachTabShowsItsPage() {
        val activity = launchTab(0)
        val tabs = activity.findViewById<LinearLayout>(R.id.ll_tabs)
        // The pages are listed in tab order, so index 0 pairs with A0 and index 4 with E0.
        listOf(MainA0Fragment::class, MainB0Fragment::class, MainC0Fragment::class, MainD0Fragment::class, MainE0Fragment::class)
            .forEachIndexed { index, page ->
                tabs.getChildAt(index).performClick()
                // Runs what the click posted to the main looper before the container is read.
                idleMain()
                val shown = activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!
                assertEquals(page, shown::class)
                assertTrue(shown.view!!.isShown)
                assertTrue(tabs.getChildAt(index).isSelected)
            }
    }
}
