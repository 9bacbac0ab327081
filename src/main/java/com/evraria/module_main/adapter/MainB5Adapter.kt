/*
 * Shows each MainB5ResultEntity as a list row with its title wrapped in Chinese book-title marks
 * above its content. BaseRvAdapter creates rows through getViewBinding and fills them through
 * bindView.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemB5ItemBinding
import com.evraria.module_main.http.MainB5ResultEntity

class MainB5Adapter(context: Context) : BaseRvAdapter<MainB5ResultEntity, ItemB5ItemBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemB5ItemBinding {
        return ItemB5ItemBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemB5ItemBinding,
        entity: MainB5ResultEntity,
        position: Int
    ) {
        entity.let {
            // A title of abc is shown as 《abc》.
            binding.tvTitle.text = "《${it.title}》"
            binding.tvContent.text = it.content
        }
    }
}
