// Stand-in for SuperRecyclerView's OnMoreListener (com.malinskiy:superrecyclerview 1.1.4).
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
