package com.lanrevel.common.ui.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * This is a base adapter class where VH is view holder and VB is type of ViewBinding
 */

abstract class BaseAdapter<VH : RecyclerView.ViewHolder, VB : ViewBinding> :
    RecyclerView.Adapter<VH>() {

    /**
     * Called once per new holder. RecyclerView reuses the holder for many positions, so per-item
     * data belongs in binding, not here.
     */
    protected abstract fun onCreateItemViewHolder(binding: VB): VH

    /**
     * Create a new binding instance for current view type
     */

    abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB?

    /**
     * Inflate binding layout and return ItemViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // parent is still passed so layout params resolve.
        val binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return onCreateItemViewHolder(binding as VB)
    }
}
