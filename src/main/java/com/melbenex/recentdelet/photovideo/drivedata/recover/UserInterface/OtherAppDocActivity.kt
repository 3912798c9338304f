/*
 * Shows the document files found in a fixed folder under the public Pictures directory, colored by
 * the saved theme. onCreate applies the theme style before inflating the layout. View then binds
 * the header, background and ad views and loads a banner for non-premium users, Data sets up the
 * list and starts a background scan, and set_widgets colors the header and background. The scan
 * fills fileArrayList off the main thread, then after a half-second delay sorts it newest first
 * and hands it to the adapter.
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.RecoverdOthersAppFilesAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

import java.io.File
import java.util.ArrayList
import java.util.Collections

class OtherAppDocActivity : AppCompatActivity() {
    lateinit var rv_ImagesGallery: RecyclerView
    lateinit var appFilesAdapter: RecoverdOthersAppFilesAdapter
    lateinit var fileArrayList: ArrayList<File>
    private lateinit var btn_back_iv: ImageView
    private var network: Network? = null
    var themeindex = 0
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var mainbg: ConstraintLayout
    private lateinit var bannerAdlay: RelativeLayout
    private lateinit var bannerad: LinearLayout
    private lateinit var header: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated views pick up the chosen
        // style.
        setthemedata()
        setContentView(R.layout.activity_recothersactivity)
        View()
        Data()
        // set_widgets reads header and mainbg, which View() assigns, so it must run after View()
        // or the lateinit access throws.
        set_widgets()
    }

    private fun setthemedata() {

        // The style comes from the "theme_pref" string, while set_widgets colors come from this
        // PrefUtils int, and the two are read separately.
        themeindex = PrefUtils.getInt(this, "theme");
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val themePref = sharedPrefs.getString("theme", "light") ?: "light"

        // A missing or unknown value falls back to the light style, so "blue" gives
        // AppTheme_Light.
        val themeResId = when (themePref) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "indigo" -> R.style.AppTheme_indigo
            "lime" -> R.style.AppTheme_lime
            "pink" -> R.style.AppTheme_pinkish
            else -> R.style.AppTheme_Light
        }
        setTheme(themeResId)
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme");
        // Indexes 0 to 4 each pick a header and background pair, and any other value, such as 7,
        // gets the same colors as 0.
        when (themeindex) {
            0 -> {header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo))}
            1 -> {header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))}
            2 -> {header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))}
            3 -> {header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))}
            4 -> {header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))}
            else -> {header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo))}
        }
    }

    private fun View() {
        network = Network()

        mainbg = findViewById(R.id.mainbg)
        bannerAdlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        header = findViewById(R.id.rec_header)
        load_banner_ad()

    }

private fun load_banner_ad() {
    // Premium users get the whole ad area hidden, and everyone else gets a banner loaded into
    // bannerad.
    val isPremium = BillingUtil.isPremium()
    if (!isPremium) {
        Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
    } else {
        bannerAdlay.visibility = View.GONE
    }
}

    private fun Data() {
        // Only direct children of <Pictures>/Data Recovery/Others are scanned, and subfolders are
        // not entered.
        val myPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/Data Recovery/Others"
        val othersDir = File(myPath)
        // The list must exist before getDocumentsList starts, because the background task adds to
        // it.
        fileArrayList = ArrayList()
        rv_ImagesGallery = findViewById(R.id.imagesRV)
        val linearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this)
        rv_ImagesGallery.layoutManager = linearLayoutManager
        getDocumentsList(othersDir)
        btn_back_iv = findViewById(R.id.backarrow)
        btn_back_iv.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getDocumentsList(parentDir: File) {
        val allFilesAsync: AsyncTask<Void?, Void?, Void?> =
            (object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    // Collect document files directly inside the folder, skipping duplicates
                    val listFiles = parentDir.listFiles()
                    // listFiles returns null when the folder is missing or unreadable, and the
                    // list then stays empty, so the adapter gets no rows.
                    if (null != listFiles) {
                        for (currentFile in listFiles) {
                            // The suffix match is case-sensitive, so "notes.txt" is kept but
                            // "report.PDF" is skipped.
                            if (currentFile.name.endsWith(".txt") || currentFile.name.endsWith(
                                    ".docx"
                                ) ||
                                currentFile.name.endsWith(".xlsx") || currentFile.name.endsWith(".pptx") || currentFile.name.endsWith(
                                    ".pdf"
                                )
                                || currentFile.name.endsWith(".html")) {
                                // contains compares File paths with a linear scan, so the same
                                // path is never listed twice.
                                if (!fileArrayList.contains(currentFile)) {
                                    fileArrayList.add(currentFile)
                                }
                            }
                        }
                    }
                    return null
                }

                override fun onPostExecute(done: Void?) {
                    // onPostExecute runs on the main thread, so this Handler posts the delayed
                    // work there and the adapter is set on the UI thread.
                    val handler = Handler()
                    handler.postDelayed({
                        // Newest first, so a file modified at 200 comes before one at 100.
                        fileArrayList.sortByDescending { it.lastModified() }
                        appFilesAdapter = RecoverdOthersAppFilesAdapter(
                            this@OtherAppDocActivity,
                            fileArrayList
                        )
                        // The list shows nothing until this delayed step sets the adapter.
                        rv_ImagesGallery.setAdapter(appFilesAdapter)
                    }, 500)
                }
            })

        allFilesAsync.execute()

    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by what LocaleHelper.setLocale returns before the activity
        // uses it for resources.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }
}
