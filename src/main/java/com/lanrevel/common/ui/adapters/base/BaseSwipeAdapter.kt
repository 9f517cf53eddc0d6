package com.lanrevel.common.ui.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter as SwipeAdapter

/**
 * This is a base adapter class where VH is view holder and VB is type of ViewBinding
 * This class extends SwipeAdapter to handle swipe tasks
 */

abstract class BaseSwipeAdapter<VH : SwipeAdapter.BaseSwipeableViewHolder, VB : ViewBinding> : SwipeAdapter<VH>() {

    /**
     * Called once per new holder. SwipeAdapter reuses it across positions, so keep per-item state
     * out of holder creation.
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
        // attachToRoot is false because the list attaches the item view itself; parent is passed
        // only so layout params resolve.
        val binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return onCreateItemViewHolder(binding as VB)
    }
}
