/*
 * A read-only text field that opens a single-choice or multi-choice list dialog when tapped and
 * shows the chosen item or items as its text. `setup` and `setupMultiChoice` first write the text
 * for the selection passed in. They then install a click listener that builds a new dialog on
 * every tap. Subclasses can override `getDefaultTitleRes` to supply the dialog title when callers
 * omit it.
 */
package com.lanrevel.common.ui.pickers

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.lanrevel.common.R as ResourceIds

open class PickerEditText : AppCompatEditText {

    /**
     * Set from `setup`'s argument; a negative value, such as -1, matches neither branch below, so
     * the existing text is left as it is.
     */
    var selectedIndex: Int? = null

    /**
     * Kept across dialog openings: each tap seeds the dialog's initial checks from this and the
     * callback writes the new picks back, so reopening shows the last choice.
     */
    var selectedIndexes: List<Int>? = null

    /**
     * Each constructor turns off focus and the cursor so a tap goes to the click listener rather
     * than opening the keyboard for typing.
     */
    constructor(context: Context): super(context) {
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
    }

    /**
     * Used as the default for `titleRes`; returning null gives dialogs no title.
     */
    open fun getDefaultTitleRes(): Int? {
        return null
    }

    fun setup(
        items: List<String>,
        listener: ((Int) -> Unit)?,
        @StringRes titleRes: Int? = getDefaultTitleRes(),
        @StringRes positiveButtonTitleRes: Int = ResourceIds.string.apply,
        @StringRes negativeButtonTitleRes: Int = ResourceIds.string.cancel,
        selectedIndex: Int? = null
    ) {
        this.selectedIndex = selectedIndex
        // With items [a, b, c], null clears the text, 2 shows "c", -1 changes nothing, and an
        // index of 3 or more throws.
        if (selectedIndex == null) {
            setText("")
        } else if (selectedIndex > -1) {
            setText(items[selectedIndex])
        }
        setOnClickListener {
            MaterialDialog(context).apply {
                titleRes?.let { title(res = it) }
                // With `waitForPositiveButton` false the callback runs as soon as a row is tapped,
                // updating the text and reporting the index.
                listItemsSingleChoice(items = items, waitForPositiveButton = false) { _, index, text ->
                    setText(text)
                    listener?.invoke(index)
                }
            }.show()
        }
    }

    fun setupMultiChoice(
        items: List<String>,
        listener: ((IntArray) -> Unit)?,
        @StringRes titleRes: Int? = getDefaultTitleRes(),
        @StringRes positiveButtonTitleRes: Int = ResourceIds.string.apply,
        @StringRes negativeButtonTitleRes: Int = ResourceIds.string.cancel,
        selectedIndexes: List<Int>? = null,
        allowEmptySelection: Boolean = false
    ) {
        this.selectedIndexes = selectedIndexes
        // Indexes [0, 2] over [a, b, c] show "a, c"; an empty list shows an empty string and an
        // out-of-range index throws.
        if (selectedIndexes == null) {
            setText("")
        } else {
            setText(selectedIndexes.map { items[it] }.joinToString(", "))
        }
        setOnClickListener {
            MaterialDialog(context).apply {
                titleRes?.let { title(res = it) }
                // The initial selection is read from the property at click time, not from the
                // argument, so it reflects the last confirmed picks; null means nothing is
                // checked.
                listItemsMultiChoice(
                    items = items,
                    initialSelection = this@PickerEditText.selectedIndexes?.toIntArray() ?: intArrayOf(),
                    allowEmptySelection = allowEmptySelection
                ) { _, indices, texts ->
                    this@PickerEditText.selectedIndexes = indices.toList()
                    setText(texts.joinToString(", "))
                    // The listener gets the raw index array in the order the dialog reports it.
                    listener?.invoke(indices)
                }
                positiveButton(res = positiveButtonTitleRes)
                negativeButton(res = negativeButtonTitleRes)
                // Restyles the positive button, which only exists after `positiveButton` has been
                // called above.
                getActionButton(WhichButton.POSITIVE).apply {
                    setBackgroundResource(ResourceIds.drawable.bg_button_primary)
                }
            }.show()
        }
    }
}
