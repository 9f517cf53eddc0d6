/*
 * Binds recent novels into swipeable rows and takes counts and items from the data source through
 * the base ItemAdapter. Each bound row sends taps on the more button, and long presses, to
 * onItemClickMore. Each holder's swipe reveals a delete button, and its confirmation dialog calls
 * onItemClickDelete.
 */
package com.lanrevel.features.novel_recent

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.malinskiy.superrecyclerview.swipe.SwipeLayout
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.novel.ItemAdapter
import com.lanrevel.common.ui.adapters.novel.ItemViewHolder
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.relativeTimeSpanString
import com.lanrevel.common.util.extenstions.serverDate
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ItemNovelRecentBinding

import javax.inject.Inject

class NovelRecentAdapter @Inject constructor() :
    ItemAdapter<NovelRecentAdapter.ViewHolder, NovelRecentDataSource, ItemNovelRecentBinding>() {

  //region Override

  override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemNovelRecentBinding
    get() = ItemNovelRecentBinding::inflate

  override fun onCreateItemViewHolder(binding: ItemNovelRecentBinding): ViewHolder {
    return ViewHolder(binding)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The base call binds the row first. The listeners below are set again on every bind, which
    // replaces those left from the row's previous item.
    super.onBindViewHolder(holder, position)

    holder.binding.buttonMore.setOnClickListener {
      // adapterPosition is read when the click happens, not captured at bind time, so it reflects
      // the row's current place.
      dataSource?.onItemClickMore(holder, holder.adapterPosition)
    }
    holder.binding.root.setOnLongClickListener {
      dataSource?.onItemClickMore(holder, holder.adapterPosition)
      // Returning true consumes the long press.
      true
    }
  }

  //endregion

  inner class ViewHolder(val binding: ItemNovelRecentBinding) : ItemViewHolder(binding.root) {

    /**
     * This is configured once per holder, not per bind: dragging from the right edge pulls out the
     * delete view beside the row.
     */
    init {
      swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right)
      swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

      binding.viewDelete.buttonDelete.setOnClickListener {
        // The row closes before the dialog appears, and the delete callback runs only from the
        // dialog's confirm action.
        swipeLayout.close()
        SweetDialogFactory.createConfirmDeleteDialog(context()) {
          dataSource?.onItemClickDelete(this, adapterPosition)
        }.show()
      }
    }

    override fun showItem(item: Novel) {
      Glide.with(binding.root)
        .load(item.imageThumbnailUrl)
        .into(binding.imagePhoto)
      binding.textName.text = item.getTitle(context())
      // The stored read time goes through serverDate before it is formatted as a relative time
      // span.
      binding.textTime.text = item.lastChapterReadTime.serverDate().relativeTimeSpanString()
      binding.textChapter.text = item.lastChapterReadName
      // show receives false when the chapter name is empty.
      binding.textChapter.show(item.lastChapterReadName.isNotEmpty())
      binding.badgeView.setBadge(item.badge)
    }
  }
}
