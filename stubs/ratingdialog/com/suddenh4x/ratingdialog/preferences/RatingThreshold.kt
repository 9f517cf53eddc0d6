// Stand-in for AwesomeAppRating's RatingThreshold: ratings below it lead to the feedback form.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold(val stars: Float) { ONE(1f), TWO(2f), THREE(3f), FOUR(4f), FIVE(5f) }
