/*
 * Base row holder that is swipeable and can show a review, so the adapter can pass it on as an
 * ItemView.
 */
package com.lanrevel.common.ui.adapters.novel_review

import android.view.View
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter.BaseSwipeableViewHolder

abstract class ItemViewHolder(itemView: View) : BaseSwipeableViewHolder(itemView), ItemView
