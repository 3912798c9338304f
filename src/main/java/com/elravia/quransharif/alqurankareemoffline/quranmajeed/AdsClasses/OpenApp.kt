/*
 * Loads an AdMob app open ad and shows it over whichever activity most recently came to the
 * foreground. Construction registers the object for activity lifecycle callbacks and as a process
 * lifecycle observer. Started and resumed activities are stored in currentActivity. fetchAd has to
 * deliver an ad before showAdIfAvailable will display anything. The caller's close callback runs
 * whether the ad is skipped, dismissed or fails to show.
 */
package com.elravia.quransharif.alqurankareemoffline.quranmajeed.AdsClasses

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplicaton
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenApp(globalClass: MyApplicaton) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {

        private var myApplication: MyApplicaton? = globalClass
        private var appOpenAd: AppOpenAd? = null
        private var isAdLoaded = false
        private var isAdShowing = false
        private var fullScreenContentCallback: FullScreenContentCallback? = null
          /**
           * Assigned only in onActivityStarted and onActivityResumed, so an activity must have
           * started before a loaded ad is shown, or reading this throws.
           */
          lateinit var currentActivity:Activity
        init {
            this.myApplication?.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    fun fetchAd() {
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isAdLoaded = true
                }

            // A failed load changes no flag, so showAdIfAvailable keeps its previous loaded state.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                }
        }
        val request = getAdRequest()
        myApplication?.applicationContext?.let {
            // The ad unit id comes from a string resource. The result arrives later through
            // loadCallback, and nothing loads while myApplication is null.
            AppOpenAd.load(it, it.getString(R.string.app_open_ad),request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback)
            }
        }


        fun showAdIfAvailable(onAdClose: () -> Unit) {
        // If the app open ad is already showing, do not show the ad again.
        if (isAdShowing || !isAdLoaded) {
            // If the app open ad is not available yet, just invoke the callback.
            onAdClose()
            return
            }
    // Built on each call so the dismiss and failure handlers run the onAdClose passed to this
    // call.
    fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            isAdShowing = false
            onAdClose()
            }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Calling onAdClose here lets the caller continue when the ad cannot be shown.
            onAdClose()
            }

        override fun onAdShowedFullScreenContent() {
            isAdShowing = true
            }
        }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(currentActivity)
        }

        private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        }
        override fun onActivityResumed(activity: Activity) {
        // Updating on both start and resume keeps the latest foreground activity as the show
        // target.
        currentActivity = activity
        }
        override fun onActivityStopped(activity: Activity) {
        }
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
