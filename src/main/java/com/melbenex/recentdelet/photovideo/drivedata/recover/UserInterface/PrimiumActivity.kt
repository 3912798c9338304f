/*
 * Lets the user buy ad removal. Tapping the remove-ads area starts a BillingUtil purchase for
 * "remove_ads", the cross closes the screen, and Back closes it and opens HomeActivityClass.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivityPrimiumBinding

class PrimiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrimiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityPrimiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.removaAdsLay.setOnClickListener {
            // Each tap creates a new BillingUtil bound to this activity.
            BillingUtil(this).Adpurchase(this,"remove_ads")

        }
        binding.cross.setOnClickListener {
            finish()
        }
    }
    override fun onBackPressed() {
        finish()
        startActivity(Intent(applicationContext, HomeActivityClass::class.java))
    }

}
