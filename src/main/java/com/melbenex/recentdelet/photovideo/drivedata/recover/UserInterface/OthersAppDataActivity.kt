/*
 * Lists the recoverable files of one other-app album, lets the user clear every checkbox or
 * restore the checked files, and then opens the results screen with the recovered count. onCreate
 * applies the saved theme style before inflating the layout, binds the views, fills the adapter
 * from a copy of the album picked by the "value" extra, and paints the bars and buttons from a
 * stored theme index, which onResume repaints. The restore button and the back press both set
 * status_str and go through gotonextactivity, which either starts the recovery task or finishes.
 * Banner ads load only for users who are not premium.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.OtherAppDataAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Model
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.TasksManager.OthersAppFilesRecoveryAsyncTask

class OthersAppDataActivity : AppCompatActivity() {
    /**
     * Index into Recovery_Utiles.mothersalbumarray, taken from the "value" extra with a default of
     * 0.
     */
    var int_pos: Int = 0
    var activity: Activity? = null
    /**
     * Either "restore" or "back"; gotonextactivity reads it to choose what to do.
     */
    var status_str: String? = null
    private var recyclerView: RecyclerView? = null
    var otherAppDataAdapter: OtherAppDataAdapter? = null
    var othersfilesrecoveryAsyncTask: OthersAppFilesRecoveryAsyncTask? = null
    /**
     * Filled with a shallow clone of the album's list, so adding or removing entries here leaves
     * the shared array as it is, though the model objects are the same ones.
     */
    var othersappModels: ArrayList<OthersApp_Model> = ArrayList()
    var btn_back_iv: ImageView? = null
    private var restore: TextView? = null
    private var btnUnchecked_tv: TextView? = null
    private var network: Network? = null
    private var bannerlay: RelativeLayout? = null
    private var bannerad: LinearLayout? = null

    /**
     * Set in setthemedata, which runs first in onCreate, before anything reads it.
     */
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * Read from the int pref "theme" through PrefUtils, which is separate from the string "theme"
     * kept in "theme_pref" for the style.
     */
    var themeindex: Int = 0
    private var mainbg: ConstraintLayout? = null
    private var header: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme has to run before setContentView so that the inflated views pick up the chosen
        // style.
        setthemedata()
        setContentView(R.layout.activity_others_data)
        Views()
        // Data needs the RecyclerView and buttons found by Views, and set_widgets colors those
        // same views, so this order matters.
        Data()
        set_widgets()
    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this@OthersAppDataActivity, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        // A missing value falls back to "light", and any unknown name also ends in AppTheme_Light.
        val theme: String = sharedPrefs.getString("theme", "light") ?: "light"
        val style = when (theme) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "lime" -> R.style.AppTheme_lime
            "pink" -> R.style.AppTheme_pinkish
            "indigo" -> R.style.AppTheme_indigo
            else -> R.style.AppTheme_Light
        }
        setTheme(style)
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this@OthersAppDataActivity, "theme")
        // Example: index 1 gives dark primary bars on a black background, and any index outside 0
        // to 4 gets the same colors as index 0.
        when (themeindex) {
            0 -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimary))
                restore?.setBackgroundColor(getColor(R.color.colorPrimary))
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg?.setBackgroundColor(getColor(R.color.white))
            }

            1 -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                restore?.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg?.setBackgroundColor(getColor(R.color.black))
            }

            2 -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                restore?.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg?.setBackgroundColor(getColor(R.color.limelight))
            }

            3 -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                restore?.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg?.setBackgroundColor(getColor(R.color.indigo))
                // Here the unchecked button gets a darker indigo than the header and the restore
                // button.
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimaryDarkDarkindigo))
            }

            4 -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                restore?.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                // The pink theme uses an accent color rather than a primary color for the page
                // background.
                mainbg?.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
            }

            else -> {
                header?.setBackgroundColor(getColor(R.color.colorPrimary))
                restore?.setBackgroundColor(getColor(R.color.colorPrimary))
                btnUnchecked_tv?.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg?.setBackgroundColor(getColor(R.color.white))
            }
        }
    }

    fun Views() {
        mainbg = findViewById(R.id.mainbg)
        header = findViewById(R.id.mytoolbar)
        network = Network()
        bannerlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        restore = findViewById<TextView>(R.id.btnRestore)
        btnUnchecked_tv = findViewById<TextView>(R.id.btnUnchecked)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_myothersdata)
        btn_back_iv = findViewById<ImageView>(R.id.backarrow)
        val layoutManager = LinearLayoutManager(this@OthersAppDataActivity)
        // These !! calls throw if the layout has no recycler_myothersdata view.
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        // Called last, after bannerlay and bannerad have been found.
        load_banner_ad()
    }

    private fun load_banner_ad() {
        val isPremium = BillingUtil.isPremium()
        if (!isPremium) {
            // When premium, the whole adslay wrapper is hidden instead of the container being
            // filled.
            Native_BannerAds_Manager.loadBanner(this, bannerad!!, getString(R.string.benner_ad))
        } else {
            bannerlay?.visibility = View.GONE
        }
    }


    fun Data() {
        int_pos = intent.getIntExtra("value", 0)
        // Bounds check: with an array of size 3 and int_pos 3 the copy is skipped, so the adapter
        // shows an empty list.
        if (Recovery_Utiles.mothersalbumarray != null && Recovery_Utiles.mothersalbumarray.size > int_pos) {
            othersappModels.addAll(Recovery_Utiles.mothersalbumarray.get(int_pos).listOtherArraylist.clone() as ArrayList<OthersApp_Model>)
        }
        otherAppDataAdapter = OtherAppDataAdapter(this@OthersAppDataActivity, othersappModels, activity)
        recyclerView!!.adapter = otherAppDataAdapter
        restore!!.setOnClickListener { view: View? ->
            status_str = "restore"

            gotonextactivity()
        }
        btn_back_iv!!.setOnClickListener { view: View? -> onBackPressed() }
        btnUnchecked_tv!!.setOnClickListener { view: View? ->
            otherAppDataAdapter!!.setAllOthersUnseleted()
            otherAppDataAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Does not call super; it routes through gotonextactivity with "back", which finishes the
     * activity.
     */
    override fun onBackPressed() {
        status_str = "back"
        gotonextactivity()
    }


    private fun gotonextactivity() {
        if (status_str == "restore") {
            val selectedItem = otherAppDataAdapter!!.selectedItem
            // With nothing checked, only a toast is shown and the activity stays open.
            if (selectedItem.size == 0) {
                Toast.makeText(
                    this@OthersAppDataActivity,
                    "Cannot restore, all items are unchecked!",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The task gets the adapter's current selection and a listener that runs once
                // recovery is done.
                othersfilesrecoveryAsyncTask = OthersAppFilesRecoveryAsyncTask(
                    this@OthersAppDataActivity,
                    otherAppDataAdapter!!.selectedItem,
                    object : OthersAppFilesRecoveryAsyncTask.OnRestoreListener {
                        // Clears the selection, passes the task's counter to RestoreResultsScreen
                        // as "value", and finishes, so that pressing back from the results does
                        // not return here.
                        override fun onComplete() {
                            otherAppDataAdapter!!.setAllOthersUnseleted()
                            otherAppDataAdapter!!.notifyDataSetChanged()
                            val i = Intent(applicationContext, RestoreResultsScreen::class.java)
                            // Reads the othersfilesrecoveryAsyncTask field, which is assigned
                            // before execute is called.
                            i.putExtra("value", othersfilesrecoveryAsyncTask!!.counter)
                            startActivity(i)
                            finish()
                        }
                    })
                othersfilesrecoveryAsyncTask!!.execute()
            }
        } else if (status_str == "back") {
            finish()
        }
    }

    override fun onResume() {
        // Repaints the colors on every resume, so a theme index changed on another screen is shown
        // on return.
        set_widgets()
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with LocaleHelper, so resources and getString use the chosen
        // locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }
}
