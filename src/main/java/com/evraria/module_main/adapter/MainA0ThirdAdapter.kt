/*
 * Shows video items with an image, a title and the item's message as details. Tapping an entry
 * starts the video player with the item's id under VIDEO_PLAY_URL and 0 under VIDEO_PLAY_NUMBER.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.data.MainA0VideoItem
import com.evraria.module_main.databinding.ItemA0ThirdBinding
import com.evraria.module_video.activity.NewBiliVideoPlayerActivity

class MainA0ThirdAdapter(context: Context) : BaseRvAdapter<MainA0VideoItem, ItemA0ThirdBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemA0ThirdBinding {
        return ItemA0ThirdBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemA0ThirdBinding, entity: MainA0VideoItem, position: Int) {

        binding.ivImage.setImageResource(entity.image)
        binding.tvTitle.text = entity.title
        binding.tvDetails.text = entity.message

        // Each bind replaces the previous listener, so a reused view never launches the video of
        // the item it showed before.
        binding.root.setOnFastClickListener {
            context.startActivity(Intent(context, NewBiliVideoPlayerActivity::class.java)
                .putExtra("VIDEO_PLAY_URL", entity.id)
                .putExtra("VIDEO_PLAY_NUMBER", 0)
            )
        }

    }
}
