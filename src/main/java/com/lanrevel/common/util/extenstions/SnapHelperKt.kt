/*
 * Smooth-scrolls so the item at a position lands on the SnapHelper's snap point. Nothing happens
 * when that item has no laid-out view holder or no snap distance is computed.
 */
package com.lanrevel.common.util.extenstions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.snapToPosition(recyclerView: RecyclerView, position: Int) {
    val view = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
    view ?: return
    val snapDistance = this.calculateDistanceToFinalSnap(
        recyclerView.layoutManager!!,
        view
    ) ?: return
    recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
}
