/*
 * A Robolectric test puts chineseFilter on an EditText and checks two paths. Text set with setText
 * loses its Latin letters, digits, space and punctuation, leaving only the Chinese characters.
 * Appending "ok" through append leaves the text unchanged.
 */
package com.evraria.module_main.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChineseFilterTest {
    @Test
    fun onlyChineseCharactersGetIn() {
        val box = EditText(RuntimeEnvironment.getApplication())
        box.filters = arrayOf(chineseFilter)
        box.setText("画abc蛇 添1足!")
        assertEquals("画蛇添足", box.text.toString())
        box.append("ok")
        assertEquals("画蛇添足", box.text.toString())
    }
}
