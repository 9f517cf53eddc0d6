/*
 * A FragmentPagerAdapter backed by a list of fragments; page count and positions follow the order
 * of the addFragment calls.
 */
package com.lanrevel.common.ui.others

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class TabAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount() = fragments.count()

    override fun getItem(position: Int) = fragments[position]

}
