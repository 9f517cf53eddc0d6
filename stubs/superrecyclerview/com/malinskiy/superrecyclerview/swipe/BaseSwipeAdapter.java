// Stand-in for SuperRecyclerView's swipe.BaseSwipeAdapter on AndroidX: a RecyclerView adapter whose
// holders know the SwipeLayout of their row (null for rows without one).
package com.malinskiy.superrecyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's adapter, this stub tracks no open or closed swipe rows.
 */
public abstract class BaseSwipeAdapter<VH extends BaseSwipeAdapter.BaseSwipeableViewHolder> extends RecyclerView.Adapter<VH> {

    public static class BaseSwipeableViewHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;

        public BaseSwipeableViewHolder(View itemView) {
            super(itemView);
            swipeLayout = find(itemView);
        }

        private static SwipeLayout find(View view) {
            if (view instanceof SwipeLayout) return (SwipeLayout) view;
            if (!(view instanceof ViewGroup)) return null;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeLayout found = find(group.getChildAt(i));
                if (found != null) return found;
            }
            return null;
        }
    }
}
