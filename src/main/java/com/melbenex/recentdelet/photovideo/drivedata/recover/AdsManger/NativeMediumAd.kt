/*
 * Fills a caller's FrameLayout with a native ad. The loader takes its unit id from
 * R.string.native_ad, inflates the given layout, copies the ad's headline, body and call-to-action
 * into its views, registers them with the NativeAdView and swaps that view into the frame. A
 * failed load clears the frame instead.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.AdmobMediumNativeBinding

object NativeMediumAd {
    // Shows a native ad in the frame once one loads; the frame stays empty otherwise
    @JvmStatic
    fun loadNativeMediumAd(activity: Activity, frameLayout: FrameLayout, layout: Int) {
        val adLoader = AdLoader.Builder(activity, activity.getString(R.string.native_ad))
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layout, frameLayout, false) as NativeAdView
                val binding = AdmobMediumNativeBinding.bind(adView)
                binding.adHeadline.text = nativeAd.headline
                binding.adBody.text = nativeAd.body
                binding.adCallToAction.text = nativeAd.callToAction
                adView.setHeadlineView(binding.adHeadline)
                adView.setBodyView(binding.adBody)
                adView.setCallToActionView(binding.adCallToAction)
                adView.setMediaView(binding.adMedia)
                adView.setNativeAd(nativeAd)
                // The frame is cleared first, so a second load replaces the earlier ad rather than
                // stacking a second one.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failure also removes any ad that an earlier call put in the frame.
                    frameLayout.removeAllViews()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
