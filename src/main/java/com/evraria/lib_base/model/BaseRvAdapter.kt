package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings: subclasses inflate a row and bind one entity to it.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.BaseViewHolder<VB>>() {
    private val dataList: MutableList<T> = mutableListOf()

    /** The context of the list the rows live in; set when the first row is created. */
    protected lateinit var context: Context

    lateinit var mItemClickListener: OnListClickListener<T>

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    /** Shows these items; the list may be the very one passed before, so it is copied first. */
    fun refreshData(list: List<T>) {
        val items = list.toList()
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        context = parent.context
        return BaseViewHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        bindView(holder.binding, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, entity: T)
    }
}
