/*
 * Loads a standard banner into a caller's container. The AdView is added only from the load
 * callback, so the container shows nothing until an ad arrives.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object Native_BannerAds_Manager {
    // Shows a banner in the container once one loads; the container stays empty otherwise
    fun loadBanner(activity: Activity, container: ViewGroup, adUnitId: String) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first keeps a repeated call from stacking banners in the same
                // container.
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failure also removes a banner that an earlier call left there.
                container.removeAllViews()
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
