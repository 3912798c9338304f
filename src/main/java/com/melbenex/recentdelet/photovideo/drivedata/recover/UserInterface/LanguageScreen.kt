/*
 * Lets the user pick one of five app languages, saves the choice and then moves on to the home
 * screen. onCreate applies the saved theme before inflating the layout, colours the header and
 * background from the stored theme index, and marks the saved language position. It also shows a
 * banner ad unless the user is premium. Each language button stores a language code and position
 * through SharedPreferencesUtils, mirrors the position under PrefUtils "language", and recreates
 * the activity, which runs attachBaseContext and LocaleHelper.setLocale again. The next button
 * saves the current code under "Zubaan", sets a continue flag and opens HomeActivityClass.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.MySharedPreferens
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.SharedPreferencesUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ScreenLanguagesBinding

import java.util.Locale

class LanguageScreen : AppCompatActivity() {
/**
 * Theme index read from PrefUtils key "theme"; set_widgets maps 0 to 4 onto colour pairs and sends
 * any other value to the same colours as 0.
 */
var themeindex=0
    private lateinit var sharedPrefs: SharedPreferences
    private var language: String? = null
     lateinit var binding: ScreenLanguagesBinding
     private  var mySharedPreferens: MySharedPreferens? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before inflate and setContentView, because setTheme only affects views inflated
        // after it.
        setthemedata()
     binding= ScreenLanguagesBinding.inflate(layoutInflater)

        setContentView(binding.root)
        set_widgets()
        PrefUtils.getString(this,"Zubaan")
        // The stored position indexes the five check images in setSelection, so only values 0 to 4
        // are valid; anything else makes the list lookup throw IndexOutOfBoundsException.
        setSelection(PrefUtils.getInt(this,"language"))




        // Premium users get no ad request, and the container is set to GONE so it takes no layout
        // space.
        if (!BillingUtil.isPremium()) {
            Native_BannerAds_Manager.loadBanner(
                this,
                binding.bannerAdContainer,
                getString(R.string.benner_ad)
            )
        } else {
            binding.bannerAdContainer.visibility = View.GONE
        }



        // Every language button repeats this sequence with its own code and position: en 0, fr 1,
        // de 2, pt 3, es 4. The positions must match the order of the check images in
        // setSelection.
        binding.btnenglish.setOnClickListener {
            SharedPreferencesUtils.setLanguageCode(this, "en")
            SharedPreferencesUtils.setLanguagePosition(this, 0)
            recreate()
            setSelection(0)
            PrefUtils.setInt(this,"language",0)

        }
        binding.btnfrench.setOnClickListener {
            SharedPreferencesUtils.setLanguageCode(this,"fr")
            SharedPreferencesUtils.setLanguagePosition(this, 1)
            recreate()
            setSelection(1)
            PrefUtils.setInt(this,"language",1)


        }
        binding.btngerman.setOnClickListener {
            SharedPreferencesUtils.setLanguageCode(this,"de")
            SharedPreferencesUtils.setLanguagePosition(this, 2)
            recreate()
            setSelection(2)
            PrefUtils.setInt(this,"language",2)


        }
        binding.btnportagise.setOnClickListener {
            SharedPreferencesUtils.setLanguageCode(this,"pt")
            SharedPreferencesUtils.setLanguagePosition(this, 3)
            recreate()
            setSelection(3)
            PrefUtils.setInt(this,"language",3)


        }
        binding.btnspanish.setOnClickListener {
            SharedPreferencesUtils.setLanguageCode(this,"es")
            SharedPreferencesUtils.setLanguagePosition(this, 4)
            recreate()
            setSelection(4)
            PrefUtils.setInt(this,"language",4)

        }

       // Saves the code last written by a language button, not a value chosen on this screen, then
       // closes this screen so back does not return to it.
       binding.nextButton.setOnClickListener {
           mySharedPreferens = MySharedPreferens(this)
           mySharedPreferens?.setcountinue("soc",true)
           language = SharedPreferencesUtils.getLanguageCode(this)
            PrefUtils.setString(this,"Zubaan",language)
           startActivity(Intent(this, HomeActivityClass::class.java))
            finish()
        }

        binding.backbutton.setOnClickListener {
            finish()
        }
    }

    private fun setLocaleLang(language: String) {/*this method is used to create configuration and locale set param language
        in Locale is to know which language should select for application
        like if language == hi then hindi language data is set*/
        /*this is use to create  Locale set language params

         Locale set the Default Param the language using parameter is Language Code*/
        Log.d("TAGG", "setLocaleLang: $language")
        // Builds a Locale from the code, makes it the JVM default and writes it into this
        // activity's resources configuration, so later string lookups on these resources resolve
        // in that language.
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        val locale = Locale(language)
        Locale.setDefault(locale)
        conf.setLocale(locale)
        this.createConfigurationContext(conf)
        resources.updateConfiguration(conf, dm)
    }


    /**
     * The list order must match the positions the buttons store. For example, position 2 checks
     * deCheckBtn; removing it leaves en, fr, pt and es, which all get the unchecked image, so
     * exactly one image shows as checked.
     */
    private fun setSelection(position: Int) {
        val elements = arrayListOf(
            binding.enCheckBtn,
            binding.frCheckBtn,
            binding.deCheckBtn,
            binding.ptCheckBtn,
            binding.esCheckBtn,
        )
        elements[position].setImageResource(R.drawable.ic_checked_lang)
        elements.removeAt(position)
        for (e in elements) {
            e.setImageResource(R.drawable.ic_unchecked_lang)
        }
    }

private fun setthemedata() {
    // Two separate stores are read here: themeindex comes from PrefUtils, but the style is chosen
    // from the "theme" string in the "theme_pref" file. A missing or null value there gives
    // "light", and so does an unknown one.
    themeindex=PrefUtils.getInt(this,"theme")
    sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
    // Retrieve theme preference from SharedPreferences
    val theme = sharedPrefs.getString("theme", "light") ?: "light"
    // Set the theme accordingly
    when (theme) {
        "light" -> setTheme(R.style.AppTheme_Light)
        "dark" -> setTheme(R.style.AppTheme_Dark)
        "lime" -> setTheme(R.style.AppTheme_lime)
        "indigo" -> setTheme(R.style.AppTheme_indigo)
        "pink" -> setTheme(R.style.AppTheme_pinkish)
        else -> setTheme(R.style.AppTheme_Light)
    }
}

    private fun set_widgets() {
        // Reads the index again instead of trusting the field, so the colours follow the stored
        // value at the moment the views are bound.
        themeindex=PrefUtils.getInt(this,"theme")
        when (themeindex) {
            0 -> {
                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimary))
                binding.mainlay.setBackgroundColor(getColor(R.color.white))

            }
            1 -> {
                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                binding.mainlay.setBackgroundColor(getColor(R.color.black))
            }
            2-> {

                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                binding.mainlay.setBackgroundColor(getColor(R.color.limelight))

            }
            3-> {
                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                binding.mainlay.setBackgroundColor(getColor(R.color.indigo))
            }
            4-> {
                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                binding.mainlay.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }
            else -> {
                binding.setHeader.setBackgroundColor(getColor(R.color.colorPrimary))
                binding.mainlay.setBackgroundColor(getColor(R.color.white))
            }
        }
    }
    /**
     * newBase!! throws if the system passes null. The base context is wrapped by LocaleHelper so
     * that resources resolve in the chosen locale, including after recreate().
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }
    /**
     * Back only closes this screen, with no navigation to another activity.
     */
    override fun onBackPressed() {
        finish()
    }

}
