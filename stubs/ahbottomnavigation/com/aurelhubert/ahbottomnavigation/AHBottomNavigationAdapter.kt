// Stand-in for AHBottomNavigationAdapter: reads a menu resource and fills an AHBottomNavigation with
// one tab per item (title and icon).
package com.aurelhubert.ahbottomnavigation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MenuInflater
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder

class AHBottomNavigationAdapter(activity: Activity, @MenuRes menuRes: Int) {
    @SuppressLint("RestrictedApi")
    private val menu = MenuBuilder(activity).also { MenuInflater(activity).inflate(menuRes, it) }

    fun setupWithBottomNavigation(navigation: AHBottomNavigation) {
        for (i in 0 until menu.size()) menu.getItem(i).let { navigation.addItem(it.title, it.icon) }
    }
}
