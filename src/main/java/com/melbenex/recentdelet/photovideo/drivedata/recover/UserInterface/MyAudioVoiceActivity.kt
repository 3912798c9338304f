/*
 * Shows the audio recordings of one recovered album, picked by the index in the "value" intent
 * extra, and lets the user restore the checked ones. onCreate applies the saved theme, inflates
 * the layout, binds views and tints them, then loads a copy of the album's list into
 * AudioVoiceAdapter. Both the Restore button and the back action set str_status and then call
 * gotonextActivty, which either starts AudioVoiceRecoveryAsyncTask or just finishes. When recovery
 * completes, the activity opens RestoreResultsScreen with the restored count and closes itself. A
 * banner ad is loaded unless the user is premium.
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.AudioVoiceAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Model
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.TasksManager.AudioVoiceRecoveryAsyncTask

/**
 * The suppression covers deprecated platform calls used here, such as overriding onBackPressed.
 */
@Suppress("DEPRECATION")
class MyAudioVoiceActivity : AppCompatActivity() {
    var audioVoiceAdapter: AudioVoiceAdapter? = null
    /**
     * Only "restore" and "back" lead to any action in gotonextActivty; any other value, including
     * null, does nothing.
     */
    var str_status: String? = null
    /**
     * Index into Recovery_Utiles.maudioalbumarray, taken from the "value" extra with a default of
     * 0.
     */
    var int_pos = 0
    private lateinit var recycler_audiovoice: RecyclerView
    var iv_btn_back: ImageView? = null
    /**
     * Filled from a clone of the album's list, so adding to or removing from this list leaves the
     * shared array alone, but the model objects are still shared.
     */
    var audiovoiceModels = ArrayList<AudioVoice_Model>()
    private lateinit var tv_btnRestore: TextView
    private lateinit var tv_btnUnchecked: TextView
    private lateinit var mainbg: ConstraintLayout
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Read from PrefUtils under "theme", which is a different store from the string theme in
     * "theme_pref".
     */
    var themeindex = 0
    private lateinit var network: Network
    private lateinit var bannerAdlay: RelativeLayout
    private lateinit var bannerad: LinearLayout
    var activity: Activity? = null
    var audioVoiceRecoveryAsyncTask: AudioVoiceRecoveryAsyncTask? = null
    private lateinit var header: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the inflated views take the chosen style.
        setthemedata()
        setContentView(R.layout.activity_my_audiovoice)
        // Views has to run before set_widgets and Data, because both use lateinit views that Views
        // assigns.
        Views()
        set_widgets()
        Data()
    }

    /**
     * A missing or unknown "theme" string falls back to the light style.
     */
    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this@MyAudioVoiceActivity, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light")
        when (theme) {
            "light" -> setTheme(R.style.AppTheme_Light)
            "dark" -> setTheme(R.style.AppTheme_Dark)
            "pink" -> setTheme(R.style.AppTheme_pinkish)
            "lime" -> setTheme(R.style.AppTheme_lime)
            "indigo" -> setTheme(R.style.AppTheme_indigo)
            else -> setTheme(R.style.AppTheme_Light)
        }
    }

    /**
     * Maps themeindex 0 to 4 to a header, button and background colour set, and any other value
     * gets the same colours as 0. For example, index 2 gives lime buttons on a limelight
     * background.
     */
    private fun set_widgets() {
        themeindex=PrefUtils.getInt(this@MyAudioVoiceActivity, "theme")
        if (themeindex == 0) {
            header.setBackgroundColor(getColor(R.color.colorPrimary))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimary))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimary))
            mainbg.setBackgroundColor(getColor(R.color.white))
        } else if (themeindex == 1) {
            header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDark))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDark))
            mainbg.setBackgroundColor(getColor(R.color.black))
        } else if (themeindex == 2) {
            header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
            mainbg.setBackgroundColor(getColor(R.color.limelight))
        } else if (themeindex == 3) {
            header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarkDarkindigo))
            mainbg.setBackgroundColor(getColor(R.color.indigo))
        } else if (themeindex == 4) {
            header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
            mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
        }else{
            header.setBackgroundColor(getColor(R.color.colorPrimary))
            tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimary))
            tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimary))
            mainbg.setBackgroundColor(getColor(R.color.white))
        }
    }

    fun Views() {
        tv_btnRestore = findViewById(R.id.btnRestore)
        tv_btnUnchecked = findViewById(R.id.btnUnchecked)
        recycler_audiovoice = findViewById(R.id.recycler_myaudio)
        iv_btn_back = findViewById(R.id.backarrow)
        mainbg = findViewById(R.id.mainbg)
        val manager = LinearLayoutManager(this)
        recycler_audiovoice.setLayoutManager(manager)
        recycler_audiovoice.setItemAnimator(DefaultItemAnimator())

        network = Network()
        bannerAdlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        header = findViewById(R.id.mytoolbar)

        // Premium users get the whole ad area hidden, while others get a banner loaded into
        // bannerad.
        if(!BillingUtil.isPremium()){
            Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
        }else{
            bannerAdlay.visibility = View.GONE
        }
    }

    fun Data() {
        int_pos = intent.getIntExtra("value", 0)
        // If the index is out of range, the list stays empty and the screen shows no rows. For
        // example, with a size of 3 and int_pos 3 the copy is skipped. The !! calls throw if the
        // album entry or its model list is null.
        if (Recovery_Utiles.maudioalbumarray != null && Recovery_Utiles.maudioalbumarray.size > int_pos) {
            audiovoiceModels.addAll(Recovery_Utiles.maudioalbumarray[int_pos]!!.getModelArrayList()!!.clone() as ArrayList<AudioVoice_Model>)
        }
        audioVoiceAdapter = AudioVoiceAdapter(this, audiovoiceModels,activity)
        recycler_audiovoice.setAdapter(audioVoiceAdapter)
        tv_btnRestore.setOnClickListener { view: View? ->
            str_status = "restore"
            gotonextActivty()
        }
        iv_btn_back!!.setOnClickListener { view: View? ->
            onBackPressed()
        }
        // Clears every checkmark in the adapter, then redraws all rows so the checkboxes reflect
        // this.
        tv_btnUnchecked.setOnClickListener { view: View? ->
            audioVoiceAdapter!!.setAllAudiosUnseleted()
            audioVoiceAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Back does not call super, so it is routed through the same dispatcher as Restore, and "back"
     * simply finishes.
     */
    override fun onBackPressed() {
        str_status = "back"
        gotonextActivty()
    }

    /**
     * Acts on str_status, which callers must set right before calling this method.
     */
    private fun gotonextActivty() {
        if (str_status == "restore") {
            val selecteditems = audioVoiceAdapter!!.getSelectedItem()
            // With nothing checked, a toast is shown and no recovery task is created.
            if (selecteditems!!.size == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show()
                return
            }

            audioVoiceRecoveryAsyncTask = AudioVoiceRecoveryAsyncTask(this, audioVoiceAdapter!!.selectedItem,object : AudioVoiceRecoveryAsyncTask.OnRestoreListener {

                // Runs after recovery. It resets selections, passes the task's counter as "value"
                // to RestoreResultsScreen, and finishes so Back from the results screen does not
                // return here.
                override fun onComplete() {
                    audioVoiceAdapter!!.setAllAudiosUnseleted()
                    audioVoiceAdapter!!.notifyDataSetChanged()
                    val intent = Intent(applicationContext, RestoreResultsScreen::class.java)
                    // Reads the count from the field, so audioVoiceRecoveryAsyncTask must not be
                    // replaced before this callback runs.
                    intent.putExtra("value", audioVoiceRecoveryAsyncTask!!.counter)
                    startActivity(intent)
                    finish()
                }
            })
            audioVoiceRecoveryAsyncTask!!.execute()
        } else if (str_status == "back") {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before onCreate, so string and layout resources resolve in
        // the locale chosen through LocaleHelper.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    /**
     * Only delegates to the superclass, so nothing is reloaded when the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
    }
}
