/*
 * The adapter takes its item count, bind and tap handling, theme and title texts from a
 * ReaderDataSource it holds, and shows no items while none is set. Each holder is also a
 * ReaderItemView, so the data source fills it by calling showContent from onItemBind. The first
 * and last positions are drawn as large centred titles from the data source, and every other
 * position as themed page text. Taps are sent to the left-edge, right-edge or middle callback by
 * the x position recorded at touch-down.
 */
package com.lanrevel.features.reader.reader_view

import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.ui.adapters.base.BaseAdapter
import com.lanrevel.common.util.extenstions.displayWidth
import com.lanrevel.common.util.extenstions.toPx
import com.lanrevel.databinding.ItemReaderContentBinding

class ReaderAdapter : BaseAdapter<ReaderAdapter.ViewHolder, ItemReaderContentBinding>() {
    var dataSource: ReaderDataSource? = null

    inner class ViewHolder(
        val binding: ItemReaderContentBinding,
    ) : RecyclerView.ViewHolder(binding.root), ReaderItemView {
        init {
            // The touch listener writes this value and the click listener below reads it, so each
            // holder keeps its own last touch-down position.
            var touchX = 0F
            itemView.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    touchX = event.x
                }
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after touchX is recorded.
                false
            }

            // Taps within the left or right edge strip are routed to their own callbacks.
            itemView.setOnClickListener {
                // Both ranges include their end points. For example, if offset is 210 on a display
                // 1080 wide, x from 0 to 210 goes left, 870 to 1080 goes right, and anything
                // between goes to onItemClick.
                val offset = 80.toPx()
                val displayWidth = itemView.context.displayWidth()

                if (touchX in 0F .. offset.toFloat()) {
                    dataSource?.onItemLeftClick(this, adapterPosition)
                } else if (touchX in (displayWidth - offset).toFloat() .. displayWidth.toFloat()) {
                    dataSource?.onItemRightClick(this, adapterPosition)
                } else {
                    dataSource?.onItemClick(this, adapterPosition)
                }
            }
        }

        /**
         * A fixed or MATCH_PARENT height centres the text in its box, while WRAP_CONTENT pins it
         * to the top and start so body text flows from the top.
         */
        private fun setContentLayoutHeight(h: Int) {
            val layoutParams = binding.textContent.layoutParams as LinearLayout.LayoutParams

            layoutParams.height = h

            if (h != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.gravity = Gravity.CENTER
            } else {
                layoutParams.gravity = Gravity.START or Gravity.TOP
            }

            binding.textContent.layoutParams = layoutParams
        }

        /**
         * The cast holds only while viewWrapper is the item's root view and so carries
         * RecyclerView layout params.
         */
        private fun setLayoutHeight(h: Int) {
            val layoutParams =
                binding.viewWrapper.layoutParams as RecyclerView.LayoutParams

            layoutParams.height = h

            binding.viewWrapper.layoutParams = layoutParams
        }

        override fun showContent(content: Spanned) {
            // With a single item, both flags are true and the last-title branch below runs.
            val isFirstPage = adapterPosition == 0
            val isLastPage = adapterPosition == itemCount - 1

            themeSetting?.applyTheme(binding.textContent)

            // Vertical scrolling lets pages take their natural height, while horizontal paging
            // makes each page fill the viewport.
            setLayoutHeight(if (themeSetting?.isVerticalScroll == true) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else ViewGroup.LayoutParams.MATCH_PARENT)

            if (!isFirstPage && !isLastPage) {
                setContentLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

                themeSetting?.removeMarginBottomIfNeeded(binding.textContent, content.toString())

                binding.textContent.text = content
            } else {
                binding.textContent.gravity = Gravity.CENTER
                binding.textContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.textContent.textSize = 40f

                // This overrides the height chosen above, so title pages fill the viewport even in
                // vertical scroll mode.
                setLayoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setContentLayoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)

                // When both flags are true, itemLastTitle is assigned last and replaces
                // itemFirstTitle.
                if (isFirstPage) {
                    binding.textContent.text = dataSource?.itemFirstTitle
                }

                if (isLastPage) {
                    binding.textContent.text = dataSource?.itemLastTitle
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataSource?.onItemBind(holder, position)
    }

    override fun onCreateItemViewHolder(binding: ItemReaderContentBinding): ViewHolder = ViewHolder(binding)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderContentBinding = { inflater, parent, attachToParent ->
        ItemReaderContentBinding.inflate(inflater, parent, attachToParent)
    }

    override fun getItemCount(): Int = dataSource?.itemCount ?: 0

    /**
     * This is read through from the data source on each access, so a new theme set there applies
     * at the next bind.
     */
    val themeSetting: ThemeSetting?
        get() = dataSource?.themeSetting
}
