/*
 * Screen that lists audio files from a fixed public folder. attachBaseContext first wraps the
 * context with a locale read from preferences. onCreate then picks a theme, inflates the layout
 * and checks each required child view, throwing with the name of the first missing one. When every
 * required view is present, it builds the binding, hides the system bars, locks portrait
 * orientation, logs an open event and colours the header and background from a stored index.
 * Finally it starts a FileLoaderTask on the audio folder, with the recycler view's layout manager
 * already set.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities;

import C5.WindowUtils;

import I3.BackClickListener;

import S.WindowInsetsHelper;

import S2.AnalyticsManager;

import U0.ActivityAudioVoiceBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.internal.ads.c_2;
import com.google.android.material.textview.MaterialTextView;

import h.g_2;
import h.l_2;

import h2.FileLoaderTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class AudioVoiceActivity extends g_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate only after every required view has been found, so it stays null if the
     * check chain throws.
     */
    public ActivityAudioVoiceBinding binding;
    public RecyclerView imagesRecyclerView;
    /**
     * Replaced with a new empty list on each onCreate, just before the loader task that is given
     * this activity is started.
     */
    public ArrayList audioFiles;
    public ImageView btnBack;
    public FrameLayout frameLayout;
    public RelativeLayout header;
    public ConstraintLayout mainBackground;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language code comes from key "languageCodeValue" in "languageCodePrefs" and falls
        // back to "en" when absent; the same code is passed twice to build the Locale.
        String languageCode = c_2.i(newBase, "languageCodePrefs", 0, "getSharedPreferences(...)")
                .getString("languageCodeValue", "en");
        Locale locale = c_2.p(languageCode, languageCode);
        // The wrapped context is handed to super here, before onCreate, so every resource the
        // activity loads later comes from the chosen locale.
        super.attachBaseContext(c_2.h(newBase, "getConfiguration(...)", locale, locale));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences prefs = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
        prefs.getInt("theme", 0);
        SharedPreferences sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE);

        String default_value = "light"; //default theme
        // The theme name is read from key "theme" in "theme_pref" and falls back to "light" when
        // missing; this is separate from the integer "theme" in "_Pref_" used for colours below.
        String selectedTheme = sharedPrefs.getString("theme", default_value);//key for storing cTheme in shared Prefs

        // Guards the switch, since switching on a null String throws NullPointerException.
        if (selectedTheme == null) {
            selectedTheme = default_value;
        }

        // Only the four named values get their own theme; "light" and any unknown name, for
        // example "blue", fall to the default. setTheme runs before inflation so the inflated
        // views take that theme.
        switch (selectedTheme) {
            case "indigo":
                setTheme(2132017176);
                break;

            case "dark":
                setTheme(2132017174);
                break;

            case "lime":
                setTheme(2132017177);
                break;

            case "pink":
                setTheme(2132017178);
                break;

            default:
                setTheme(2132017175);
        }

        WindowUtils.configure(this);
        // Inflated with no parent and not attached, so the root can be passed to setContentView
        // unchanged.
        View inflated2 = getLayoutInflater().inflate(2131558446, null, false);
        // missingId tracks the view being looked up, so when a lookup returns null, control falls
        // to the throw at the end, which names that view.
        int missingId = 2131361882;
        // Each lookup sits inside the previous one's null check, so the first absent view stops
        // the chain. For example, if the recycler view 2131362186 is missing, missingId is
        // 2131362186 and the later lookups never run.
        TextView txtAdsTitle = (TextView) com.bumptech.glide.c_2.g(inflated2, 2131361882);
        if (txtAdsTitle != null) {
            missingId = 2131361892;
            TextView ad_placeholderView = (TextView) com.bumptech.glide.c_2.g(inflated2, 2131361892);
            if (ad_placeholderView != null) {
                missingId = 2131361902;
                MediaView adViewContainer = (MediaView) com.bumptech.glide.c_2.g(inflated2, 2131361902);
                if (adViewContainer != null) {
                    missingId = 2131361943;
                    MaterialTextView adsSign = (MaterialTextView) com.bumptech.glide.c_2.g(inflated2, 2131361943);
                    if (adsSign != null) {
                        missingId = 2131361944;
                        AppCompatImageView btn_back_iv = (AppCompatImageView) com.bumptech.glide.c_2.g(inflated2, 2131361944);
                        if (btn_back_iv != null) {
                            // For this view the id is assigned in the else branch rather than
                            // before the lookup; either way, a null result leaves missingId naming
                            // 2131361947.
                            FrameLayout flnativeAdsContainer = (FrameLayout) com.bumptech.glide.c_2.g(inflated2, 2131361947);
                            if (flnativeAdsContainer != null) {
                                missingId = 2131361948;
                                ShimmerFrameLayout flnativeAdsContainer2 = (ShimmerFrameLayout) com.bumptech.glide.c_2.g(inflated2, 2131361948);
                                if (flnativeAdsContainer2 != null) {
                                    missingId = 2131361987;
                                    CardView admob_cv_card = (CardView) com.bumptech.glide.c_2.g(inflated2, 2131361987);
                                    if (admob_cv_card != null) {
                                        missingId = 2131362031;
                                        ConstraintLayout main = (ConstraintLayout) com.bumptech.glide.c_2.g(inflated2, 2131362031);
                                        if (main != null) {
                                            missingId = 2131362032;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.g(inflated2, 2131362032);
                                            if (constraintLayout != null) {
                                                missingId = 2131362186;
                                                RecyclerView rvImagesGallery = (RecyclerView) com.bumptech.glide.c_2.g(inflated2, 2131362186);
                                                if (rvImagesGallery != null) {
                                                    missingId = 2131362429;
                                                    RelativeLayout themeToolbar = (RelativeLayout) com.bumptech.glide.c_2.g(inflated2, 2131362429);
                                                    if (themeToolbar != null) {
                                                        missingId = 2131362585;
                                                        TextView toolbar_title = (TextView) com.bumptech.glide.c_2.g(inflated2, 2131362585);
                                                        if (toolbar_title != null) {
                                                            // Only the root and the native-ad container go into
                                                            // the binding; the other checked views are only
                                                            // verified here or are fetched again with
                                                            // findViewById below.
                                                            binding = new ActivityAudioVoiceBinding((ConstraintLayout) inflated2, flnativeAdsContainer);
                                                            setContentView((ConstraintLayout) inflated2);
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                // On Android 11 (API 30) and later, the status and
                                                                // navigation bars are hidden through
                                                                // WindowInsetsController; older versions use the
                                                                // system UI visibility flags with immersive sticky
                                                                // mode instead.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                    WindowInsetsController insetsController = window.getInsetsController();
                                                                    if (insetsController != null) {
                                                                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                                                        WindowInsetsHelper.applyBehavior(insetsController);
                                                                    } else {
                                                                        Log.d("FullScreen", "WindowInsetsController is null on this device");
                                                                    }
                                                                } else {
                                                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                                                }
                                                            } else {
                                                                Log.d("FullScreen", "Window is null for this activity");
                                                            }

                                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                                                            Bundle bundle2 = new Bundle();
                                                            bundle2.putString("screen_name", "MyAudioVoiceActivity_open");
                                                            int sessionCounter = MyApplication.sessionCounter;

                                                            // The bundle's screen_name and the logged event name
                                                            // are the same string, "MyAudioVoiceActivity_open".
                                                            AnalyticsManager.getInstance().logEvent(bundle2, "MyAudioVoiceActivity_open");

                                                            // These lookups search the content view set above;
                                                            // 2131362266 is not among the ids verified in the
                                                            // chain, so its presence rests on the layout alone.
                                                            frameLayout = findViewById(2131361947);
                                                            mainBackground = findViewById(2131362266);
                                                            imagesRecyclerView = findViewById(2131362186);
                                                            btnBack = findViewById(2131361944);
                                                            header = findViewById(2131362429);

                                                            SharedPreferences sharedPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                                                            // The integer theme index from "_Pref_" (default 0)
                                                            // picks the colours. Index 0 gives the header and
                                                            // background different colours, 1 uses one colour
                                                            // for both, and 2 to 4 each have their own pair. Any
                                                            // other value, for example 7, colours only the
                                                            // header, with the same colour as index 0, and
                                                            // leaves the background as the theme drew it.
                                                            int themeIndex = sharedPreferences.getInt("theme", 0);
                                                            if (themeIndex != 0) {
                                                                if (themeIndex != 1) {
                                                                    if (themeIndex != 2) {
                                                                        if (themeIndex != 3) {
                                                                            if (themeIndex != 4) {
                                                                                header.setBackgroundColor(getColor(2131099717));
                                                                            } else {
                                                                                header.setBackgroundColor(getColor(2131099725));
                                                                                mainBackground.setBackgroundColor(getColor(2131099714));
                                                                            }
                                                                        } else {
                                                                            header.setBackgroundColor(getColor(2131099723));
                                                                            mainBackground.setBackgroundColor(getColor(2131099796));
                                                                        }
                                                                    } else {
                                                                        header.setBackgroundColor(getColor(2131099724));
                                                                        mainBackground.setBackgroundColor(getColor(2131099801));
                                                                    }
                                                                } else {
                                                                    header.setBackgroundColor(getColor(2131099718));
                                                                    mainBackground.setBackgroundColor(getColor(2131099718));
                                                                }
                                                            } else {
                                                                header.setBackgroundColor(getColor(2131099717));
                                                                mainBackground.setBackgroundColor(getColor(2131100504));
                                                            }

                                                            // The folder is the public Pictures directory plus
                                                            // "/Data Recovery/Audios"; no existence check is
                                                            // made here, and the File is handed straight to the
                                                            // loader.
                                                            String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Data Recovery/Audios";
                                                            File folder = new File(folderPath);
                                                            this.audioFiles = new ArrayList();
                                                            // A RecyclerView lays out nothing without a layout
                                                            // manager, so a vertical LinearLayoutManager is
                                                            // attached before the loader task that will supply
                                                            // the files is created.
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                            imagesRecyclerView.setLayoutManager(layoutManager);
                                                            // The task gets the folder, this activity and 0, and
                                                            // execute() is called on it directly from onCreate.
                                                            FileLoaderTask fileLoaderTask = new FileLoaderTask(folder, this, 0);
                                                            fileLoaderTask.execute();
                                                            // The back button gets a BackClickListener built
                                                            // from this activity with the selector 5.
                                                            btnBack.setOnClickListener(new BackClickListener(this, 5));
                                                            l_2.k();
                                                            return;
                                                        }
                                                        missingId = 2131362585;
                                                    } else {
                                                        missingId = 2131362429;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingId = 2131361947;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the numeric
        // missingId into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated2.getResources().getResourceName(missingId)));
    }
}
