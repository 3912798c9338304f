/*
 * Supplies a ViewPager2 with one onboarding page per OnboardData entry; FragmentStateAdapter asks
 * for the item count, then builds each page's fragment lazily by position.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.OnboardData
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.BoardingFragment

class SliderAdapter(
    activity: FragmentActivity,
    private val slider: Array<OnboardData>
) : FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {

        return slider.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position runs from 0 until slider.size, so an empty array yields no pages.
        return BoardingFragment.newInstance(slider[position])
    }
}
