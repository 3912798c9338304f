/*
 * Holds one onboarding page's title, image and description; @Parcelize generates its Parcelable
 * implementation.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardData(
  val title: String,
  val image: Int,
  val discription: String
) : Parcelable
