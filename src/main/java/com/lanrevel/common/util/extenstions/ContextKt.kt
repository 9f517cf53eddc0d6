/*
 * Collects Context helpers for screen geometry and app-wide services. Size and inch helpers read
 * the default display through the window manager from getWindowManager. Bar-height helpers use
 * window insets on Android R and later, and fall back to display size gaps or system dimension
 * resources on older releases. The manager accessors cast applicationContext to CommonApplication
 * and fetch each manager from its component, so the cast throws if the application is any other
 * class.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lanrevel.common.ads.AdsManager
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.RealmManager

import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.sqrt

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawableResId: Int) = ContextCompat.getDrawable(this, drawableResId)

fun Context.getWindowManager() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.getLayoutInflater() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * Returns the area apps may draw in, which can leave out system decorations, unlike
 * getDisplayRealSize.
 */
fun Context.getDisplaySize(): Point {
    val size = Point()
    getWindowManager().defaultDisplay.getSize(size)

    return size
}

@Suppress("DEPRECATION")
fun Context.getBottomBarHeight(): Int {
    val windowManager = getWindowManager()

    // On R and later the result is the bottom navigation-bar inset of the current window, so a bar
    // placed at the side is not counted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return windowManager.currentWindowMetrics.windowInsets
            .getInsets(WindowInsets.Type.navigationBars())
            .bottom
    }

    val realDisplay = try {
        display
    } catch (e: NoSuchMethodError) {
        windowManager.defaultDisplay
    }

    val appHeightPoint = Point()
    val realHeightPoint = Point()

    // If no display is found, both points stay at 0,0 and the function returns 0.
    realDisplay?.getSize(appHeightPoint)
    realDisplay?.getRealSize(realHeightPoint)

    // The bar size is the gap between the usable and the real display size
    val widthDiff = appHeightPoint.x - realHeightPoint.x

    // A negative width gap means the bar sits at the side; otherwise the height gap is used, so
    // usable 1080x2220 against real 1080x2340 gives 120.
    if (widthDiff < 0) {
        return widthDiff.absoluteValue
    }

    val heightDiff = appHeightPoint.y - realHeightPoint.y

    return if (heightDiff < 0) {
        heightDiff.absoluteValue
    } else {
        0
    }
}

fun Context.getDisplayRealSize(): Point {
    val size = Point()
    getWindowManager().defaultDisplay.getRealSize(size)

    return size
}

fun Context.realmScheduler() = realmManager().scheduler()

fun Context.displayWidth() = getDisplaySize().x

fun Context.displayRealWidth() = getDisplayRealSize().x

fun Context.displayHeight() = getDisplaySize().y

fun Context.displayRealHeight() = getDisplayRealSize().y

/**
 * Divides real pixel counts by the physical dpi on each axis and takes the diagonal: 1080x2340 at
 * 400 dpi gives 2.7 and 5.85 inches, about 6.44.
 */
fun Context.getScreenInches(): Double {
    val dm = DisplayMetrics()

    getWindowManager().defaultDisplay.getMetrics(dm)

    val displayRealSize = getDisplayRealSize()

    val dx = displayRealSize.x / dm.xdpi
    val dy = displayRealSize.y / dm.ydpi

    return sqrt((dx * dx + dy * dy).toDouble())
}

fun Context.decodeBitmap(@DrawableRes resId: Int): Bitmap = BitmapFactory.decodeResource(resources, resId)

fun Context.setMargin(
    v: View,
    l: Int,
    t: Int,
    r: Int,
    b: Int
) = v.setMargin(l, t, r, b)

fun Context.getStatusBarHeight(): Int {
    val windowManager = getWindowManager()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars()).top
    } else {
        // Before R, the system status_bar_height dimension is looked up by name, and an id of 0
        // means it was not found.
        val resId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )

        return if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            // Falls back to 24 dp rounded up, so a density of 2.75 gives 66 px.
            ceil(24.0 * resources.displayMetrics.density).toInt()
        }
    }
}

fun Context.getNavigationBarHeight(): Int {
    // Reads the system navigation_bar_height dimension by name and gives 0 when it is missing.
    val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    return if (resId > 0) {
        resources.getDimensionPixelSize(resId)
    } else {
        0
    }
}

fun Context.isNotchDevice() = getStatusBarHeight() > 24.toPx()

fun Context.authManager(): AuthManager {
    return (applicationContext as CommonApplication).component.authManager()
}

fun Context.realmManager(): RealmManager {
    return (applicationContext as CommonApplication).component.realmManager()
}

fun Context.adsManager(): AdsManager {
    return (applicationContext as CommonApplication).component.adsManager()
}

fun Context.appManager(): AppManager {
    return (applicationContext as CommonApplication).component.appManager()
}
