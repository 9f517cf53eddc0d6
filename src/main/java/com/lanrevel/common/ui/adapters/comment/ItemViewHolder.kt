package com.lanrevel.common.ui.adapters.comment

import android.view.View
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter

/**
 * View holder class load and bind the current view into an object of class
 * Extends ItemView and SwipeAdapter.ViewHolder to bind its data to the view in a swipeable view
 */

abstract class ItemViewHolder(itemView: View) : BaseSwipeAdapter.BaseSwipeableViewHolder(itemView), ItemView {}
