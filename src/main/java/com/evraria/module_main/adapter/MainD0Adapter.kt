/*
 * Lists D0CardItem cards whose layout alternates by position and whose tap opens one of six detail
 * activities. bindView picks one of two row layouts, fills it from the entity and sets a click
 * listener that maps activityNumber to an activity class.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.activity.MainD1Activity
import com.evraria.module_main.activity.MainD2Activity
import com.evraria.module_main.activity.MainD3Activity
import com.evraria.module_main.activity.MainD4Activity
import com.evraria.module_main.activity.MainD5Activity
import com.evraria.module_main.activity.MainD6Activity
import com.evraria.module_main.data.D0CardItem
import com.evraria.module_main.databinding.ItemD0CardBinding

class MainD0Adapter(context: Context) : BaseRvAdapter<D0CardItem, ItemD0CardBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemD0CardBinding {
        return ItemD0CardBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemD0CardBinding,
        entity: D0CardItem,
        position: Int
    ) {
        entity.let {
            // Even positions use the first layout and odd ones the second: position 0 shows
            // rlWay01, position 3 shows rlWay02. Both visibilities are set on every bind because
            // rows are reused and may still show the other layout.
            if (position%2==0){
                binding.rlWay01.visibility= View.VISIBLE
                binding.rlWay02.visibility= View.GONE
                binding.ivImage01.setImageResource(it.imageId)
                binding.tvTitle01.text=it.title
                binding.tvMessage01.text=it.message
            }else{
                binding.rlWay01.visibility= View.GONE
                binding.rlWay02.visibility= View.VISIBLE
                binding.ivImage02.setImageResource(it.imageId)
                binding.tvTitle02.text=it.title
                binding.tvMessage02.text=it.message
            }
            binding.llItem.setOnClickListener {
                // Only values 1 to 6 start an activity; any other activityNumber makes the tap do
                // nothing.
                when(entity.activityNumber){
                    1 ->context.startActivity(Intent(context,MainD1Activity::class.java))
                    2 -> context.startActivity(Intent(context, MainD2Activity::class.java))
                    3 -> context.startActivity(Intent(context, MainD3Activity::class.java))
                    4 -> context.startActivity(Intent(context, MainD4Activity::class.java))
                    5 -> context.startActivity(Intent(context, MainD5Activity::class.java))
                    6 -> context.startActivity(Intent(context, MainD6Activity::class.java))
                }
            }
        }
    }
}
