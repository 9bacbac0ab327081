/*
 * Shows plain strings as titled entries and passes each tap on to the base adapter's
 * mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemB1ItemBinding

class MainB1Adapter(context: Context) : BaseRvAdapter<String, ItemB1ItemBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemB1ItemBinding {
        return ItemB1ItemBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemB1ItemBinding, entity: String, position: Int) {
        binding.tvTitle.text = entity
        binding.llItem.setOnClickListener {
            // Passes the tapped view, the position captured at bind time and the string itself, so
            // the receiver needs no lookup in the list.
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
