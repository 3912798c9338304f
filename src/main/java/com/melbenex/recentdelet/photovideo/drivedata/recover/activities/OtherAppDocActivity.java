/*
 * Shows the files kept in the "Data Recovery/Others" folder under the public Pictures directory as
 * a full-screen list locked to portrait. The framework calls attachBaseContext before onCreate,
 * and it passes the superclass a context built from the stored language code. onCreate then picks
 * a style from the "theme_pref" string, inflates the binding, hides the system bars, logs an open
 * event, starts a FileLoaderTask on the folder and colors the header and background from the
 * "_Pref_" integer. The two stores share the key "theme" with different value types, and each
 * drives a different part of the look. getBinding only works once onCreate has assigned the
 * binding.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities;

import analytics.AnalyticsManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import banner.BannerView;

import checks.NullChecks;

import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.google.android.gms.internal.ads.c_2;

import core.AdsInitializer;
import core.BaseActivity;

import databinding.OtherAppDocBinding;

import display.WindowUtils;

import insets.SystemBars;

import listeners.ActivityClickListener;

import tasks.FileLoaderTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class OtherAppDocActivity extends BaseActivity {
    /**
     * Created empty in onCreate just before the loader task starts; the field is public, and the
     * task is given this activity.
     */
    public ArrayList<String> files;
    /**
     * Default for reading the integer "theme" key; index 0 gives the same colors as any index
     * outside 0 to 4.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Found by id in onCreate; the theme switch throws if this lookup returned null.
     */
    public ConstraintLayout mainBackground;

    public RelativeLayout headerLayout;


    /**
     * Looked up in onCreate, but no code in this class uses it.
     */
    public FrameLayout adContainer;
    public BannerView bannerView;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads "languageCodeValue", defaulting to "en", from the object c_2.i returns. c_2.p and
        // c_2.h turn it into the context given to the superclass, so resources load in that
        // language before onCreate runs.
        String languageCode = c_2.i(newBase, "languageCodePrefs", 0, "getSharedPreferences(...)").getString("languageCodeValue", "en");
        Locale locale = c_2.p(languageCode, languageCode);
        super.attachBaseContext(c_2.h(newBase, "getConfiguration(...)", locale, locale));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setup(this);
        // Get theme preference from SharedPreferences
        SharedPreferences sharedPreferences =
                getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
        NullChecks.checkNotNullValue(sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.getInt("theme", DEFAULT_INDEX);

        // Get theme preference from SharedPreferences
        SharedPreferences sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE);
        if (sharedPrefs == null) NullChecks.throwUninitialized("sharedPrefs");
        // A missing key gives "light", and the null guard below covers a stored null. Any name not
        // in the switch, for example "blue", falls to the default branch and gets AppTheme_Light.
        String theme = sharedPrefs.getString("theme", "light");
        if (theme == null) theme = "light";

        switch (theme) {
            case "indigo":
                setTheme(R.style.AppTheme_Indigo);
                break;
            case "dark":
                setTheme(R.style.AppTheme_Dark);
                break;
            case "lime":
                setTheme(R.style.AppTheme_Lime);
                break;
            case "pink":
                setTheme(R.style.AppTheme_Pink);
                break;
            case "light":
                setTheme(R.style.AppTheme_Light);
                break;
            default:
                setTheme(R.style.AppTheme_Light);
                break;
        }

        // setTheme above has to come before this inflation, because views that are already
        // inflated keep the old theme's attributes.
        binding = OtherAppDocBinding.inflate(getLayoutInflater());
        // getBinding is safe here only because the line above has just assigned the binding.
        setContentView(getBinding().root);
        var window = getWindow();
        if (window != null) {
            // On Android 11 (API 30) and later the bars are hidden through WindowInsetsController.
            // A device that returns no controller only gets a log line and keeps its bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                var insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    SystemBars.applyBehavior(insetsController);
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device");
                }
            } else {
                // Older releases use the deprecated visibility flags; IMMERSIVE_STICKY lets a
                // swipe show the bars for a moment and then hides them again.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity");
        }
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Bundle parms = new Bundle();
        parms.putString("screen_name", "OtherAppDocActivity_open");
        int i = MyApplication.sessionCounter;
        // Logs the open event with the screen name both in the bundle and as the event name.
        AnalyticsManager.getInstance().logEvent(parms, "OtherAppDocActivity_open");
        mainBackground = findViewById(R.id.mainbg);
        adContainer = findViewById(R.id.adContainer);
        headerLayout = findViewById(R.id.header);
        // For example, if the public Pictures directory is <storage>/Pictures, the scanned folder
        // is <storage>/Pictures/Data Recovery/Others. The folder object is built even if the
        // directory does not exist.
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Data Recovery/Others";
        File folder = new File(folderPath);
        files = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set before loading starts; a RecyclerView with no layout manager
        // shows no rows.
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // Gets the folder, this activity and the value 1; PicturesActivty passes 2 with its Images
        // folder.
        FileLoaderTask fileLoaderTask = new FileLoaderTask(folder, this, 1);
        fileLoaderTask.execute();
        ImageView backButton = findViewById(R.id.btn_back_iv);
        if (backButton == null) NullChecks.throwUninitialized("btn_back_iv");

        // The back button is wired after the null check, so a missing btn_back_iv view fails here
        // instead of on the first tap.
        backButton.setOnClickListener(new ActivityClickListener(this,11));

        SharedPreferences sharedPref = getSharedPreferences("_Pref_", MODE_PRIVATE);
        NullChecks.checkNotNullValue(sharedPref, "getSharedPreferences(...)");
        // Read from "_Pref_", not "theme_pref". For example, a stored 2 gives header_green over
        // main_green, and a stored 9 takes the default branch, like 0.
        int selectedTheme = sharedPref.getInt("theme", 0);
        switch (selectedTheme) {
            case 0:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    // throw null raises a NullPointerException in case throwUninitialized returns
                    // normally, so a missing view never reaches setBackgroundColor.
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_color));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.white_main));
                break;

            case 1:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_darkblue));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.main_blue));
                break;

            case 2:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_green));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.main_green));
                break;

            case 3:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_orange));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.main_orange));
                break;

            case 4:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_red));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.main_red));
                break;

            // Same pair as case 0, so an unknown or out-of-range index still gets a complete color
            // scheme.
            default:
                if (headerLayout == null) {
                    NullChecks.throwUninitialized("header");
                    throw null;
                }
                headerLayout.setBackgroundColor(getColor(R.color.header_color));
                if (mainBackground == null) {
                    NullChecks.throwUninitialized("mainbg");
                    throw null;
                }
                mainBackground.setBackgroundColor(getColor(R.color.white_main));
                break;
        }

        // Runs last, after the layout, list and colors are set.
        AdsInitializer.initialize();
    }



    // BINDING METHODS
    public OtherAppDocBinding binding;

    /**
     * Returns the binding assigned in onCreate. Before that, it calls throwUninitialized and, if
     * that returns, yields null.
     */
    public final OtherAppDocBinding getBinding() {
        OtherAppDocBinding otherAppDocBinding = this.binding;
        if (otherAppDocBinding != null) {
            return otherAppDocBinding;
        }
        NullChecks.throwUninitialized("binding");
        return null;
    }



}
