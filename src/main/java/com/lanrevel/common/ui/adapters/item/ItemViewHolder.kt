package com.lanrevel.common.ui.adapters.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

/**
 * View holder class load and bind the current view into an object of class
 * Extends ItemView to bind its data to the view
 */

abstract class ItemViewHolder<T : Serializable>(itemView: View) :
        RecyclerView.ViewHolder(itemView), ItemView<T>
