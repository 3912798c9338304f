/*
 * Shows the video files found in a "Data Recovery/Videos" folder under the public Pictures
 * directory as a RecyclerView list. onCreate applies a style chosen by name from the "theme_pref"
 * preferences before inflating the layout, then View() binds the header, background and ad views
 * and Data() sets up the list and starts the scan. The scan runs on an AsyncTask that fills
 * fileArrayList. Back on the main thread, after a 500 ms delay, it sorts the list newest first and
 * attaches the adapter. Header and background colours come from a separate integer "theme" index
 * in PrefUtils and are reapplied on every onResume.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.annotation.SuppressLint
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.RecoverdAllVideoAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

import java.io.File
import java.util.ArrayList
import java.util.Collections

class VideoStrActivty : AppCompatActivity() {
    lateinit var rv_ImagesGallery: RecyclerView
    private lateinit var bannerad: LinearLayout
    var allVideoAdapter: RecoverdAllVideoAdapter? = null
    /**
     * Created in Data() before the scan starts. It is filled on the background thread and read on
     * the main thread only after the task finishes.
     */
    lateinit var fileArrayList: ArrayList<File>
    private lateinit var btn_back_iv: ImageView
    private lateinit var mainbg: ConstraintLayout
    private lateinit var header:RelativeLayout
    private lateinit var bannerlay:RelativeLayout
    var themeindex: Int = 0
    private lateinit var sharedPrefs: SharedPreferences

    private var network: Network? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView, or the inflated views would not pick up the
        // chosen style.
        setthemedata()
        setContentView(R.layout.activity_recvideoactivity)
        // View() must run before set_widgets, because set_widgets reads the lateinit header and
        // mainbg fields it assigns.
        View()
        Data()

        set_widgets()

    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme")


        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val themeName = sharedPrefs.getString("theme", "light")

        // A missing key yields "light", and any unrecognised name also falls back to the Light
        // style.
        val themeRes = when (themeName) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "pink" -> R.style.AppTheme_pinkish
            "indigo" -> R.style.AppTheme_indigo
            "lime" -> R.style.AppTheme_lime
            else -> R.style.AppTheme_Light
        }

        // Apply the chosen theme before the layout is inflated
        setTheme(themeRes)
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")
        // Indexes 0 to 4 each pick a header and background pair, so for example 3 gives the indigo
        // pair. Any other value uses colorPrimary with the yoyo background.
        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }

            1 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))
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
            else->{
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo))
            }
        }
    }

    private fun View() {

        network = Network()

        bannerlay = findViewById(R.id.adslay)
        mainbg = findViewById(R.id.mainbg)

        bannerad = findViewById(R.id.bannerAdContainer)
        header = findViewById(R.id.rec_header)
        val isPremium = BillingUtil.isPremium()


        // Premium users get no banner. The container is set to GONE so it takes no layout space.
        if (!isPremium) {
            Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
        } else {
            bannerad.visibility = View.GONE
        }


    }

    private fun Data() {

        // The File from getExternalStoragePublicDirectory is interpolated through its path string,
        // giving "<Pictures>/Data Recovery/Videos".
        var directory = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/Data Recovery/Videos"

        val file = File(directory)

        fileArrayList = ArrayList()
        rv_ImagesGallery = findViewById(R.id.imagesRV)
        val llm = LinearLayoutManager(this)
        rv_ImagesGallery.layoutManager = llm

        // This returns at once, and the list is populated asynchronously.
        getVideosList(file)

        btn_back_iv = findViewById(R.id.backarrow)
        btn_back_iv.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getVideosList(parentDir: File) {
        @SuppressLint("StaticFieldLeak")
        val searchListTask: AsyncTask<Void, Void, Void> = object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {

            }

            override fun doInBackground(vararg params: Void?): Void? {
                // listFiles returns null when the folder is missing or unreadable, and the list
                // then stays empty. Only direct children are scanned. The suffix test is
                // case-sensitive, so "CLIP.MP4" is skipped.
                val allFiles = parentDir.listFiles()
                if (allFiles != null) {
                    for (file in allFiles) {
                        if (file.name.endsWith(".mp4") || file.name.endsWith(".flv") ||
                            file.name.endsWith(".wmv") || file.name.endsWith(".mkv") ||
                            file.name.endsWith(".avi") || file.name.endsWith(".m4v")
                        ) {
                            // File equality compares paths, so the same path is never added twice.
                            if (!fileArrayList.contains(file)) {
                                fileArrayList.add(file)
                            }
                        }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                // The no-argument Handler binds to the current thread's looper, which is the main
                // looper because onPostExecute runs there.
                val mHandler = Handler()
                mHandler.postDelayed({

                    // Newest first: files modified at times 200 and 100 are listed as 200 then
                    // 100.
                    fileArrayList.sortByDescending { it.lastModified() }
                    allVideoAdapter = RecoverdAllVideoAdapter(this@VideoStrActivty, fileArrayList)
                    rv_ImagesGallery.adapter = allVideoAdapter

                }, 500)
            }
        }
        searchListTask.execute()
    }


    override fun attachBaseContext(base: Context) {
        // The base context is wrapped with LocaleHelper's locale before any resources are resolved
        // for this activity.
        super.attachBaseContext(LocaleHelper.setLocale(base))
    }

    override fun onResume() {
        // Colours are reapplied on every return to the screen, so a theme index changed elsewhere
        // shows up without recreating the activity.
        set_widgets()
        super.onResume()
    }
}
