// Stand-in for SuperRecyclerView (com.malinskiy:superrecyclerview 1.1.4, built on the old support
// library) on AndroidX: a RecyclerView in a SwipeRefreshLayout, inflated from the layout named by the
// app:mainLayoutId attribute (default layout_superrecyclerview_verticalscroll) with the ids
// ptr_layout, @android:id/list, @android:id/progress (ViewStub), more_progress (ViewStub), empty
// (ViewStub). It asks the OnMoreListener for more when the list nears its end and shows the empty
// view when the adapter has no items.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Only the mainLayoutId attribute is read from XML here, so the library's other attributes, such
 * as padding, clipToPadding, scrollbar style and the layout_empty, layout_progress and
 * layout_moreProgress layouts, have no effect in this stub.
 */
public class SuperRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mPtrLayout;
    protected View mProgressView;
    protected View mMoreProgressView;
    protected ViewStub mMoreProgress;
    protected ViewStub mEmpty;
    protected int mEmptyId;
    protected View mEmptyView;
    protected OnMoreListener mOnMoreListener;
    protected boolean isLoadingMore;
    protected int ITEM_LEFT_TO_LOAD_MORE = 10;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { update(); }
        @Override public void onItemRangeChanged(int start, int count) { update(); }
        @Override public void onItemRangeInserted(int start, int count) { update(); }
        @Override public void onItemRangeRemoved(int start, int count) { update(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { update(); }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layout = context.getResources().getIdentifier("layout_superrecyclerview_verticalscroll", "layout", context.getPackageName());
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("mainLayoutId".equals(attrs.getAttributeName(i))) layout = attrs.getAttributeResourceValue(i, layout);
        }
        if (!isInEditMode()) initView(LayoutInflater.from(context).inflate(layout, this));
    }

    private void initView(View v) {
        mPtrLayout = v.findViewById(getResources().getIdentifier("ptr_layout", "id", getContext().getPackageName()));
        mPtrLayout.setEnabled(false);
        mProgressView = inflateStub(v.findViewById(android.R.id.progress));
        mMoreProgress = v.findViewById(getResources().getIdentifier("more_progress", "id", getContext().getPackageName()));
        mEmpty = v.findViewById(getResources().getIdentifier("empty", "id", getContext().getPackageName()));
        // Nothing in this stub ever sets mEmptyId, so it stays 0, no empty view is inflated, and
        // getEmptyView returns null. The library instead takes this id from the layout_empty
        // attribute.
        if (mEmptyId != 0) {
            mEmpty.setLayoutResource(mEmptyId);
            mEmptyView = mEmpty.inflate();
        }
        initRecyclerView(v);
    }

    /** Inflates a ViewStub; a stub without a layout becomes a plain ProgressBar in its place. */
    private static View inflateStub(ViewStub stub) {
        if (stub.getLayoutResource() != 0) return stub.inflate();
        ViewGroup parent = (ViewGroup) stub.getParent();
        ProgressBar bar = new ProgressBar(stub.getContext());
        bar.setId(stub.getInflatedId() != NO_ID ? stub.getInflatedId() : stub.getId());
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        parent.addView(bar, index, stub.getLayoutParams());
        return bar;
    }

    protected void initRecyclerView(View view) {
        mRecycler = view.findViewById(android.R.id.list);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, reach
                // the load-more check here, so a StaggeredGridLayoutManager never asks for more in
                // this stub. The library also handles staggered grids.
                if (mOnMoreListener == null || isLoadingMore || !(manager instanceof LinearLayoutManager)) return;
                int total = manager.getItemCount();
                int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                if (total > 0 && last >= 0 && total - 1 - last <= ITEM_LEFT_TO_LOAD_MORE) {
                    isLoadingMore = true;
                    showMoreProgress();
                    mOnMoreListener.onMoreAsked(total, ITEM_LEFT_TO_LOAD_MORE, last);
                }
            }
        });
    }

    private void update() {
        mProgressView.setVisibility(GONE);
        isLoadingMore = false;
        mPtrLayout.setRefreshing(false);
        hideMoreProgress();
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        if (mEmptyView != null) mEmptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecycler.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        mProgressView.setVisibility(GONE);
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mPtrLayout.setRefreshing(refreshing);
    }

    /** Asks the listener for more once no more than {@code max} items are left below the last visible one. */
    public void setupMoreListener(OnMoreListener listener, int max) {
        mOnMoreListener = listener;
        ITEM_LEFT_TO_LOAD_MORE = max;
    }

    public void showRecycler() {
        mRecycler.setVisibility(VISIBLE);
    }

    public void hideRecycler() {
        mRecycler.setVisibility(GONE);
    }

    public void showMoreProgress() {
        if (mMoreProgressView == null) mMoreProgressView = inflateStub(mMoreProgress);
        mMoreProgressView.setVisibility(VISIBLE);
    }

    public void hideMoreProgress() {
        if (mMoreProgressView != null) mMoreProgressView.setVisibility(GONE);
    }
}
