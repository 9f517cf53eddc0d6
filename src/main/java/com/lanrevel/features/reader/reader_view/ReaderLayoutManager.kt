/*
 * The layout manager never lays out in reverse, and it switches to paged scrolling by attaching a
 * snap helper when set horizontal and detaching it when set vertical. attachToRecyclerView must
 * run before the orientation becomes horizontal, because the helper attaches to the stored
 * recyclerView. Any exception during layout is logged through Timber instead of being thrown. Snap
 * scrolls are fast, at 15 ms per inch and capped at 100 ms.
 */
package com.lanrevel.features.reader.reader_view

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ReaderLayoutManager : LinearLayoutManager {
    /**
     * This is non-null only while horizontal, and it also keeps setOrientation from attaching a
     * second helper.
     */
    private var snapHelper: SnapHelper? = null
    var recyclerView: RecyclerView? = null

    constructor(context: Context?) : super(context) {
        // reverseLayout is forced to false in every constructor, whatever the argument or XML
        // attributes say.
        reverseLayout = false
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        this.reverseLayout = false
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        reverseLayout = false
    }

    /**
     * rv is stored first so setOrientation can later attach the snap helper to it.
     */
    fun attachToRecyclerView(rv: RecyclerView) {
        this.recyclerView = rv
        rv.layoutManager = this
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Timber.e(e, "[ReaderLayoutManager] onLayoutChildren()")
        }
    }

    override fun setOrientation(orientation: Int) {
        Timber.d("orientation: $orientation")

        when {
            // Thanks to the null checks, repeating the current orientation neither recreates nor
            // detaches the helper.
            orientation == RecyclerView.HORIZONTAL && snapHelper == null -> {
                snapHelper = ReaderSnapHelper()
                snapHelper!!.attachToRecyclerView(recyclerView)
            }
            orientation == RecyclerView.VERTICAL && snapHelper != null -> {
                snapHelper?.attachToRecyclerView(null)
                snapHelper = null
            }
        }

        super.setOrientation(orientation)
    }

    inner class ReaderSnapHelper : LinearSnapHelper() {
        override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
            // The stock scroller is used when the manager cannot supply a scroll vector or no
            // RecyclerView with a layout manager is attached.
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider || recyclerView == null || recyclerView?.layoutManager == null) {
                return super.createSnapScroller(layoutManager)
            }
            return object : LinearSmoothScroller(recyclerView!!.context) {
                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                    // The scroll time comes from the larger absolute snap offset, and a zero time
                    // leaves the action unchanged.
                    val snapDistances = calculateDistanceToFinalSnap(recyclerView!!.layoutManager!!, targetView)
                    val dx = snapDistances!![0]
                    val dy = snapDistances[1]
                    val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // For example, at 440 dpi this gives 15/440, or about 0.034 ms per pixel, and
                    // null metrics give 15 ms per pixel.
                    return MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: 1)
                }

                /**
                 * For example, 1080 px at 440 dpi takes about 37 ms, under the cap, while longer
                 * distances are capped at 100 ms.
                 */
                override fun calculateTimeForScrolling(dx: Int): Int {
                    return min(
                        MAX_SCROLL_ON_FLING_DURATION,
                        super.calculateTimeForScrolling(dx)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is in milliseconds and limits each snap scroll step.
         */
        private const val MAX_SCROLL_ON_FLING_DURATION = 100

        // Duration in milliseconds it takes to scroll one inch.
        private const val MILLISECONDS_PER_INCH = 15F
    }
}
