// Stand-in for ReadMoreOption (com.github.devendroid:ReadMoreOption 1.0.3): cuts a text longer than
// textLength characters (TYPE_CHARACTER, the type the app asks for) and appends a clickable "more"
// label that shows it whole, with a "less" label that cuts it again unless that label is empty.
package com.devs.readmoreoption

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ReadMoreOption private constructor(private val b: Builder) {

    class Builder(context: Context) {
        internal var textLength = 100
        internal var moreLabel = "read more"
        internal var lessLabel = "read less"
        internal var moreLabelColor = Color.BLUE
        internal var underline = false

        /**
         * The type argument is ignored, so the length always counts characters; the library's
         * TYPE_LINE would cut the text after that many lines instead.
         */
        fun textLength(length: Int, type: Int) = apply { textLength = length }
        fun moreLabel(label: String) = apply { moreLabel = label }
        fun lessLabel(label: String) = apply { lessLabel = label }
        fun moreLabelColor(color: Int) = apply { moreLabelColor = color }
        fun labelUnderLine(underline: Boolean) = apply { this.underline = underline }
        fun build() = ReadMoreOption(this)
    }

    fun addReadMoreTo(textView: TextView, text: CharSequence) {
        if (text.length <= b.textLength) {
            textView.text = text
            return
        }
        textView.text = withLabel(SpannableStringBuilder(text, 0, b.textLength).append("..."), b.moreLabel) { expand(textView, text) }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun expand(textView: TextView, text: CharSequence) {
        textView.text = if (b.lessLabel.isEmpty()) text
        else withLabel(SpannableStringBuilder(text), b.lessLabel) { addReadMoreTo(textView, text) }
    }

    private fun withLabel(s: SpannableStringBuilder, label: String, onClick: () -> Unit): SpannableStringBuilder {
        val start = s.length
        return s.append(label).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = b.moreLabelColor
                    ds.isUnderlineText = b.underline
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
