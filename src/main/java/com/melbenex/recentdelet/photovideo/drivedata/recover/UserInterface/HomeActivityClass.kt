/*
 * Runs the app's home screen: it applies a saved theme and color scheme, wires the buttons that
 * open the premium, settings, recovered-data and scanning screens, and shows or hides native ads
 * depending on premium status. A scan tap passes through a storage-access gate. On Android 11 and
 * above the app must hold all-files access, which is granted in system settings. Below that it
 * needs runtime read and write storage permission, and the grant comes back through
 * onRequestPermissionsResult. Back presses open a bottom exit dialog with a star rating row
 * instead of closing the screen.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger.NativeMediumAd
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivityHomeClassBinding
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ExitAppdialogBinding

class HomeActivityClass : AppCompatActivity()
{
    private var homeActivityClass: HomeActivityClass? = null
    private lateinit var homeBinding: ActivityHomeClassBinding
    /**
     * Re-inflated on each show_exit_Dialog call, so every exit dialog starts with its stars in the
     * layout's default state.
     */
    private lateinit var  dbinding: ExitAppdialogBinding
    /**
     * Alias for homeBinding.nativelayout, assigned in clicklistioners; onCreate's premium branch
     * reads it, so clicklistioners must run first or the lateinit access throws.
     */
    private lateinit var nativeAdlay : FrameLayout
    /**
     * Last value read from PrefUtils under "theme". Both setthemedata and set_widgets write it,
     * and the value set_widgets reads is the one that picks the colors.
     */
    var themeindex = 0
    /**
     * Rebuilt from scratch on each apppermission call.
     */
    private lateinit var permission_dialog: Dialog


    private  var wasInBackground = false




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The theme must be set before the layout is inflated, because views take their styled
        // attributes at inflation time; moving this after setContentView would leave the default
        // theme in place.
        setthemedata()
        homeBinding = ActivityHomeClassBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)





        // Runs before the ad block below because it assigns nativeAdlay, which the premium branch
        // hides.
        clicklistioners()
        set_widgets()


        /* Ads Loading */
        if (!BillingUtil.isPremium())
        {
            // Non-premium users get a native ad loaded into nativelayout and the remove-ads row
            // shown; premium users get both views hidden.
            NativeMediumAd.loadNativeMediumAd(this, homeBinding.nativelayout,R.layout.admob_medium_native)
            homeBinding.adremovelay.visibility= View.VISIBLE
            Log.d("Error:", "No interstial is loading....")
        } else
        {
            Log.d("inapp purchased", "ok confirmed")
            nativeAdlay.visibility = View.GONE
            homeBinding.adremovelay.visibility = View.GONE
        }







    }



    /**
     * Holds the "theme_pref" preferences file; assigned in setthemedata, which onCreate calls
     * before anything else touches it.
     */
    private lateinit var sharedPrefs: SharedPreferences


    /**
     * Maps the integer theme index to header and main background colors: 1 gives dark primary on
     * black, 2 lime, 3 indigo and 4 pinkish. Any other value falls to the primary header on white.
     * Called from onCreate and again from onResume, so a changed index shows up when the screen
     * returns.
     */
    private fun set_widgets()
    {
        themeindex = PrefUtils.getInt(this, "theme")
        when (themeindex)
        {
            1 ->
            {
                homeBinding.header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                homeBinding.mainlay.setBackgroundColor(getColor(R.color.black))
            }
            2 ->
            {
                homeBinding.header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                homeBinding.mainlay.setBackgroundColor(getColor(R.color.limelight))
            }
            3 ->
            {
                homeBinding.header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                homeBinding.mainlay.setBackgroundColor(getColor(R.color.indigo))
            }
            4 ->
            {
                homeBinding.header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                homeBinding.mainlay.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }
            else ->
            {
                homeBinding.header.setBackgroundColor(getColor(R.color.colorPrimary))
                homeBinding.mainlay.setBackgroundColor(getColor(R.color.white))
            }
        }
    }

    /**
     * Reads two separate stores: the integer index from PrefUtils and the string name from
     * "theme_pref". Only the string chooses the activity style. A missing key defaults to "light",
     * and an unknown name also maps to the light style. For example, "indigo" gives
     * AppTheme_indigo while the header color still follows the integer in set_widgets.
     */
    private fun setthemedata()
    {
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light")
        val resId = when (theme)
        {
            "light" -> R.style.AppTheme_Light
            "lime" -> R.style.AppTheme_lime
            "indigo" -> R.style.AppTheme_indigo
            "pink" -> R.style.AppTheme_pinkish
            "dark" -> R.style.AppTheme_Dark
            else -> R.style.AppTheme_Light
        }
        setTheme(resId)
    }

    private fun clicklistioners()
    {

        homeActivityClass = HomeActivityClass()
        nativeAdlay = homeBinding.nativelayout




        homeBinding.removaAdsLay.setOnClickListener {
            startActivity(Intent(applicationContext,PrimiumActivity::class.java))
        }

        homeBinding.btnRemoveads.setOnClickListener {
            startActivity(Intent(applicationContext,PrimiumActivity::class.java))
        }

        // Scan entry point. On Android 11 and above, without all-files access the explanation
        // dialog is shown first. With access, checkStoragePermissions returns that same flag, so
        // the scanning screen opens directly. Below Android 11 the runtime read and write
        // permissions decide.
        homeBinding.scanhare.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    apppermission()
                } else {
                    if (checkStoragePermissions())
                    {
                        startActivity(Intent(this,ScanningAppDataActivity::class.java))
                    } else {
                        requestStoragePermissions()
                    }
                }
            } else {
                if (checkStoragePermissions()) {
                    startActivity(Intent(this,ScanningAppDataActivity::class.java))
                } else {
                    requestStoragePermissions()
                }
            }


        }


        homeBinding.settingTxt.setOnClickListener {
            startActivity(Intent(applicationContext, AppSettingsActivity::class.java))
        }




        homeBinding.myrecoverData.setOnClickListener {
            startActivity(Intent(applicationContext, MyRecoverdDataActivity::class.java))
        }






    }



    /**
     * Handles only the runtime request made below Android 11 with PERMISSION_REQUEST_CODE. Only
     * the first result is checked, which matches the single WRITE_EXTERNAL_STORAGE entry
     * requested; an empty results array opens nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startActivity(Intent(this,ScanningAppDataActivity::class.java))
            }
        }

    }

    /**
     * Non-cancelable explanation dialog. The no button just closes it, while yes requests access
     * when checkStoragePermissions reports it missing and then closes the dialog.
     */
    private fun apppermission() {
        permission_dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert)
        permission_dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        permission_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        permission_dialog.setCancelable(false)
        permission_dialog.setContentView(R.layout.permittion_dialog)
        val yes = permission_dialog.findViewById<ImageView>(R.id.yes)
        val no = permission_dialog.findViewById<ImageView>(R.id.no)
        no.setOnClickListener { permission_dialog.cancel() }
        yes.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!checkStoragePermissions()) {
                    requestStoragePermissions()
                }
            } else {
                if (!checkStoragePermissions()) {
                    requestStoragePermissions()
                }
            }
            permission_dialog.cancel()
        }
        permission_dialog.show()
    }

    /**
     * On Android 11 and above this opens the per-app all-files access settings page for this
     * package, with request code 2296. If that intent cannot be started, the catch opens the
     * general all-files access list instead. Below Android 11 it asks at runtime for write
     * permission only, and the answer arrives in onRequestPermissionsResult.
     */
    private fun requestStoragePermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            //Android is 11 (R) or above
            try
            {
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setData(Uri.parse(String.format("package:%s", applicationContext.packageName)))
                startActivityForResult(intent, 2296)
            }
            catch (e: Exception)
            {
                // Fall back to the general all-files access settings screen
                val intent = Intent()
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                startActivityForResult(intent, 2296)
            }
        } else {
            //Below android 11
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * On Android 11 and above the answer is just the all-files access flag. Below that, both read
     * and write must be granted. For example, read granted and write denied yields false, and the
     * scan button then requests write.
     */
    private fun checkStoragePermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

        Environment.isExternalStorageManager()
    } else {
        // Below android 11
        val read = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val write = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Builds a fresh exit dialog with a native ad, yes and no buttons, and five stars. Tapping
     * star n lights stars 1 through n. Stars 1 to 3 only show a thanks toast, while 4 and 5 open
     * the store listing for this package name. Yes dismisses the dialog and calls finishAffinity,
     * which finishes this activity and the ones below it in the task with the same affinity.
     */
    private fun show_exit_Dialog() {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // below line is for setting view to our dialog box.
        dbinding = ExitAppdialogBinding.inflate(layoutInflater)
        dialog.setContentView(dbinding.root)
        NativeMediumAd.loadNativeMediumAd(this, dbinding.nativelayout,R.layout.admob_medium_native)
        dbinding.yes.setOnClickListener {
            dialog.dismiss()
            finishAffinity() // close all activities//
        }

        dbinding.no.setOnClickListener {
            dialog.dismiss()
        }
        dbinding.star1.setOnClickListener {
            dbinding.star1.setImageResource(R.drawable.staron)
            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dbinding.star2.setOnClickListener {
            dbinding.star1.setImageResource(R.drawable.staron)
            dbinding.star2.setImageResource(R.drawable.staron)
            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dbinding.star3.setOnClickListener {
            dbinding.star1.setImageResource(R.drawable.staron)
            dbinding.star2.setImageResource(R.drawable.staron)
            dbinding.star3.setImageResource(R.drawable.staron)
            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }

        dbinding.star4.setOnClickListener {
            dbinding.star1.setImageResource(R.drawable.staron)
            dbinding.star2.setImageResource(R.drawable.staron)
            dbinding.star3.setImageResource(R.drawable.staron)
            dbinding.star4.setImageResource(R.drawable.staron)


            // This assigns the activity's own intent property rather than a local variable, then
            // starts that view intent.
            intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            startActivity(intent)
        }

        dbinding.star5.setOnClickListener {
            dbinding.star1.setImageResource(R.drawable.staron)
            dbinding.star2.setImageResource(R.drawable.staron)
            dbinding.star3.setImageResource(R.drawable.staron)
            dbinding.star4.setImageResource(R.drawable.staron)
            dbinding.star5.setImageResource(R.drawable.staron)

            intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            startActivity(intent)
        }
        // Window size and placement are set after show: full width, content height, pinned to the
        // bottom, with a transparent background so the layout's own shape shows.
        dialog.show()
        val window: Window? = dialog.window
        val layoutParams = window!!.attributes
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }


    /**
     * Back never closes the screen directly; leaving goes through the exit dialog's yes button.
     */
    override fun onBackPressed() {
        show_exit_Dialog()

    }


    /**
     * The base context is whatever LocaleHelper.setLocale returns for newBase, so this activity's
     * resources resolve through that context.
     */
    override fun attachBaseContext(newBase: Context) {

        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    companion object
    {
        // Matched in onRequestPermissionsResult against the runtime request made in
        // requestStoragePermissions.
        private const val PERMISSION_REQUEST_CODE = 100
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99

    }

    override fun onResume()
    {
        super.onResume()

        // Reapplies colors each time the screen returns to the foreground, so a theme index saved
        // while another screen was in front takes effect without recreating the activity.
        set_widgets()
    }

    override fun onPause() {
        super.onPause()
        // Marks that the activity has been paused at least once; nothing in this class resets it
        // to false.
        wasInBackground = true


    }


}
