/*
 * Shows the recovered images from the "Data Recovery/Images" folder under the public Pictures
 * directory in a vertical list, themed, with a banner ad unless the user is premium. onCreate sets
 * the stored theme style, inflates the layout, binds views and starts the ad, then lists the
 * folder, and finally colors the header and background. An AsyncTask fills fileArrayList off the
 * main thread. When it finishes, it posts a 500 ms delayed task that sorts the list newest first
 * and attaches the adapter. Colors are applied again on every onResume from the stored theme
 * index.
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.RecoverdPicturesAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

import java.io.File
import java.util.Collections

class PicturesActivty : AppCompatActivity() {
    private lateinit var bannerlay : RelativeLayout
    private lateinit var bannerad: LinearLayout
    private lateinit var btn_back_iv: ImageView

    lateinit var  picturesAdapter: RecoverdPicturesAdapter

    private lateinit var mainbg:ConstraintLayout
    lateinit var rv_ImagesGallery : RecyclerView
    private lateinit var header : RelativeLayout
    private lateinit var network : Network

    /**
     * The background task fills this list and the adapter reads it; Data() replaces it with a new
     * empty list before scanning.
     */
    var fileArrayList: ArrayList<File> = ArrayList()
    private lateinit var sharedPrefs: SharedPreferences
    var themeindex=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, because a theme set after inflation does not
        // restyle views that already exist.
        setthemedata()
        setContentView(R.layout.activity_recpic_activity)
        View()
        Data()
        set_widgets()

    }
    /**
     * Reads the "theme" string from "theme_pref", not themeindex; for example "dark" gives
     * AppTheme_Dark, and a missing or unknown value gives AppTheme_Light.
     */
    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light")

        val themeStyle = when (theme) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "indigo" -> R.style.AppTheme_indigo
            "pink" -> R.style.AppTheme_pinkish
            "lime" -> R.style.AppTheme_lime
            else -> R.style.AppTheme_Light
        }

        setTheme(themeStyle)
    }

    /**
     * Colors the header and root background from the int "theme" preference and needs View() to
     * have bound both views first. For example, index 3 gives the indigo pair, and any value
     * outside 0 to 4 falls back to the same colors as 0.
     */
    private fun set_widgets()
    {
        themeindex = PrefUtils.getInt(this, "theme")

        when (themeindex) {
            0 -> {
                //  whiteTheme
                header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.white))
            }

            1 -> {
                //black
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(this.getColor(R.color.black))
            }

            2 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(this.getColor(R.color.limelight))
            }

            3 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(this.getColor(R.color.indigo))
            }

            4 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(this.getColor(R.color.colorAccentDarkinpinkish))

            }

            else -> {

                header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.white))
            }
        }

    }

    private fun View() {
        network = Network()
        mainbg=findViewById(R.id.mainbg)
        header = findViewById(R.id.rec_header)
        bannerlay=findViewById(R.id.adslay)
        bannerad=findViewById(R.id.bannerAdContainer)
        rv_ImagesGallery = findViewById(R.id.imagesRV)
        btn_back_iv = findViewById(R.id.backarrow)
        load_banner_ad()
    }

    private fun load_banner_ad()
    {
        // Premium users have the whole ad area hidden; everyone else gets a banner loaded into the
        // inner container.
        var premium= BillingUtil.isPremium()

        if (!premium)
        Native_BannerAds_Manager.loadBanner(this, bannerad,getString(R.string.benner_ad))
        else
            bannerlay.setVisibility(View.GONE)


    }

    private fun Data() {
        // If this folder does not exist, listFiles returns null and the gallery gets an adapter
        // over an empty list.
        val yourFilePath =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+"/Data Recovery/Images"
        val file = File(yourFilePath)
        fileArrayList = ArrayList()
        val linearLayoutManager = LinearLayoutManager(this@PicturesActivty)
        rv_ImagesGallery.layoutManager = linearLayoutManager

        getPicturesList(file)

        btn_back_iv.setOnClickListener {

            finish()
        }
    }
    private fun getPicturesList(parentDir: File) {

        object: AsyncTask<Void?, Void?, Void?>() {

            override fun doInBackground(vararg params: Void?): Void? {
                val files = parentDir.listFiles()
                if (files != null) for (file in files) {
                    val f = file.name
                    // Only direct children are checked, and the suffix match is case-sensitive, so
                    // "photo.JPG" is skipped.
                    if (f.endsWith(".jpg") || f.endsWith(".jpeg") || f.endsWith(
                            ".png"
                        ) || f.endsWith(".gif")
                    ) {
                        if (!fileArrayList.contains(file)) {
                            fileArrayList.add(file)

                        }
                    }
                }
                return null
            }

            override fun onPreExecute() {}
            override fun onPostExecute(unused: Void?) {
                val handler = Handler()
                // newest first, shown after a short delay
                handler.postDelayed(Runnable {
                    // This runs on the main thread after the scan, so the adapter receives a list
                    // that is already sorted.
                    fileArrayList.sortByDescending { it.lastModified() }
                    picturesAdapter = RecoverdPicturesAdapter(this@PicturesActivty, fileArrayList)

                    rv_ImagesGallery.adapter = picturesAdapter
                }, 500)

            }
        }
        .execute()

    }


    override fun attachBaseContext(newBase: Context?) {
        // The context is forced non-null, so a null newBase throws here before
        // LocaleHelper.setLocale is reached.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }

    /**
     * Applies the colors again, so a theme index changed on another screen shows when the user
     * comes back.
     */
    override fun onResume() {
        set_widgets()
        super.onResume()
    }
}
