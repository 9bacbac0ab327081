/*
 * Loads Bilibili's embedded player page in a WebView, with the BV id, a one-based part number and
 * autoplay as query parameters. JavaScript and playback without a user tap are switched on so the
 * page can start the video, and the WebView is destroyed before the screen.
 */
package com.evraria.module_video.activity

import android.webkit.WebChromeClient
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityVideoPlayerBinding

/**
 * Plays a Bilibili video, named by its BV id in VIDEO_PLAY_URL and its part in VIDEO_PLAY_NUMBER
 * (0 for the first), in Bilibili's embedded player page.
 */
class NewBiliVideoPlayerActivity : BaseViewModelActivity<ActivityVideoPlayerBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityVideoPlayerBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)

    override fun initView() {
        val bvid = intent.getStringExtra("VIDEO_PLAY_URL")
        // The extra counts parts from 0 and the page counts from 1: VIDEO_PLAY_NUMBER 2 gives p=3,
        // and no extra gives p=1.
        val part = intent.getIntExtra("VIDEO_PLAY_NUMBER", 0) + 1
        binding.wvPlayer.settings.javaScriptEnabled = true
        binding.wvPlayer.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvPlayer.webChromeClient = WebChromeClient()
        binding.wvPlayer.loadUrl("$PLAYER_PAGE?bvid=$bvid&p=$part&autoplay=1")
    }

    override fun onDestroy() {
        binding.wvPlayer.destroy()
        super.onDestroy()
    }

    companion object {
        private const val PLAYER_PAGE = "https://player.bilibili.com/player.html"
    }
}
