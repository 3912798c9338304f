/*
 * Runs process-wide setup when the application is created. It applies the saved language to the
 * default locale and resources, creates BillingUtil, initializes Firebase and subscribes to the
 * "all" messaging topic. It then stores an OpenApp in a companion field so other code can reach
 * it.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover

import android.app.Application
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.SharedPreferencesUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.elravia.quransharif.alqurankareemoffline.quranmajeed.AdsClasses.OpenApp
import java.util.Locale

class MyApplicaton : Application() {
    companion object {
        lateinit var openApp: OpenApp
    }
    override fun onCreate() {
        super.onCreate()
        setLocale(SharedPreferencesUtils.getLanguageCode(this))
        BillingUtil(this)
        initlizeFcm()
        // openApp is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        openApp = OpenApp(this)
    }
    private fun initlizeFcm() {
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { }
    }
    private fun setLocale(l_code:String?) {
        val locale = Locale(l_code)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
