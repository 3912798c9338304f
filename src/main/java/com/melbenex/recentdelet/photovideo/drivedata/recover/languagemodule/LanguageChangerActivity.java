/*
 * Shows a language picker whose list and ad loading depend on the first_open flag in
 * REMOTE_PREVIEW. onCreate inflates and checks the layout and goes full screen. On first open it
 * preloads ads, logs the view event and starts from the device language; on later opens it starts
 * from the APP_LANGUAGE preference. It then rebuilds languageList from fixed entries and marks the
 * one matching the current language, or English, moving it to third place on first open before
 * binding the list to LanguageAdapter. loadAd and onDestroy share the cached ad objects in
 * AppFlags.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.languagemodule;

import holders.BindingHolder;

import ui.WindowUtils;

import ads.AdLoader;

import config.AppFlags;

import collections.EmptyLists;
import collections.ListUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import listeners.BannerLoadCallback;
import listeners.ScreenClickListener;

import callbacks.AdLoadCallback;
import callbacks.NativeLoadCallback;

import base.BaseActivity;

import data.PrefsHolder;

import insets.WindowInsetsHelper;

import intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import languagelist.LanguageAdapter;
import languagelist.LanguageItem;

import bundles.BundleUtils;

/**
 * languageList is the one list object handed to the adapter; onCreate clears and refills it in
 * place, so the adapter shows the final order once notifyDataChanged runs.
 */
public final class LanguageChangerActivity extends BaseActivity {
    /**
     * Static, so the chosen code can still be read after the activity is gone; it is left
     * unchanged when neither the current language nor "en" is in the list.
     */
    public static String selectedLanguage;
    public BindingHolder binding;
    /**
     * A copy of first_open from REMOTE_PREVIEW, true when the key is absent; onCreate sets it
     * together with notFirstOpen, which holds its negation.
     */
    public boolean firstOpen;
    public LanguageAdapter languageAdapter;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean notFirstOpen;
    /**
     * Starts as "en" and is replaced in onCreate by the device language or by the saved
     * APP_LANGUAGE before the selection pass.
     */
    public String currentLanguage = "en";
    public final ArrayList languageList = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        // Empties the root layout and the ad container and drops focus before the default back
        // handling; the ad container is optional in the layout, hence its null check.
        BindingHolder bindingHolder = binding;
        if (bindingHolder == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) bindingHolder.rootView).removeAllViews();
        BindingHolder bindingHolder2 = binding;
        if (bindingHolder2 == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup frameLayout = (FrameLayout) bindingHolder2.adContainer;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        BindingHolder bindingHolder3 = binding;
        if (bindingHolder3 == null) {
            IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) bindingHolder3.rootView).clearFocus();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupEdgeToEdge(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // On first open this counts the unselected entries before the selected one, which gives
        // the selected entry's position for the reordering step.
        int selectedIndex = 0;
        View view = layoutInflater.inflate(2131558433, null, false);
        // The card, ad frame and background image are not tested, so each may be null; the views
        // tested below are the only ones that make onCreate throw.
        CardView cardView = (CardView) c_2.g(view, 2131361912);
        FrameLayout adLayout = (FrameLayout) c_2.g(view, 2131361914);
        ImageView backgroundImage = (ImageView) c_2.g(view, 2131362259);
        // Required child views; a missing one is reported by its resource name.
        int missingId = 2131362443;
        // missingId is moved to the next id before each test; for example, a missing action text
        // leaves missingId at 2131362599 for the message at the end.
        RecyclerView recyclerView = (RecyclerView) c_2.g(view, 2131362443);
        if (recyclerView != null) {
            missingId = 2131362599;
            TextView actionText = (TextView) c_2.g(view, 2131362599);
            if (actionText != null) {
                missingId = 2131362606;
                if ((ConstraintLayout) c_2.g(view, 2131362606) != null) {
                    missingId = 2131362648;
                    if ((TextView) c_2.g(view, 2131362648) != null) {
                        missingId = 2131362649;
                        if ((TextView) c_2.g(view, 2131362649) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            // BindingHolder keeps the root, the optional ad frame and background
                            // image, the list, the action text and the value 6.
                            binding = new BindingHolder(rootLayout, adLayout, backgroundImage, recyclerView, actionText, 6);
                            setContentView(rootLayout);
                            Window window = getWindow();
                            if (window != null) {
                                // Same full-screen handling as the video screen: on API 30 and
                                // later the insets controller hides both bars, and older versions
                                // use the decor-view flags.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    WindowInsetsController insetsController = window.getInsetsController();
                                    if (insetsController != null) {
                                        insetsController.hide(WindowInsets.Type.statusBars()
                                                | WindowInsets.Type.navigationBars());
                                        WindowInsetsHelper.configureController(insetsController);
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
                            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            Log.d("LANGUAGE LOADED", "onCreate:Language ");
                            SharedPreferences sharedPreferences = getSharedPreferences("REMOTE_PREVIEW", Context.MODE_PRIVATE);
                            IntrinsicsKt.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // first_open defaults to true, so a fresh install takes the first-open
                            // path; this class reads the flag but never writes it.
                            notFirstOpen = !(firstOpen = sharedPreferences.getBoolean("first_open", true));
                            BindingHolder bindingHolder = binding;
                            if (bindingHolder == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = (ImageView) bindingHolder.backgroundView;
                            // The background image is optional, so the Glide call runs only when
                            // that view exists.
                            if (imageView != null) {
                                com.bumptech.glide.b_2.a(this).w.c(this).k(2131230938).C(imageView);
                            }
                            // On first open, the native ad is preloaded unless AppFlags already
                            // holds one, and the banner starts through loadAd. For non-premium
                            // users the splash ad is also preloaded if none is cached. Each ad
                            // unit id comes from a string resource.
                            if (firstOpen) {
                                if (AppFlags.languageNativeAd == null) {
                                    AdLoader adLoader = new AdLoader();
                                    String adUnitId = getString(2131951651);
                                    IntrinsicsKt.checkNotNullExpressionValue(adUnitId, "getString(...)");
                                    adLoader.loadNativeAd(this, adUnitId, AppFlags.isPremium, "Language Changer Screen", new NativeLoadCallback(13));
                                }
                                loadAd();
                                if (!AppFlags.isPremium && AppFlags.splashAd == null) {
                                    AdLoader adLoader = new AdLoader();
                                    String adUnitId = getString(2131951648);
                                    IntrinsicsKt.checkNotNullExpressionValue(adUnitId, "getString(...)");
                                    adLoader.loadAd(this, adUnitId, AppFlags.isPremium, "Splash Screen", new AdLoadCallback(13));
                                }
                                // The language_fo_scr1_view event is logged with screen_name LFO1
                                // through both of the bundles below.
                                Bundle bundle = BundleUtils.of("screen_name", "LFO1");
                                FirebaseAnalytics analytics = firebaseAnalytics;
                                if (analytics == null) {
                                    IntrinsicsKt.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                analytics.a(bundle, "language_fo_scr1_view");
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("screen_name", "LFO1");
                                FirebaseAnalytics analytics2 = firebaseAnalytics;
                                if (analytics2 == null) {
                                    IntrinsicsKt.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                analytics2.a(bundle2, "language_fo_scr1_view");
                                // The first system locale sets the starting language;
                                // Locale.getLanguage reports Indonesian as the legacy "in", which
                                // is what the "in" entry below matches.
                                Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                                IntrinsicsKt.checkNotNull(locale);
                                currentLanguage = locale.getLanguage();
                            } else {
                                // Later opens skip the preloads and start from the saved
                                // APP_LANGUAGE, or "en" when it is unset.
                                loadAd();
                                PrefsHolder prefsHolder = MyApplication.dataManager;
                                IntrinsicsKt.checkNotNull(prefsHolder);
                                currentLanguage = ((SharedPreferences) prefsHolder.preferences).getString("APP_LANGUAGE", "en");
                            }
                            // The adapter takes the list object before it is filled; because items
                            // refer to languageList itself, the clearing and refilling below
                            // change what it shows.
                            LanguageAdapter adapter = new LanguageAdapter(this, this, firstOpen, this);
                            languageAdapter = adapter;
                            ArrayList list = languageList;
                            IntrinsicsKt.checkNotNullParameter(list, "langList");
                            adapter.items = list;
                            adapter.notifyDataChanged();
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            // IS_FIRST_INSTALL_APP is set to false with commit, which writes
                            // synchronously, on every open of this screen and not only the first.
                            PrefsHolder prefsHolder = MyApplication.dataManager;
                            IntrinsicsKt.checkNotNull(prefsHolder);
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefsHolder.editor;
                            editor.putBoolean("IS_FIRST_INSTALL_APP", false);
                            editor.commit();
                            // Cleared before refilling so that the list holds only the entries
                            // built below.
                            list.clear();
                            ArrayList allLanguages = new ArrayList<>();
                            // Ten fixed entries, each with a display name, the code used in every
                            // comparison below, a native label and a drawable resource; the order
                            // they are added in is the display order.
                            allLanguages.add(new LanguageItem("Espa\u00f1ola", "es", "(Espa\u00f1ola)", 2131231012));
                            allLanguages.add(new LanguageItem("Hindi", "hi", "(\u0939\u093f\u0902\u0926\u0940)", 2131230980));
                            allLanguages.add(new LanguageItem("English", "en", "(English)", 2131230974));
                            allLanguages.add(new LanguageItem("Malaysia", "ms", "(Malaysia)", 2131230993));
                            allLanguages.add(new LanguageItem("Afrikaans", "af", "(mga afrikaans)", 2131230943));
                            allLanguages.add(new LanguageItem("Indonesian", "in", "(bahasa Indonesia)", 2131230983));
                            allLanguages.add(new LanguageItem("French", "fr", "(Fran\u00e7ais)", 2131230976));
                            allLanguages.add(new LanguageItem("Portuguese", "pt", "(Portugu\u00eas)", 2131231003));
                            allLanguages.add(new LanguageItem("Philippines", "b+phi", "(Pilipinas)", 2131231001));
                            allLanguages.add(new LanguageItem("German", "de", "(Deutsch)", 2131230977));
                            // The device language again, used here only to decide whether an extra
                            // entry is appended.
                            Locale deviceLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
                            IntrinsicsKt.checkNotNull(deviceLocale);
                            String language = deviceLocale.getLanguage();
                            // Show at most the first 13 languages.
                            List limitedList;
                            // With the ten entries above, 13 < 10 is false and ListUtils.toList
                            // copies all of them. With more than 13 entries, only the first 13
                            // would be kept in order, and a result of zero or one item would go
                            // through EmptyLists.EMPTY or d_2.j.
                            if (13 < allLanguages.size()) {
                                ArrayList firstItems = new ArrayList<>(13);
                                limitedList = firstItems;
                                int count = 0;
                                for (Object item : allLanguages) {
                                    firstItems.add(item);
                                    if (++count == 13) {
                                        break;
                                    }
                                }
                                int size = firstItems.size();
                                if (size != 0) {
                                    if (size == 1) {
                                        limitedList = com.bumptech.glide.d_2.j(firstItems.get(0));
                                    }
                                } else {
                                    limitedList = EmptyLists.EMPTY;
                                }
                            } else {
                                limitedList = ListUtils.toList(allLanguages);
                            }
                            Collection collection = (Collection) limitedList;
                            ArrayList shownLanguages = new ArrayList<>(collection);
                            // Append the device language when it is not among the shown ones.
                            deviceLanguageCheck: {
                                notShown: {
                                    // An empty shownLanguages skips straight to the full search;
                                    // otherwise, a shown entry whose code equals the device
                                    // language ends the block without adding anything.
                                    if (!shownLanguages.isEmpty()) {
                                        Iterator iterator = shownLanguages.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break notShown;
                                            }
                                        } while (!((LanguageItem) iterator.next()).code.equals(language));
                                        break deviceLanguageCheck;
                                    }
                                }
                                // Searches allLanguages in order and appends the first entry whose
                                // code equals the device language; for example, "ja" matches no
                                // entry and nothing is appended.
                                Iterator iterator = allLanguages.iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (!((LanguageItem) found).code.equals(language));
                                LanguageItem deviceItem = (LanguageItem) found;
                                if (deviceItem != null) {
                                    shownLanguages.add(deviceItem);
                                }
                            }
                            // languageList now holds the shown entries in the same order.
                            list.addAll(shownLanguages);
                            // Select the current language, falling back to English.
                            Iterator iterator = list.iterator();
                            // The first pass marks each entry before the match as unselected and
                            // selects the first entry equal to currentLanguage; entries after it
                            // are not touched. If nothing matches, the second pass selects the
                            // "en" entry instead. If there is no "en" either, nothing is selected
                            // and selectedLanguage keeps its earlier value.
                            selection: while (true) {
                                if (!iterator.hasNext()) {
                                    Iterator fallbackIterator = list.iterator();
                                    LanguageItem fallbackItem;
                                    do {
                                        if (!fallbackIterator.hasNext()) {
                                            break selection;
                                        }
                                        fallbackItem = (LanguageItem) fallbackIterator.next();
                                    } while (!fallbackItem.code.equals("en"));
                                    // On first open, a successful selection also sets
                                    // MyApplication.isInitialized, whichever pass found it.
                                    if (firstOpen) {
                                        MyApplication.isInitialized = true;
                                        fallbackItem.selected = true;
                                    } else {
                                        fallbackItem.selected = true;
                                    }
                                    selectedLanguage = fallbackItem.code;
                                    break;
                                }
                                LanguageItem item = (LanguageItem) iterator.next();
                                if (!item.code.equals(currentLanguage)) {
                                    item.selected = false;
                                    continue;
                                }
                                // The first-open branch differs from the other only in setting
                                // MyApplication.isInitialized.
                                if (firstOpen) {
                                    MyApplication.isInitialized = true;
                                    item.selected = true;
                                } else {
                                    item.selected = true;
                                }
                                selectedLanguage = item.code;
                                break;
                            }
                            if (firstOpen) {
                                // Move the selected language to the third position.
                                Iterator selectionIterator = list.iterator();
                                // selectedIndex ends as the position of the first selected entry,
                                // or -1 if there is none. For example, with device language "fr",
                                // the entries es, hi, en, ms, af and in are unselected, so fr sits
                                // at 6 and moves to 2, giving es, hi, fr, en, and so on. English
                                // already sits at 2 and stays there.
                                while (true) {
                                    if (selectionIterator.hasNext()) {
                                        if (!((LanguageItem) selectionIterator.next()).selected) {
                                            selectedIndex++;
                                            continue;
                                        }
                                    } else {
                                        selectedIndex = -1;
                                    }
                                    // Nothing moves when the selection is already third or absent,
                                    // and the size check keeps the remove call within bounds.
                                    if (selectedIndex != 2 && selectedIndex != -1 && selectedIndex < list.size()) {
                                        list.add(2, (LanguageItem) list.remove(selectedIndex));
                                    }
                                    break;
                                }
                            }
                            BindingHolder bindingHolder3 = binding;
                            if (bindingHolder3 == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The layout manager is set before the adapter, and notifyDataChanged
                            // then refreshes the list in its reordered form.
                            GridLayoutManager layoutManager = new GridLayoutManager(1);
                            ((RecyclerView) bindingHolder3.listView).setLayoutManager(layoutManager);
                            BindingHolder bindingHolder4 = binding;
                            if (bindingHolder4 == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LanguageAdapter adapter2 = languageAdapter;
                            if (adapter2 == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ((RecyclerView) bindingHolder4.listView).setAdapter(adapter2);
                            LanguageAdapter adapter3 = languageAdapter;
                            if (adapter3 == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            adapter3.notifyDataChanged();
                            BindingHolder bindingHolder5 = binding;
                            if (bindingHolder5 == null) {
                                IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The action text gets a ScreenClickListener built from this activity
                            // and the value 16.
                            ScreenClickListener clickListener = new ScreenClickListener(this, 16);
                            ((TextView) bindingHolder5.actionView).setOnClickListener(clickListener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Reads first_open again after super.onDestroy; while it is still true, every cached ad
        // object in AppFlags is dropped and adLoaded is reset. Once the flag is false, the caches
        // are kept.
        super.onDestroy();
        SharedPreferences sharedPreferences = getSharedPreferences("REMOTE_PREVIEW", Context.MODE_PRIVATE);
        IntrinsicsKt.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        if (sharedPreferences.getBoolean("first_open", true)) {
            AppFlags.languageBannerAd = null;
            AppFlags.splashAd = null;
            AppFlags.languageNativeAd = null;
            AppFlags.onboardingAd = null;
            AppFlags.exitAd = null;
            AppFlags.rewardAd = null;
            AppFlags.adLoaded = false;
            AppFlags.interstitialAd = null;
            AppFlags.nativeAd = null;
        }
    }

    /**
     * Called from both onCreate branches after binding is set. With no cached banner, it requests
     * one for "Language Changer Screen" and passes this activity to BannerLoadCallback. With a
     * cached banner, it shows that banner in the ad container, which must exist in the layout or
     * checkNotNull stops here.
     */
    public final void loadAd() {
        if (AppFlags.languageBannerAd == null) {
            AdLoader adLoader = new AdLoader();
            String adUnitId = getString(2131951647);
            IntrinsicsKt.checkNotNullExpressionValue(adUnitId, "getString(...)");
            adLoader.loadAd(this, adUnitId, AppFlags.isPremium, "Language Changer Screen", new BannerLoadCallback(this, 27));
        } else {
            // A banner is already cached, so no request is made and the existing one is shown.
            IntrinsicsKt.checkNotNull(getString(2131951647));
            IntrinsicsKt.checkNotNullParameter("" + AppFlags.languageBannerAd, "admobObject");
            BindingHolder bindingHolder = binding;
            if (bindingHolder == null) {
                IntrinsicsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout bottomContainer = (FrameLayout) bindingHolder.adContainer;
            IntrinsicsKt.checkNotNull(bottomContainer);
            AdLoader.showInContainer(this, bottomContainer);
        }
    }
}
