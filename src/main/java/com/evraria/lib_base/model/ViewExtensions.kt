package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

private const val FAST_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores a click coming less than 500 ms after the last one it let through.
 */
fun View.setOnFastClickListener(action: (View) -> Unit) {
    var lastClick = -FAST_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= FAST_CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}
