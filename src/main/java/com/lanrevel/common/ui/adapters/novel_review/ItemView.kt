/*
 * Lets a data source hand one novel review to a row for display.
 */
package com.lanrevel.common.ui.adapters.novel_review

import com.lanrevel.common.data.model.entity.NovelReview

interface ItemView {

    fun showItem(item: NovelReview)

}
