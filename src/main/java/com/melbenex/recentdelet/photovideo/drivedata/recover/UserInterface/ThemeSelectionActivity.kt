/*
 * Shows a theme picker with five check buttons whose positions 0 to 4 stand for default, dark,
 * lime, indigo and pink. The choice is kept in two stores: an int under "theme" through PrefUtils,
 * which drives the selection marks and preview colours, and a string under "theme" in the
 * "theme_pref" preferences, which setthemedata reads to pick the style before the layout is
 * inflated. A tap only changes the in-memory index and the marks. The next button writes both
 * stores and then hands over to AppSettingsActivity.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivityThemeSelectionBinding

class ThemeSelectionActivity :AppCompatActivity() {
    private lateinit var binding :ActivityThemeSelectionBinding
    /**
     * Position of the current choice, 0 to 4. Taps change it without saving, and set_widgets
     * reloads it from the stored int.
     */
    var themeindex : Int=0
    /**
     * Holds the "theme_pref" file, which is the only store setthemedata reads when choosing a
     * style.
     */
    private lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme has to run before the binding is inflated so that the views pick up the chosen
        // style's attributes.
        setthemedata()
        binding= ActivityThemeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intlize_data()
        clicklistioners()
        set_widgets()
    }

    private fun setthemedata() {
        themeindex=PrefUtils.getInt(this@ThemeSelectionActivity,"theme")
        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)

        // A missing key reads as "light", and any unknown string also falls back to the light
        // style.
        when (sharedPrefs.getString("theme", "light")) {
            "dark" -> setTheme(R.style.AppTheme_Dark)
            "light" -> setTheme(R.style.AppTheme_Light)
            "pink" -> setTheme(R.style.AppTheme_pinkish)
            "indigo" -> setTheme(R.style.AppTheme_indigo)
            "lime" -> setTheme(R.style.AppTheme_lime)
            else -> setTheme(R.style.AppTheme_Light)

        }
    }

    private fun clicklistioners() {
        binding.backbutton.setOnClickListener(View.OnClickListener { finish() })
        // The number given to each button must match its place in the list built in setSelection,
        // or the wrong button gets the check mark.
        binding.defaultCheckBtn.setOnClickListener(View.OnClickListener {
            themeindex=0
            setSelection(0)
        })
        binding.darkCheckBtn.setOnClickListener(View.OnClickListener {
            themeindex=1
            setSelection(1)
        })
        binding.limeCheckBtn.setOnClickListener(View.OnClickListener {
            themeindex=2
            setSelection(2)
        })
        binding.indigoCheckBtn.setOnClickListener(View.OnClickListener {
            themeindex=3
            setSelection(3)
        })
        binding.pinkCheckBtn.setOnClickListener(View.OnClickListener {
            themeindex=4
            setSelection(4)
        })

        binding.nextButton.setOnClickListener(View.OnClickListener {

                // The int is saved first, then the matching string is written below. Together they
                // keep both stores naming the same theme.
                PrefUtils.setInt(this@ThemeSelectionActivity,"theme",themeindex)

            // For example, index 3 stores "indigo", so the next onCreate of this screen applies
            // AppTheme_indigo.
            when(themeindex){
                0->{
                    // User selected default theme
                    setTheme(R.style.AppTheme_Light)
                    sharedPrefs.edit().putString("theme", "light").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimary))
                }
                1->{
                    setTheme(R.style.AppTheme_Dark)
                    sharedPrefs.edit().putString("theme", "dark").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                }
                2->{
                    setTheme(R.style.AppTheme_lime)
                    sharedPrefs.edit().putString("theme", "lime").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkDarklime))
                }
                3->{
                    setTheme(R.style.AppTheme_indigo)
                    sharedPrefs.edit().putString("theme", "indigo").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                }
                4->{
                    setTheme(R.style.AppTheme_pinkish)
                    sharedPrefs.edit().putString("theme", "pink").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                }
                else->{
                    setTheme(R.style.AppTheme_Light)
                    sharedPrefs.edit().putString("theme", "light").apply()
                    binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimary))
                }
            }

            Toast.makeText(applicationContext, "Theme has been apply",Toast.LENGTH_SHORT).show()

            // Opening settings and finishing means that back from settings does not come back to
            // this picker.
            startActivity(Intent(applicationContext, AppSettingsActivity::class.java))
            finish()
        })

    }

    private fun intlize_data() {
        set_widgets()
    }

    /**
     * position must be 0 to 4, the indexes of the list below. For position 2, the lime button gets
     * the checked icon and the other four get the unchecked one.
     */
    private fun setSelection(position: Int) {
        val list = arrayListOf<ImageView>(
            binding.defaultCheckBtn,
            binding.darkCheckBtn,
            binding.limeCheckBtn,
            binding.indigoCheckBtn,
            binding.pinkCheckBtn
        )
        list[position].setImageResource(R.drawable.ic_checked_lang)
        // After the selected view is removed, the list holds only the four views that the loop
        // clears.
        list.removeAt(position);
        for (item in list) {
           item.setImageResource(R.drawable.ic_unchecked_lang)
        }
    }
    private fun set_widgets() {
        // This re-reads the saved int, so any tap made without pressing next is undone whenever
        // the screen resumes.
        themeindex=PrefUtils.getInt(this@ThemeSelectionActivity,"theme")
        setSelection(themeindex)
        // Each case colours both the header and the page background to preview the saved theme.
        // Unknown values are shown like the default.
        when(themeindex){
            0->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimary))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.white))

            }
            1->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.black))
            }
            2->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarklime))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.limelight))
            }
            3->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.indigo))
            }
            4->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.colorAccentDarkinpinkish))
            }
            else->{
                binding.setHeader.setBackgroundColor(this.getColor(R.color.colorPrimary))
                binding.mainbg.setBackgroundColor(this.getColor(R.color.white))
            }
        }
    }

    /**
     * Back goes to AppSettingsActivity instead of whatever screen opened this one.
     */
    override fun onBackPressed() {
        finish()
        startActivity(Intent(applicationContext,AppSettingsActivity::class.java))
    }
    override fun onResume() {
       // Called before super.onResume, so the marks and colours match the stored theme each time
       // the screen comes to the front.
       set_widgets()
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with LocaleHelper so that resources resolve in its chosen
        // locale. The !! throws if the context passed in is null.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }
}
