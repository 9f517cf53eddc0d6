// Stand-in for AwesomeAppRating (com.suddenh4x.ratingdialog.AppRating.Builder): a plain rating dialog,
// shown once enough launches and days have passed (counted in its own SharedPreferences). Confirming
// reports the stars; below the threshold a feedback form follows when custom feedback is on. There is
// no app store to send the user to.
package com.suddenh4x.ratingdialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import com.suddenh4x.ratingdialog.buttons.ConfirmButtonClickListener
import com.suddenh4x.ratingdialog.buttons.CustomFeedbackButtonClickListener
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import java.util.concurrent.TimeUnit

object AppRating {

    class Builder(private val activity: Activity) {
        private var minimumLaunchTimes = 5
        private var minimumDays = 3
        private var minimumLaunchTimesToShowAgain = 5
        private var minimumDaysToShowAgain = 14
        private var ratingThreshold = RatingThreshold.THREE
        private var useCustomFeedback = false
        private var cancelable = false
        private var confirmListener: ConfirmButtonClickListener? = null
        private var feedbackListener: CustomFeedbackButtonClickListener? = null
        private val prefs = activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE)

        fun setMinimumLaunchTimes(times: Int) = apply { minimumLaunchTimes = times }
        fun setMinimumDays(days: Int) = apply { minimumDays = days }
        fun setMinimumLaunchTimesToShowAgain(times: Int) = apply { minimumLaunchTimesToShowAgain = times }
        fun setMinimumDaysToShowAgain(days: Int) = apply { minimumDaysToShowAgain = days }
        fun setRatingThreshold(threshold: RatingThreshold) = apply { ratingThreshold = threshold }
        fun setConfirmButtonClickListener(listener: ConfirmButtonClickListener) = apply { confirmListener = listener }
        fun setUseCustomFeedback(use: Boolean) = apply { useCustomFeedback = use }
        fun setCustomFeedbackButtonClickListener(listener: CustomFeedbackButtonClickListener) = apply { feedbackListener = listener }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** Counts this call as a launch; shows the dialog when the conditions hold. */
        fun showIfMeetsConditions(): Boolean {
            if (prefs.getBoolean(DONE, false)) return false
            val now = System.currentTimeMillis()
            val launches = prefs.getInt(LAUNCHES, 0) + 1
            prefs.edit().putInt(LAUNCHES, launches).apply { if (!prefs.contains(SINCE)) putLong(SINCE, now) }.apply()
            val again = prefs.getBoolean(LATER, false)
            val days = TimeUnit.MILLISECONDS.toDays(now - prefs.getLong(SINCE, now))
            val meets = if (again) launches >= minimumLaunchTimesToShowAgain && days >= minimumDaysToShowAgain
            else launches >= minimumLaunchTimes && days >= minimumDays
            if (meets) showNow()
            return meets
        }

        private fun showNow() {
            val bar = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
            val frame = FrameLayout(activity).apply {
                addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            // The title and button texts are fixed English here; the library's dialog shows its
            // own string resources, which builder setters can replace.
            AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setView(frame)
                .setCancelable(cancelable)
                .setOnCancelListener { later() }
                .setNegativeButton("Later") { _, _ -> later() }
                .setPositiveButton("Rate") { _, _ -> confirm(bar.rating) }
                .show()
        }

        private fun later() {
            prefs.edit().putBoolean(LATER, true).putInt(LAUNCHES, 0).putLong(SINCE, System.currentTimeMillis()).apply()
        }

        private fun confirm(rating: Float) {
            prefs.edit().putBoolean(DONE, true).apply()
            confirmListener?.onClick(rating)
            // With custom feedback off, a low rating ends here, whereas the library shows its mail
            // feedback dialog in that case.
            if (rating >= ratingThreshold.stars || !useCustomFeedback) return
            val edit = EditText(activity)
            AlertDialog.Builder(activity)
                .setTitle("Your feedback")
                .setView(edit)
                .setCancelable(cancelable)
                .setPositiveButton("Send") { _, _ -> feedbackListener?.onClick(edit.text.toString()) }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    private const val DONE = "done"
    private const val LATER = "later"
    private const val LAUNCHES = "launches"
    private const val SINCE = "since"
}
