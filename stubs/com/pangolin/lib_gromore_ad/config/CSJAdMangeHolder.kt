// STAND-IN for the ad SDK, which is not rebuilt here: it reaches no network and shows no ad, only
// a plain marker in the ad slot (nothing for a VIP), so that the pages that load ads run.
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

object CSJAdMangeHolder {
    fun loadInformationFlowAd(activity: Activity, container: FrameLayout, codeId: String, isVip: Boolean) {
        container.removeAllViews()
        container.visibility = if (isVip) View.GONE else View.VISIBLE
        if (!isVip) {
            container.addView(TextView(activity).apply { text = "广告位 $codeId" })
        }
    }
}
