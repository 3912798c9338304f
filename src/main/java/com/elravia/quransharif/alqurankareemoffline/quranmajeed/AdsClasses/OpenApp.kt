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

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                }
        }
        val request = getAdRequest()
        myApplication?.applicationContext?.let {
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
    fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            isAdShowing = false
            onAdClose()
            }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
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
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        }

        override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
        }
        override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
        }
        override fun onActivityStopped(p0: Activity) {
        }
        override fun onActivityPaused(p0: Activity) {
        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        }

        override fun onActivityDestroyed(p0: Activity) {
        }
    }
