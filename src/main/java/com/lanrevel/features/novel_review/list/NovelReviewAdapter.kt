/*
 * Shows each novel review as a row with avatar, author name, rating, relative post time and
 * collapsible text, and offers an edit or delete menu on rows the data source allows. The
 * presenter's data source calls showItem from onItemBind to fill a row. After the base bind, each
 * holder gets a tap listener that asks dataSource whether actions are allowed and then opens the
 * action dialog. Choosing Edit goes straight to onItemClickEdit, while Delete first needs a
 * confirm dialog before onItemClickDelete runs.
 */
package com.lanrevel.features.novel_review.list

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.injection.ActivityContext
import com.lanrevel.common.ui.adapters.novel_review.ItemAdapter
import com.lanrevel.common.ui.adapters.novel_review.ItemViewHolder
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.relativeTimeSpanString
import com.lanrevel.common.util.extenstions.serverDate
import com.lanrevel.common.util.extenstions.serverRating
import com.lanrevel.databinding.ItemNovelReviewBinding
import com.devs.readmoreoption.ReadMoreOption
import javax.inject.Inject

/**
 * The injected activity context is used only to build readMoreOption, so every holder shares that
 * one instance.
 */
class NovelReviewAdapter @Inject constructor(
        @ActivityContext context: Context
) : ItemAdapter<NovelReviewAdapter.ViewHolder, NovelReviewDataSource, ItemNovelReviewBinding>() {

    // long review text gets collapsed behind a "see more" label
    private val readMoreOption = ReadMoreOption.Builder(context)
            .textLength(200, 2)
            .moreLabel(" " + context.getString(AppResources.string.see_more))
            .lessLabel("")
            .moreLabelColor(context.getColor(AppResources.color.white))
            .labelUnderLine(true)
            .build()

    /**
     * ViewHolder is inner, so each holder can reach dataSource, readMoreOption and
     * showActionDialog of this adapter.
     */
    override fun onCreateItemViewHolder(binding: ItemNovelReviewBinding): ViewHolder {
        return ViewHolder(binding)
    }

    /**
     * Hands back the generated inflate reference, which fits the (inflater, parent,
     * attachToParent) shape the base expects.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelReviewBinding
        get() = ItemNovelReviewBinding::inflate

    /**
     * The row's own tap listener is set after the base one, which would otherwise replace it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.listenClick()
    }

    // lets the user pick between editing and deleting the review
    @SuppressLint("CheckResult")
    private fun showActionDialog(holder: NovelReviewAdapter.ViewHolder) {
        // The dialog is built from the row view's context, not the constructor one.
        val context = holder.itemView.context
        val dialog = MaterialDialog(context)
        dialog.title(AppResources.string.select_action)
        // With waitForPositiveButton false, tapping a list item runs the callback at once with no
        // confirm button; index 0 and 1 follow the order of the two labels.
        dialog.listItems(items = mutableListOf(
                context.getString(AppResources.string.edit),
                context.getString(AppResources.string.delete)
        ), waitForPositiveButton = false)
        { _, index, _ ->
            when(index){
                // The position is read when the choice is made, so it reflects inserts or removals
                // done since the row was bound.
                0 -> dataSource?.onItemClickEdit(holder, holder.bindingAdapterPosition)
                // Delete needs a second confirmation: onItemClickDelete runs only from the confirm
                // callback.
                1 -> SweetDialogFactory
                        .createConfirmDeleteDialog(dialog.context
                                , message = context.getString(AppResources.string.review_novel_delete_confirm))
                        { dataSource?.onItemClickDelete(holder, holder.bindingAdapterPosition) }
                        .show()
            }
        }
        dialog.show()
    }

    inner class ViewHolder(
            val binding: ItemNovelReviewBinding
    ) : ItemViewHolder(binding.root){
        /**
         * The listener asks the data source at tap time, so a recycled holder checks the item it
         * currently shows.
         */
        fun listenClick() { binding.viewLayout.setOnClickListener {
            // A null dataSource and a false answer both leave the tap doing nothing.
            if(dataSource?.canShowActionAtPosition(bindingAdapterPosition) == true){
                showActionDialog(this)
            }
        } }

        override fun showItem(item: NovelReview) { binding.run {
            // Glide is tied to the root view's lifecycle, and loading into the same image view
            // replaces any earlier request left from a recycled row.
            Glide.with(binding.root)
                    .load(item.author?.avatarUrl)
                    .circleCrop()
                    .placeholder(AppResources.drawable.ic_user_circle_gray_20)
                    .into(imageAuthorAvatar)
            ratingBar.serverRating = item.rating
            textAuthorName.text = item.author?.fullName
            textTime.text = item.createdAt
                    .serverDate()
                    .relativeTimeSpanString()
            // The shared readMoreOption rewrites textContent on every bind, so a recycled row
            // shows the new review's text.
            readMoreOption.addReadMoreTo(textContent, item.content)
        } }
    }
}
