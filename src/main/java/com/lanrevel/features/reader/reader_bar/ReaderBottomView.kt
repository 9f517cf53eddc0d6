/*
 * A reader bar filled from the bottom-bar layout. Each of the three constructors inflates that
 * layout into this view and attaches it, so binding is set however the view is built.
 */
package com.lanrevel.features.reader.reader_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanrevel.databinding.ViewReaderBottomBinding

class ReaderBottomView : ReaderBar {

    /**
     * Gives callers the inflated child views. It is assigned in every constructor, so it is never
     * read before it is set.
     */
    val binding: ViewReaderBottomBinding

    constructor(context: Context) : super(context) {
        binding = ViewReaderBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewReaderBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewReaderBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
