/*
 * Shows each MainB6Result as a list row pairing its en text with its zh text. BaseRvAdapter
 * creates rows through getViewBinding and then calls bindView per position, which overwrites both
 * fields on reused rows.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemB6ItemBinding
import com.evraria.module_main.http.MainB6Result

class MainB6Adapter(context: Context) : BaseRvAdapter<MainB6Result, ItemB6ItemBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemB6ItemBinding {
        return ItemB6ItemBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemB6ItemBinding,
        entity: MainB6Result,
        position: Int
    ) {
        entity.let {
            binding.tvEn.text = it.en
            binding.tvZn.text = it.zh
        }
    }
}
