/*
 * Entry screen with a scan button and a settings link, where the scan needs storage access first.
 * On Android 11 (R) and above, access means Environment.isExternalStorageManager(); below that it
 * means both READ and WRITE external storage are granted. A scan tap opens ScanningAppDataActivity
 * when access is present. Otherwise, on R and above, it first shows an explanation dialog whose
 * yes button opens the all-files-access settings page; below R it asks for the WRITE permission
 * directly. Access is checked again on every scan tap, so after granting it the user taps scan
 * once more.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Window
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivityMainClassBinding

class MainActivityClass : AppCompatActivity() {
    private lateinit var activityMainBinding: ActivityMainClassBinding
    private lateinit var dialog_permission: Dialog
    var permissions = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var PERMISSIONS = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Arbitrary request code; the storage flow below uses PERMISSION_REQUEST_CODE and 2296
     * instead.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainClassBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)

        Clicklistioners()

    }

    private fun Clicklistioners() {
        activityMainBinding.scanhare.setOnClickListener {
            // On R and above, a false isExternalStorageManager() leads to the dialog. In the other
            // branch checkStoragePermissions makes the same call, so it returns true and the scan
            // starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    permissions()
                } else {
                    if (checkStoragePermissions()) {
                        startActivity(Intent(this, ScanningAppDataActivity::class.java))
                    } else {
                        requestStoragePermissions()
                    }
                }
            } else {
                if (checkStoragePermissions()) {
                    startActivity(Intent(this, ScanningAppDataActivity::class.java))
                } else {
                    requestStoragePermissions()
                }
            }

        }
        activityMainBinding.settingTxt.setOnClickListener {
            startActivity(Intent(applicationContext, AppSettingsActivity::class.java))
        }
    }

    private fun permissions() {
        // Built again on every call, so each tap that needs it creates a fresh dialog in this
        // field.
        dialog_permission = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert)

        dialog_permission.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog_permission.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so touching outside or pressing back does not close it; only the yes and
        // no images do.
        dialog_permission.setCancelable(false)
        dialog_permission.setContentView(R.layout.permittion_dialog)

        val yes = dialog_permission.findViewById<ImageView>(R.id.yes)
        val no = dialog_permission.findViewById<ImageView>(R.id.no)
        no.setOnClickListener {
            dialog_permission.cancel()
        }
        yes.setOnClickListener {
            // The check runs again in case access was granted while the dialog was open. The
            // dialog closes whether or not a request was sent.
            if(!checkStoragePermissions()){
                requestStoragePermissions()
            }
            dialog_permission.cancel()
        }


        dialog_permission.show()

    }




    private val PERMISSION_REQUEST_CODE = 100

    /**
     * On R and above, this opens the all-files-access page for this package using a "package:"
     * URI. If that throws, for example when no activity handles the intent, it falls back to the
     * general all-files-access list. Both use request code 2296. Below R, only
     * WRITE_EXTERNAL_STORAGE is requested, with code 100.
     */
    private fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }
    }
    private fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            // Below R, both permissions must be granted; for example, READ granted but WRITE
            // denied returns false.
            val readCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writeCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readCheck == PackageManager.PERMISSION_GRANTED &&
                    writeCheck == PackageManager.PERMISSION_GRANTED
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only code 100 is matched. The condition holds when the first result is granted
                // and, if a second result exists, it is granted too.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.size < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                } else {
                }
                return
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws on null. The base context is wrapped by LocaleHelper so this screen
        // uses the language picked in LanguageScreen.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }
}
