/*
 * Shows each String as a single row title followed by an arrow, with BaseRvAdapter creating rows
 * via getViewBinding and filling them via bindView.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemD1ItemBinding

class MainD1Adapter(context: Context) : BaseRvAdapter<String, ItemD1ItemBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemD1ItemBinding {
        return ItemD1ItemBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemD1ItemBinding,
        entity: String,
        position: Int
    ) {
        // An entry such as Intro is shown as Intro ->.
        binding.tvTitle.text="$entity ->"
    }
}
