/*
 * Shows each MainB4ResultEntity as one list row: its content text, then its mrname prefixed with a
 * dash. BaseRvAdapter calls getViewBinding to create rows and bindView to fill them.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemB4ItemBinding
import com.evraria.module_main.http.MainB4ResultEntity

class MainB4Adapter(context: Context) : BaseRvAdapter<MainB4ResultEntity, ItemB4ItemBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemB4ItemBinding {
        // Passing false leaves attaching the row to the list, so parent only supplies layout
        // parameters.
        return ItemB4ItemBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemB4ItemBinding,
        entity: MainB4ResultEntity,
        position: Int
    ) {
        entity.let {
            binding.tvContent.text = it.content
            binding.tvMrname.text = "——${it.mrname}"
        }
    }
}
