package com.lanrevel.common.ui.adapters.chapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder class load and bind the current view into an object of class
 * Extends ItemView to bind its data to the view
 */

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemView {}
