/*
 * Tracks the settled page itself. A scroll listener reports a page only when scrolling stops on a
 * new one, and showPage records its target first, so a jump made by code is not reported back.
 * nextPage and prevPage step from currentPage with a smooth scroll.
 */
package com.lanrevel.features.reader.reader_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lanrevel.common.data.model.theme.ThemeSetting

/**
 * The reader's pages: a RecyclerView laid out by ReaderLayoutManager, paging horizontally or
 * scrolling vertically per the theme; the listener hears the page it settles on.
 */
class ReaderView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val readerLayoutManager = ReaderLayoutManager(context).also { it.attachToRecyclerView(this) }
    /**
     * Starts at NO_POSITION, so the first page that settles is always reported.
     */
    private var lastPage = NO_POSITION
    var listener: ReaderListener? = null

    /**
     * The first fully visible item, or the first partly visible one when no item fits wholly, as
     * mid-scroll or with a page taller than the view; NO_POSITION when there are no items.
     */
    val currentPage: Int
        get() = readerLayoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: readerLayoutManager.findFirstVisibleItemPosition()

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val page = currentPage
                if (page != NO_POSITION && page != lastPage) {
                    lastPage = page
                    listener?.onPageChanged(page)
                }
            }
        })
    }

    fun applyTheme(setting: ThemeSetting) {
        readerLayoutManager.orientation = if (setting.isVerticalScroll) VERTICAL else HORIZONTAL
    }

    fun showPage(page: Int) {
        lastPage = page
        scrollToPosition(page)
    }

    fun nextPage() = smoothScrollToPosition(currentPage + 1)

    /**
     * Clamped at zero, so from page 0 the target stays 0.
     */
    fun prevPage() = smoothScrollToPosition(maxOf(currentPage - 1, 0))
}
