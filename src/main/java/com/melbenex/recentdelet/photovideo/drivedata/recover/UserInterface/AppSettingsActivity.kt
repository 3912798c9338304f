/*
 * Settings screen that applies the saved theme, colours its header and background from a stored
 * theme index, and links its cards to the store listing, a share chooser, a toast with the restore
 * folder, and the language and theme screens. onCreate calls setthemedata before inflating the
 * layout and only then binds views and listeners. The banner ad loads only when BillingUtil
 * reports the user as not premium. set_widgets runs again on every resume to pick up colour
 * changes made elsewhere. A separate day/night dialog stores its choice through MyPreferences and
 * applies it to AppCompatDelegate.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.ConfigFile
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.MyPreferences
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivityAppsettingsBinding

@Suppress("NAME_SHADOWING")
class AppSettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so set_widgets and the listeners must not run before the inflate call.
     */
    private lateinit var binding: ActivityAppsettingsBinding
    /**
     * Int stored under "theme" through PrefUtils; it picks colours, while the style comes from a
     * separate string in the "theme_pref" preferences.
     */
    var themeindex = 0
    private var network: Network? = null
    private lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // setTheme has to run before the layout is inflated, otherwise the inflated views keep the
        // manifest theme.
        setthemedata()
        binding = ActivityAppsettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Views()
        clicklistioners()
        set_widgets()

        // Load the banner ad unless the user is premium
        if (!BillingUtil.isPremium()){
            Native_BannerAds_Manager.loadBanner(
                this,
                binding.bannerAdContainer,
                getString(R.string.benner_ad)
            )
        }else{
            // GONE also removes the container's layout space, so premium users see no empty ad
            // slot.
            binding.bannerAdContainer.visibility = View.GONE
        }
    }

    /**
     * Re-reading the index here lets a colour picked on ThemeSelectionActivity show on return; the
     * style set in onCreate stays until the activity is recreated.
     */
    override fun onResume() {
        super.onResume()
        set_widgets()
    }

    private fun Views() {
        set_widgets()
        network = Network()
    }

    private fun clicklistioners() {
        // Opens this app's store page built from packageName; any exception, such as no app able
        // to view the link, is only logged.
        binding.cardRating.setOnClickListener(View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(intent)
            } catch (e: Exception) {
                Log.e("link not working", "" + e)
            }
        })
        binding.cardShare.setOnClickListener(View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // trimIndent drops the common indentation and the leading and trailing blank
                // lines, leaving a two-line message of text and link.
                val shareMessage = """
                    Data Recovery App Recover your Deleted Bin Data Files!
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Data Recovery")
                startActivity(Intent.createChooser(intent, "Share via"))
            } catch (e: Exception) {
                Log.e("link not working", "" + e)
            }
        })

        binding.cardPath.setOnClickListener(View.OnClickListener {
            // Only reports the folder name from ConfigFile.RECOVER_DIRE; nothing is restored by
            // this tap.
            Toast.makeText(this, "File Restored to /" + ConfigFile.RECOVER_DIRE, Toast.LENGTH_LONG).show()
        })
        binding.cardMoreapp.setOnClickListener(View.OnClickListener {
            val uris = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
            val intents = Intent(Intent.ACTION_VIEW, uris)
            startActivity(intents)
        })

        // Unlike onBackPressed, this only closes the screen and opens nothing else.
        binding.backarrow.setOnClickListener(View.OnClickListener { finish() })
        binding.cardLanguage.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                applicationContext,
                LanguageScreen::class.java
            )
            startActivity(intent)
        })
        binding.cardTheme.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                applicationContext, ThemeSelectionActivity::class.java
            )
            startActivity(intent)
        })
    }

    /**
     * Wrapping the base context before any resources load makes strings and layouts resolve in the
     * language chosen through LocaleHelper; a null newBase throws at the !!.
     */
    protected override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme")
        val STORAGE = "theme_pref"
        val KEY = "theme"
        sharedPrefs = getSharedPreferences(STORAGE, MODE_PRIVATE)
        // Both a missing value and any unknown name below fall back to the light style.
        val name = sharedPrefs.getString(KEY, "light") ?: "light"
        when (name) {
            "light" -> setTheme(R.style.AppTheme_Light)
            "dark" -> setTheme(R.style.AppTheme_Dark)
            "indigo" -> setTheme(R.style.AppTheme_indigo)
            "lime" -> setTheme(R.style.AppTheme_lime)
            "pink" -> setTheme(R.style.AppTheme_pinkish)
            else -> setTheme(R.style.AppTheme_Light)

        }
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")
        // Example: index 1 gives the dark primary header on a black background; any value outside
        // 0 to 4 gets the same colours as 0.
        when (themeindex) {
            0 -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimary))
                binding.mainlay.setBackgroundColor(getColor(R.color.white))
            }
            1 -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                binding.mainlay.setBackgroundColor(getColor(R.color.black))
            }
            2 -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                binding.mainlay.setBackgroundColor(getColor(R.color.limelight))
            }
            3 -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                binding.mainlay.setBackgroundColor(getColor(R.color.indigo))
            }
            4 -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                binding.mainlay.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }
            else -> {
                binding.recHeader.setBackgroundColor(getColor(R.color.colorPrimary))
                binding.mainlay.setBackgroundColor(getColor(R.color.white))
            }
        }
    }

    /**
     * Finishes this screen and then starts HomeActivityClass, so back always leads to the home
     * screen.
     */
    override fun onBackPressed() {
        finish()
        val intent = Intent(applicationContext, HomeActivityClass::class.java)
        startActivity(intent)
    }

    /**
     * Shows the three labels with the saved darkMode preselected; the tapped position is saved and
     * mapped to a night mode, e.g. tapping "Dark Theme" gives which = 1, MODE_NIGHT_YES and
     * darkMode = 1. applyDayNight then applies the mode to this activity at once.
     */
    fun chooseThemeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_theme_text))
        val styles = arrayOf(LIGHT, DARK, DEFAULT)
        val checkedItem = MyPreferences(this).darkMode

        builder.setSingleChoiceItems(styles, checkedItem) { dialog, which ->
            when (which) {
                0 ->  {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    MyPreferences(this).darkMode = 0
                    delegate.applyDayNight()
                    dialog.dismiss()
                }
                1 ->  {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    MyPreferences(this).darkMode = 1
                    delegate.applyDayNight()
                    dialog.dismiss()
                }
                2 ->  {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    MyPreferences(this).darkMode = 2
                    delegate.applyDayNight()
                    dialog.dismiss()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Reapplies the stored darkMode with the same 0 to 2 mapping as the dialog; any other value
     * leaves the current night mode as it is.
     */
    private fun checkToTheme() {
        val darkMode = MyPreferences(this).darkMode
        when (darkMode) {
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                delegate.applyDayNight()
            }
            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                delegate.applyDayNight()
            }
            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                delegate.applyDayNight()
            }
        }
    }

    /**
     * The label order here matches the dialog's positions 0, 1 and 2, so reordering them would
     * change which mode each label sets.
     */
    companion object {
        private const val LIGHT = "Light Theme"
        private const val DARK = "Dark Theme"
        private const val DEFAULT = "System Default Theme"
    }
}
