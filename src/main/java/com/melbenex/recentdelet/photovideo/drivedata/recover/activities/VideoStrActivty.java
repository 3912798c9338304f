/*
 * Shows a full-screen, portrait-locked screen that lists files from the Pictures/Data
 * Recovery/Videos folder. attachBaseContext first applies the language code saved under
 * languageCodePrefs. onCreate then picks a theme from theme_pref, inflates and checks the layout,
 * and hides the system bars. It goes on to log an open event, find the header, background and list
 * views, and start FileLoaderTask on that folder. applyThemeColors colours the header and
 * background from the integer theme index in _Pref_; it needs header and mainBackground, which
 * onCreate assigns before its first call, and onResume repeats it on every return to the screen.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities;

import ui.WindowUtils;

import analytics.AnalyticsManager;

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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.internal.ads.c_2;

import base.AdsInitializer;
import base.BaseActivity;

import bindings.VideoStrBinding;

import data.FileLoaderTask;

import insets.WindowInsetsHelper;

import intrinsics.IntrinsicsKt;

import listeners.ScreenClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The view fields stay null until onCreate reaches its findViewById calls, so any code that uses
 * header or mainBackground before then stops with an error naming the field.
 */
public final class VideoStrActivty extends BaseActivity {
    /**
     * Set to 0 in the static block, the same index that applyThemeColors treats as its first case
     * and as the default when nothing is stored.
     */
    public static final int DEFAULT_THEME_INDEX;
    /**
     * Built from the root layout and the ad frame only after every required view check passes; it
     * stays null if onCreate throws for a missing view.
     */
    public VideoStrBinding binding;
    public FrameLayout adContainer;
    public RecyclerView rvImages;
    public RelativeLayout header;
    public ConstraintLayout mainBackground;
    public ArrayList videoList;

    static {
        DEFAULT_THEME_INDEX = 0;
    }

    /**
     * Runs before onCreate, so the language code stored under languageCodeValue ("en" when absent)
     * shapes the context that every later resource lookup uses. The code is passed as both
     * arguments to c_2.p to get the Locale, and the context that c_2.h returns for that locale is
     * the one the superclass attaches.
     */
    @Override
    public final void attachBaseContext(Context context) {
        String languageCode = c_2.i(context, "languageCodePrefs", 0, "getSharedPreferences(...)")
                .getString("languageCodeValue", "en");
        Locale locale = c_2.p(languageCode, languageCode);
        super.attachBaseContext(c_2.h(context, "getConfiguration(...)", locale, locale));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
        IntrinsicsKt.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.getInt("theme", 0);
        // The theme name read here chooses the activity theme; it is separate from the integer
        // index that applyThemeColors reads from _Pref_, so the two can disagree.
        SharedPreferences themePrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE);
        if (themePrefs == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        // "light" covers a missing key, and the null check below maps a stored null to the same
        // value.
        String themeName = themePrefs.getString("theme", "light");
        if (themeName == null) {
            themeName = "light";
        }
        // This starting value is the resource used for "light" and for any name the switch does
        // not list; for example, a stored "blue" falls to default and keeps it.
        int themeResId = 2132017175;
        switch (themeName) {
            case "indigo":
                themeResId = 2132017176;
                break;
            case "dark":
                themeResId = 2132017174;
                break;
            case "lime":
                themeResId = 2132017177;
                break;
            case "pink":
                themeResId = 2132017178;
                break;
            default:
                break;
        }
        // setTheme must run before the layout is inflated on the next lines, or the inflated views
        // would take their attributes from the previous theme.
        setTheme(themeResId);
        WindowUtils.setupEdgeToEdge(this);
        // Inflated without a parent and not attached; setContentView attaches it only after every
        // check passes.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // Every required child view must be present; otherwise the missing id is reported.
        int missingId = 2131361882;
        // missingId is moved to the next id before each test, so when a result is null the throw
        // at the end names that id; for example, a null at the third test leaves missingId at
        // 2131361902.
        if ((TextView) com.bumptech.glide.c_2.g(view, 2131361882) != null) {
            missingId = 2131361892;
            if ((TextView) com.bumptech.glide.c_2.g(view, 2131361892) != null) {
                missingId = 2131361902;
                if ((MediaView) com.bumptech.glide.c_2.g(view, 2131361902) != null) {
                    missingId = 2131361943;
                    if ((TextView) com.bumptech.glide.c_2.g(view, 2131361943) != null) {
                        missingId = 2131361944;
                        if ((ImageView) com.bumptech.glide.c_2.g(view, 2131361944) != null) {
                            // The ad frame is kept for the binding, so its failure id is set in
                            // the else branch instead of before the test.
                            FrameLayout adLayout = (FrameLayout) com.bumptech.glide.c_2.g(view, 2131361947);
                            if (adLayout != null) {
                                missingId = 2131361948;
                                if ((ShimmerFrameLayout) com.bumptech.glide.c_2.g(view, 2131361948) != null) {
                                    missingId = 2131361987;
                                    if ((CardView) com.bumptech.glide.c_2.g(view, 2131361987) != null) {
                                        missingId = 2131362031;
                                        if ((ConstraintLayout) com.bumptech.glide.c_2.g(view, 2131362031) != null) {
                                            missingId = 2131362032;
                                            if ((ConstraintLayout) com.bumptech.glide.c_2.g(view, 2131362032) != null) {
                                                missingId = 2131362186;
                                                if ((RecyclerView) com.bumptech.glide.c_2.g(view, 2131362186) != null) {
                                                    // The inflated view is itself the root
                                                    // ConstraintLayout; the last two tests set missingId
                                                    // only after they fail, in the branches further
                                                    // down.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    if ((RelativeLayout) com.bumptech.glide.c_2.g(view, 2131362429)
                                                            != null) {
                                                        if ((TextView) com.bumptech.glide.c_2.g(view, 2131362585)
                                                                != null) {
                                                            // Only the root and the ad frame go into the
                                                            // binding; the header, background and list are found
                                                            // again with findViewById below.
                                                            binding = new VideoStrBinding(rootLayout, adLayout);
                                                            setContentView(rootLayout);
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                // On API 30 and later, the insets controller hides
                                                                // both the status and navigation bars, and the same
                                                                // controller is then passed to
                                                                // WindowInsetsHelper.configureController.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                    WindowInsetsController insetsController = window.getInsetsController();
                                                                    if (insetsController != null) {
                                                                        insetsController.hide(WindowInsets.Type.statusBars()
                                                                                | WindowInsets.Type.navigationBars());
                                                                        WindowInsetsHelper.configureController(insetsController);
                                                                    } else {
                                                                        Log.d("FullScreen",
                                                                                "WindowInsetsController is null on this device");
                                                                    }
                                                                } else {
                                                                    // Before API 30, the decor-view flags hide both
                                                                    // bars; IMMERSIVE_STICKY lets a swipe show them
                                                                    // briefly before they hide again.
                                                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                                                }
                                                            } else {
                                                                Log.d("FullScreen", "Window is null for this activity");
                                                            }
                                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                                            Bundle bundle = new Bundle();
                                                            // The screen_name value and the event name are the
                                                            // same string.
                                                            bundle.putString("screen_name", "VideoStrActivty_open");
                                                            int sessionCounter = MyApplication.sessionCounter;
                                                            AnalyticsManager.getInstance().logEvent(bundle, "VideoStrActivty_open");
                                                            mainBackground = findViewById(R.id.bg_maincontainer);
                                                            adContainer = findViewById(R.id.adContainer);
                                                            header = findViewById(R.id.headerId);
                                                            // The public Pictures directory plus a fixed
                                                            // subfolder, giving <pictures>/Data Recovery/Videos;
                                                            // the File only names the path, and this method does
                                                            // not check that it exists.
                                                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                                                    + "/Data Recovery/Videos";
                                                            File directory = new File(path);
                                                            videoList = new ArrayList<>();
                                                            // The list must be found before it gets its layout
                                                            // manager; a null result stops with an error naming
                                                            // rv_ImagesGallery.
                                                            rvImages = findViewById(R.id.rv_ImagesGallery);
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                            RecyclerView recyclerView = rvImages;
                                                            if (recyclerView == null) {
                                                                IntrinsicsKt.throwUninitializedPropertyAccessException("rv_ImagesGallery");
                                                                throw null;
                                                            }
                                                            recyclerView.setLayoutManager(layoutManager);
                                                            // FileLoaderTask receives the folder, this activity
                                                            // and the value 3, and execute is called with an
                                                            // empty Void array.
                                                            new FileLoaderTask(directory, this, 3).execute(new Void[0]);
                                                            ImageView backButton = findViewById(R.id.btn_back_iv);
                                                            if (backButton == null) {
                                                                IntrinsicsKt.throwUninitializedPropertyAccessException("btn_back_iv");
                                                                throw null;
                                                            }
                                                            // The back button gets a ScreenClickListener built
                                                            // from this activity and the value 15; a layout
                                                            // without btn_back_iv stops with an error here.
                                                            backButton.setOnClickListener(new ScreenClickListener(this, 15));
                                                            // Called only after header and mainBackground are
                                                            // assigned above, because every branch of
                                                            // applyThemeColors needs both.
                                                            applyThemeColors();
                                                            AdsInitializer.initialize();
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
        // Reached only when a required view test fails; getResourceName turns the numeric id into
        // its package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Reapplies the colours on every resume, so a theme index changed while this screen was
        // hidden is shown on return; this relies on onCreate having set header and mainBackground.
        applyThemeColors();
        super.onResume();
    }

    /**
     * Reads the integer theme index from _Pref_ (0 when absent) and sets one fixed header and
     * background colour pair for each index from 0 to 4. Any other value, such as 7 or -1, uses
     * the innermost pair. Each branch checks header and then mainBackground, and stops with an
     * error naming header or mainbg if either is unset.
     */
    public final void applyThemeColors() {
        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
        IntrinsicsKt.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        int selectedThemeIndex = sharedPreferences.getInt("theme", 0);
        // The nested tests work from index 0 inward. For example, index 2 passes the != 0 and != 1
        // tests, fails != 2, and lands in the branch that sets header 2131099724 and background
        // 2131099801.
        if (selectedThemeIndex != 0) {
            if (selectedThemeIndex != 1) {
                if (selectedThemeIndex != 2) {
                    if (selectedThemeIndex != 3) {
                        if (selectedThemeIndex != 4) {
                            // This branch handles indexes outside 0 to 4; its header colour is the
                            // same resource as index 0, but its background is different.
                            View headerView = header;
                            if (headerView == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("header");
                                throw null;
                            }
                            headerView.setBackgroundColor(getColor(2131099717));
                            View backgroundView = mainBackground;
                            if (backgroundView == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
                                throw null;
                            }
                            backgroundView.setBackgroundColor(getColor(2131100506));
                            return;
                        }
                        // Index 4.
                        View headerView = header;
                        if (headerView == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("header");
                            throw null;
                        }
                        headerView.setBackgroundColor(getColor(2131099725));
                        View backgroundView = mainBackground;
                        if (backgroundView == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
                            throw null;
                        }
                        backgroundView.setBackgroundColor(getColor(2131099714));
                        return;
                    }
                    // Index 3.
                    View headerView = header;
                    if (headerView == null) {
                        IntrinsicsKt.throwUninitializedPropertyAccessException("header");
                        throw null;
                    }
                    headerView.setBackgroundColor(getColor(2131099723));
                    View backgroundView = mainBackground;
                    if (backgroundView == null) {
                        IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
                        throw null;
                    }
                    backgroundView.setBackgroundColor(getColor(2131099796));
                    return;
                }
                // Index 2.
                View headerView = header;
                if (headerView == null) {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
                headerView.setBackgroundColor(getColor(2131099724));
                View backgroundView = mainBackground;
                if (backgroundView == null) {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
                    throw null;
                }
                backgroundView.setBackgroundColor(getColor(2131099801));
                return;
            }
            // Index 1.
            View headerView = header;
            if (headerView == null) {
                IntrinsicsKt.throwUninitializedPropertyAccessException("header");
                throw null;
            }
            headerView.setBackgroundColor(getColor(2131099718));
            View backgroundView = mainBackground;
            if (backgroundView == null) {
                IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
                throw null;
            }
            backgroundView.setBackgroundColor(getColor(2131099686));
            return;
        }
        // Index 0, which is also the result when no index is stored.
        View headerView = header;
        if (headerView == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        headerView.setBackgroundColor(getColor(2131099717));
        View backgroundView = mainBackground;
        if (backgroundView == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("mainbg");
            throw null;
        }
        backgroundView.setBackgroundColor(getColor(2131100504));
    }
}
