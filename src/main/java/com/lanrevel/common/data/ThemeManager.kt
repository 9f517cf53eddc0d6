/*
 * Keeps the reader's theme setting, persisted as JSON, and fills in device measurements on every
 * construction. Top and bottom padding are picked from the screen's diagonal size in inches, and
 * the top value is added to the status bar height. save writes the setting and emits it on
 * changedSubject for listeners.
 */
package com.lanrevel.common.data

import android.content.Context
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.extenstions.displayRealHeight
import com.lanrevel.common.util.extenstions.displayRealWidth
import com.lanrevel.common.util.extenstions.getScreenInches
import com.lanrevel.common.util.extenstions.getStatusBarHeight
import com.lanrevel.common.util.extenstions.toPx
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject

@OpenClassOnDebug
class ThemeManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefsHelper: PrefsHelper,
) {
    companion object {
        const val PREF_THEME_SETTING = "PREF_THEME_SETTING"
    }

    /**
     * Recomputed on each read from the diagonal size; each range's upper bound is inclusive. A
     * 5.2-inch screen falls in the 5.0 to 5.5 band and gets 30.toPx(); anything over 7.0 gets
     * 70.toPx().
     */
    private val extraBottomHeight
        get() = context.getScreenInches().let {
            if (it <= 3.4) {
                5.toPx()
            } else if (it <= 4.0) {
                10.toPx()
            } else if (it <= 4.5) {
                15.toPx()
            } else if (it <= 5.0) {
                20.toPx()
            } else if (it <= 5.5) {
                30.toPx()
            } else if (it <= 6.0) {
                40.toPx()
            } else if (it <= 6.5) {
                50.toPx()
            } else if (it <= 7.0) {
                60.toPx()
            } else {
                70.toPx()
            }
        }
    /**
     * Same bands as the bottom padding but a smaller scale, capped at 40.toPx() above 6.5 inches;
     * a 5.2-inch screen gets 25.toPx().
     */
    private val extraTopHeight
        get() = context.getScreenInches().let {
            if (it <= 3.4) {
                5.toPx()
            } else if (it <= 4.0) {
                10.toPx()
            } else if (it <= 4.5) {
                15.toPx()
            } else if (it <= 5.0) {
                20.toPx()
            } else if (it <= 5.5) {
                25.toPx()
            } else if (it <= 6.0) {
                30.toPx()
            } else if (it <= 6.5) {
                35.toPx()
            } else {
                40.toPx()
            }
        }

    val changedSubject: Subject<ThemeSetting> = PublishSubject.create()

    val setting = prefsHelper.getJson(PREF_THEME_SETTING, ThemeSetting::class.java)
        ?: ThemeSetting()

    /**
     * These four fields are overwritten on each construction, so the values stored by an earlier
     * save, possibly on another screen, never survive.
     */
    init {
        setting.statusBarHeight = context.getStatusBarHeight() + extraTopHeight
        setting.bottomBarHeight = extraBottomHeight
        setting.screenWidth = context.displayRealWidth()
        setting.screenHeight = context.displayRealHeight()
    }

    /**
     * Persists before emitting, so a listener that reloads from preferences sees the new values.
     */
    fun save() {
        prefsHelper.putJson(PREF_THEME_SETTING, setting)
        changedSubject.onNext(setting)
    }
}
