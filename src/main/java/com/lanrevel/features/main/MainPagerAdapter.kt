/*
 * Maps each bottom-tab position to the fragment shown on that page.
 */
package com.lanrevel.features.main

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanrevel.features.home.HomeFragment
import com.lanrevel.features.library.LibraryFragment
import com.lanrevel.features.novel_filter.NovelFilterFragment
import com.lanrevel.features.product.ProductFragment
import com.lanrevel.features.setting.SettingFragment

class MainPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, 1) {
    /**
     * Must equal the number of tabs in the main_tabs menu.
     */
    override fun getCount(): Int {
        return 5
    }

    override fun getItem(position: Int): Fragment {
        // Position 0, and any position outside 1 to 4, gives the home page.
        return when (position) {
            1 -> NovelFilterFragment.newInstance()
            2 -> LibraryFragment.newInstance()
            3 -> SettingFragment.newInstance()
            4 -> ProductFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }
}
