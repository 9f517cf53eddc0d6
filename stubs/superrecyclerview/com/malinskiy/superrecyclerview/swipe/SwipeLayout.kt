// Stand-in for SuperRecyclerView's swipe.SwipeLayout on AndroidX. The first child is the bottom view
// (e.g. a delete button), the last child the surface. Inside a RecyclerView, a sideways drag on the row
// moves the surface to show the bottom view at the drag edge; on release it settles open or closed.
package com.malinskiy.superrecyclerview.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    enum class DragEdge { Left, Right }

    enum class ShowMode { LayDown, PullOut }

    private var dragEdge = DragEdge.Right
    private var showMode = ShowMode.PullOut
    private var offset = 0f
    private var animator: ValueAnimator? = null

    private val surface: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val bottomView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val reach: Float get() = (bottomView?.width ?: 0).toFloat()

    fun setDragEdge(edge: DragEdge) {
        dragEdge = edge
        requestLayout()
    }

    fun setShowMode(mode: ShowMode) {
        showMode = mode
        moveTo(offset)
    }

    fun close() = settle(0f)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bottomView?.let {
            val l = if (dragEdge == DragEdge.Right) width - it.measuredWidth else 0
            it.layout(l, it.top, l + it.measuredWidth, it.bottom)
        }
        moveTo(offset)
    }

    /**
     * Swiping works here only inside a RecyclerView, and only on rows whose holder is a
     * BaseSwipeableViewHolder, because one touch listener is shared by each RecyclerView and it
     * handles every drag; the library's SwipeLayout takes its own touches and can be swiped
     * anywhere.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var p = parent
        while (p != null && p !is RecyclerView) p = p.parent
        if (p is RecyclerView && touchHelpers.put(p, Unit) == null) p.addOnItemTouchListener(DragHelper(p))
    }

    private fun moveTo(x: Float) {
        offset = x
        surface?.translationX = x
        bottomView?.translationX = if (showMode == ShowMode.LayDown) 0f else x + if (dragEdge == DragEdge.Right) reach else -reach
    }

    private fun dragTo(x: Float) = moveTo(if (dragEdge == DragEdge.Right) x.coerceIn(-reach, 0f) else x.coerceIn(0f, reach))

    private fun release() = settle(if (abs(offset) > reach / 2) (if (dragEdge == DragEdge.Right) -reach else reach) else 0f)

    private fun settle(to: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offset, to).setDuration(200).apply {
            addUpdateListener { moveTo(it.animatedValue as Float) }
            start()
        }
    }

    /** Watches a RecyclerView's touches; takes over a sideways drag that starts on a row holding a SwipeLayout. */
    private class DragHelper(rv: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {
        private val slop = ViewConfiguration.get(rv.context).scaledTouchSlop
        private var target: SwipeLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var start = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    target = (rv.findChildViewUnder(e.x, e.y)?.let(rv::getChildViewHolder) as? BaseSwipeAdapter.BaseSwipeableViewHolder)?.swipeLayout
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val t = target ?: return false
                    val dx = e.x - downX
                    if (abs(dx) > slop && abs(dx) > abs(e.y - downY)) {
                        t.animator?.cancel()
                        start = t.offset - e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val t = target ?: return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> t.dragTo(start + e.x)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    t.release()
                    target = null
                }
            }
        }
    }

    private companion object {
        val touchHelpers = WeakHashMap<RecyclerView, Unit>()
    }
}
