/*
 * Binds banner items to pages of a banner view. onCreateHolder inflates one page layout for each
 * holder, and onBindView copies an item's image resource, content and name into that page. The
 * adapter starts with an empty list.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.data.MainA0BannerItem
import com.evraria.module_main.databinding.ItemA0BannerBinding
import com.youth.banner.adapter.BannerAdapter

class MainA0BannerAdapter : BannerAdapter<MainA0BannerItem, MainA0BannerAdapter.HomeBannerViewHolder>(ArrayList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemA0BannerBinding.inflate(from, parent, false)
        return HomeBannerViewHolder(binding)
    }

    override fun onBindView(holder: HomeBannerViewHolder, entity: MainA0BannerItem, position: Int, size: Int) {
        holder.view.ivImage.setImageResource(entity.image)
        holder.view.tvContent.text = entity.content
        holder.view.tvName.text = entity.name
    }

    /**
     * Keeps the page binding so that onBindView can reach the page's views without looking them
     * up.
     */
    class HomeBannerViewHolder(val view: ItemA0BannerBinding) : RecyclerView.ViewHolder(view.root) {
    }
}
