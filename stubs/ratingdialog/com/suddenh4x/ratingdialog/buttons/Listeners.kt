// Stand-in for AwesomeAppRating's button click listeners.
package com.suddenh4x.ratingdialog.buttons

fun interface ConfirmButtonClickListener {
    fun onClick(userRating: Float)
}

fun interface CustomFeedbackButtonClickListener {
    fun onClick(userFeedbackText: String)
}
