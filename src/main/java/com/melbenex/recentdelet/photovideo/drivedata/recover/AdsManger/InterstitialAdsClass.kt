/*
 * Gates a step of the app behind a full-screen interstitial. request_interstitial either runs the
 * caller's continuation at once or loads an ad, shows it, and runs the continuation from whichever
 * callback ends the attempt. Each of the four outcomes handled here (premium, dismissed, failed to
 * show, failed to load) calls next once, so the screen always has a way forward from those paths.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil

object InterstitialAdsClass {
    // Shows an interstitial if one loads, then runs next; without an ad, next runs at once
    fun request_interstitial(context: Context, activity: Activity, adUnitId: String, next: () -> Unit) {
        // isPremium is read at call time, and it stays false until a BillingUtil has been built in
        // this process.
        if (BillingUtil.isPremium()) {
            next()
            return
        }
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        next()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        next()
                    }
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                next()
            }
        })
    }
}
