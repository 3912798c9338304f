/*
 * Lists recovered audio files from a folder under the public Pictures directory and shows them
 * newest first in a RecyclerView. onCreate applies the saved style before inflating the layout.
 * View() then binds the views, shows or hides the banner, and colors the header and background,
 * and Data() prepares the list and starts a background scan. The scan fills fileArrayList off the
 * main thread, and onPostExecute sorts it and attaches the adapter after a half-second delay.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.RecoverdAudioVoiceAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import java.io.File
import java.util.Collections

class AudioVoiceActivity : AppCompatActivity() {
    /**
     * Null until Data() assigns it; the background scan writes to it and the main thread reads it
     * afterwards.
     */
    var fileArrayList: ArrayList<File>? = null
    lateinit var rv_ImagesGallery: RecyclerView
    lateinit var mAdapter: RecoverdAudioVoiceAdapter
    private lateinit var bannerlay: RelativeLayout
    private lateinit var bannerad: LinearLayout
    private lateinit var network: Network
    private lateinit var mainbg: ConstraintLayout
    var themeindex = 0
    private lateinit var header: RelativeLayout
    private lateinit var btn_back_iv: ImageView
    private lateinit var sharedPrefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the inflated views pick up the chosen style.
        setthemedata()
        setContentView(R.layout.activity_recaudioactivity)
        View()
        Data()
    }

    private fun setthemedata() {
        // set_widgets reads this index again, so this value is replaced before it is used.
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light") // Default theme is light
        // A missing or unrecognised name falls back to the light style.
        val themeToApply = when (theme) {
            "dark" -> R.style.AppTheme_Dark
            "pink" -> R.style.AppTheme_pinkish
            "lime" -> R.style.AppTheme_lime
            "indigo" -> R.style.AppTheme_indigo
            "light" -> R.style.AppTheme_Light
            else -> R.style.AppTheme_Light
        }
        setTheme(themeToApply)
    }


    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")

        // Colors come from the numeric index in PrefUtils, not from the theme_pref string that
        // chose the style, so the two settings are read independently. For example, index 2 gives
        // a lime header and a limelight background. The else branch leaves mainbg unchanged.
        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }

            1 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.colorPrimaryDark))
            }

            2 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))
            }

            3 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))
            }

            4 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }

            else -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
            }
        }
    }

    /**
     * The order matters here: set_widgets uses header and mainbg, so they must be bound first.
     */
    private fun View() {
        network = Network()
        bannerlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        mainbg = findViewById(R.id.mainbg)
        rv_ImagesGallery = findViewById(R.id.imagesRV)
        btn_back_iv = findViewById(R.id.backarrow)
        header = findViewById(R.id.rec_header)
        load_banner_ad()
        set_widgets()
    }

    private fun load_banner_ad() {
        // Premium users get the whole banner area hidden, while everyone else gets a banner loaded
        // into bannerad.
        val premium = BillingUtil.isPremium()
        if (!premium) {
            Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
        } else {
            bannerlay.visibility = View.GONE
        }
    }

    private fun Data() {
        val picturesPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString()
        // This resolves to something like .../Pictures/Data Recovery/Audios.
        val parentDir = File("$picturesPath" + "/Data Recovery/Audios")

        // Created before the scan starts, because the background code asserts that it is non-null.
        fileArrayList = ArrayList()
        val layoutManager = LinearLayoutManager(this)
        rv_ImagesGallery.setLayoutManager(layoutManager)
        getAudiosList(parentDir)
        btn_back_iv.setOnClickListener { v: View? ->
            onBackPressed()
        }
    }

    private fun getAudiosList(parentDir: File) {
        val mTask: AsyncTask<Void?, Void?, Void?> = object : AsyncTask<Void?, Void?, Void?>() {
            protected override fun onPreExecute() {}

            protected override fun doInBackground(vararg voids: Void?): Void? {
                // listFiles returns null when the folder is missing or unreadable. The list then
                // stays empty and the adapter shows no rows.
                val plist = parentDir.listFiles()

                if (plist != null) {
                    for (f in plist) {
                        // Only direct children are checked, and the suffix match is
                        // case-sensitive, so song.MP3 is skipped.
                        if (f.name.endsWith(".mp3") || f.name.endsWith(".aac") || f.name.endsWith(
                                ".opus"
                            ) || f.name.endsWith(".m4a") || f.name.endsWith(".wav") || f.name.endsWith(
                                ".flac"
                            )
                        ) {
                            // File equality compares paths, so the same path is never added twice.
                            if (!fileArrayList!!.contains(f)) {
                                fileArrayList!!.add(f)
                            }
                        }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                // onPostExecute runs on the main thread, so this Handler posts the delayed work
                // there.
                val handler = Handler()
                handler.postDelayed({
                    // Sorts newest first: files modified at 200 and 100 are listed in the order
                    // 200, then 100.
                    fileArrayList!!.sortByDescending { it.lastModified() }
                    mAdapter = RecoverdAudioVoiceAdapter(this@AudioVoiceActivity, fileArrayList)
                    rv_ImagesGallery.setAdapter(mAdapter)
                }, 500)
            }
        }
        mTask.execute()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with the stored locale. The non-null assertion throws if
        // newBase is null.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }
}
