/*
 * Shows video items as entries with a title and an image. Tapping an entry opens the video player
 * screen and passes the item's id as VIDEO_PLAY_URL and 0 as VIDEO_PLAY_NUMBER.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.data.MainA0VideoItem
import com.evraria.module_main.databinding.ItemA0SecondBinding
import com.evraria.module_video.activity.NewBiliVideoPlayerActivity

class MainA0SecondAdapter(context: Context) : BaseRvAdapter<MainA0VideoItem, ItemA0SecondBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemA0SecondBinding {
        return ItemA0SecondBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemA0SecondBinding, entity: MainA0VideoItem, position: Int) {
        binding.tvTitle.text = entity.title
        binding.ivImage.setImageResource(entity.image)
        // The listener is set again on every bind, so a recycled view always opens the video of
        // the item it currently shows.
        binding.root.setOnFastClickListener {
            context.startActivity(Intent(context, NewBiliVideoPlayerActivity::class.java)
                .putExtra("VIDEO_PLAY_URL", entity.id)
                .putExtra("VIDEO_PLAY_NUMBER", 0))
        }
    }
}
