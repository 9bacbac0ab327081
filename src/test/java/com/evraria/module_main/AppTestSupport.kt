package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

/** The row view at position, after the list has laid it out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
