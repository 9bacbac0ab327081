/*
 * Feeds C0BannerItem entries into a youth banner that starts from an empty list. Each page shows
 * an image, a bracketed name and a message, and tapping the page opens its url in BrowserActivity
 * with the context given at construction.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.data.C0BannerItem
import com.evraria.module_main.databinding.ItemC0BannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner适配器
 */
class MainC0Adapter(val context: Context) :
    BannerAdapter<C0BannerItem, MainC0Adapter.MainThreeBannerViewHolder>(ArrayList()) {

    /**
     * Inflates from the parent's context without attaching, since RecyclerView adds the holder's
     * root itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MainThreeBannerViewHolder {
        return MainThreeBannerViewHolder(
            ItemC0BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindView(
        holder: MainThreeBannerViewHolder,
        entity: C0BannerItem,
        position: Int,
        size: Int
    ) {
        holder.view.ivImage.setImageResource(entity.imageId)
        holder.view.tvName.text = "《${entity.name}》"
        holder.view.tvMessage.text = entity.message
        // Each bind replaces the listener, so a reused page opens only its current entity's url.
        holder.view.llItem.setOnClickListener {
            BrowserActivity.start(context, entity.url)
        }
    }

    class MainThreeBannerViewHolder(val view: ItemC0BannerBinding) :
        RecyclerView.ViewHolder(view.root)
}
