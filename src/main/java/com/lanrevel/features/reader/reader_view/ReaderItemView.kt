/*
 * This lets a data source push a page's styled text into a bound item.
 */
package com.lanrevel.features.reader.reader_view

import android.text.Spanned

interface ReaderItemView {
    fun showContent(content: Spanned)
}
