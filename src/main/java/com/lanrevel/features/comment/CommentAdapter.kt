/*
 * Binds each Comment into a list row built with the base adapter's view-binding inflater. Each row
 * shows the avatar as a circle loaded by Glide, the author, an optional chapter name, a relative
 * timestamp and the content with a see-more label. A reply button's label depends on the reply
 * count. A reply click is routed to the data source along with the row and its current position.
 */
package com.lanrevel.features.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.entity.Comment
import com.lanrevel.common.injection.ActivityContext
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.common.util.extenstions.relativeTimeSpanString
import com.lanrevel.common.util.extenstions.serverDate
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ItemCommentBinding
import javax.inject.Inject
import com.devs.readmoreoption.ReadMoreOption

class CommentAdapter @Inject constructor(@ActivityContext context: Context) :
    com.lanrevel.common.ui.adapters.comment.ItemAdapter<com.lanrevel.features.comment.CommentAdapter.ViewHolder, com.lanrevel.features.comment.CommentDataSource, ItemCommentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCommentBinding
        get() = ItemCommentBinding::inflate
    /**
     * Built once from the activity context and shared by every row.
     */
    private val readMoreOption = ReadMoreOption.Builder(context)
        .textLength(200, 2)
        .moreLabel(" ${context.getString(AppResources.string.see_more)}")
        .lessLabel("")
        .moreLabelColor(context.getColor(AppResources.color.white))
        .labelUnderLine(true)
        .build()

    override fun onCreateItemViewHolder(binding: ItemCommentBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCommentBinding) : com.lanrevel.common.ui.adapters.comment.ItemViewHolder(binding.root) {
        init {
            // Set once per holder. The position is read at click time, so it stays correct after
            // inserts or removals; with no data source the click does nothing.
            binding.buttonReply.setOnClickListener { dataSource?.onItemClickReply(this, bindingAdapterPosition) }
        }

        override fun showItem(item: Comment) {
            Glide.with(binding.root)
                .load(item.author?.avatarUrl)
                .circleCrop()
                .placeholder(AppResources.drawable.ic_user_circle_gray_20)
                .into(binding.imageAuthorAvatar)
            binding.textAuthorName.text = item.author?.fullName
            binding.textChapterName.text = item.chapter?.name
            binding.textChapterName.show(item.chapter != null)
            // createdAt is parsed as a server date and then shown relative to now.
            binding.textTime.text = item.createdAt.serverDate().relativeTimeSpanString()
            readMoreOption.addReadMoreTo(binding.textContent, item.content)
            // For example, 0 replies gives the plain reply label, 1 gives the singular label
            // filled with 1, and 3 gives the plural label filled with 3.
            when (item.childCount) {
                0 -> {
                    binding.buttonReply.text = getString(AppResources.string.comment_reply)
                }
                1 -> {
                    binding.buttonReply.text = getString(AppResources.string.comment_see_reply_params, item.childCount)
                }
                else -> {
                    binding.buttonReply.text = getString(AppResources.string.comment_see_replies_params, item.childCount)
                }
            }
        }
    }
}
