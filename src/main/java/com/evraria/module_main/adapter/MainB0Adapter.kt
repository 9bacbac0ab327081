/*
 * Shows cards with an image and a title and turns a tap into navigation: each card's
 * activityNumber picks one of six screens to start. The mapping from number to screen exists only
 * in the when block below.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.activity.MainB1Activity
import com.evraria.module_main.activity.MainB2Activity
import com.evraria.module_main.activity.MainB3Activity
import com.evraria.module_main.activity.MainB4Activity
import com.evraria.module_main.activity.MainB5Activity
import com.evraria.module_main.activity.MainB6Activity
import com.evraria.module_main.data.B0CardItem
import com.evraria.module_main.databinding.ItemB0CardBinding

class MainB0Adapter(context: Context) : BaseRvAdapter<B0CardItem, ItemB0CardBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemB0CardBinding {
        return ItemB0CardBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemB0CardBinding, entity: B0CardItem, position: Int) {
        binding.ivImage.setImageResource(entity.imageId)
        binding.tvTitle.text = entity.title
        binding.rlCard.setOnClickListener {
            // Numbers 1 to 6 map to MainB1Activity through MainB6Activity. Any other value, such
            // as 0 or 7, matches no branch, and the tap does nothing. Adding a screen needs both a
            // new card number and a new branch here.
            when (entity.activityNumber) {
                1 -> context.startActivity(Intent(context, MainB1Activity::class.java))
                2 -> context.startActivity(Intent(context, MainB2Activity::class.java))
                3 -> context.startActivity(Intent(context, MainB3Activity::class.java))
                4 -> context.startActivity(Intent(context, MainB4Activity::class.java))
                5 -> context.startActivity(Intent(context, MainB5Activity::class.java))
                6 -> context.startActivity(Intent(context, MainB6Activity::class.java))
            }
        }
    }
}
