/*
 * Follows Home's settings, exit, remove-ads and permission paths under Robolectric, checking each
 * step through the intents the screens start, the toasts and dialogs they show, and the views they
 * hide. Outgoing links are compared against STORE, which is built from PACKAGE, so the rating
 * link, the shared text and the exit dialog's store link must all point to this app's listing.
 * Purchases go through BillingUtil: one started from the screen never completes in the test, while
 * one fed straight into onPurchasesUpdated is kept and read back by a new BillingUtil, after which
 * Home and Settings hide their ads.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.AppSettingsActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.HomeActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.LanguageScreen;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MainActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.PrimiumActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.ScanningAppDataActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.ThemeSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Must match the app's package name, since the permission intent's package: URI is compared
     * against it.
     */
    private static final String PACKAGE = "com.melbenex.recentdelet.photovideo.drivedata.recover";
    /**
     * The store page for this app; the rate card, the end of the shared text and the four-star
     * exit rating are each checked against it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDevice();
    }

    @Test
    public void settingsSendsRateShareMoreAppsShowsTheRestoreFolderOpensLanguageAndThemeAndLeaves() {
        Activity home = AppTestSupport.home();
        home.findViewById(R.id.setting_txt).performClick();
        Activity settings = AppTestSupport.openNext(home);
        assertTrue(settings instanceof AppSettingsActivity);

        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from that card.
        settings.findViewById(R.id.card_rating).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        settings.findViewById(R.id.card_share).performClick();
        // Share wraps an ACTION_SEND text intent in a chooser; the inner intent sits under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        settings.findViewById(R.id.card_moreapp).performClick();
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        // The path card only shows a toast naming the restore folder and starts nothing.
        settings.findViewById(R.id.card_path).performClick();
        assertEquals("File Restored to /Pictures/Data Recovery", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.card_language).performClick();
        Activity language = AppTestSupport.openNext(settings);
        assertTrue(language instanceof LanguageScreen);
        // The language screen's back button just finishes it.
        language.findViewById(R.id.backbutton).performClick();
        assertTrue(language.isFinishing());
        settings.findViewById(R.id.card_theme).performClick();
        assertTrue(AppTestSupport.openNext(settings) instanceof ThemeSelectionActivity);

        // Back from Settings finishes it and starts Home again, whereas the back arrow below
        // finishes it without starting anything.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        Activity back = AppTestSupport.openNext(settings);
        assertTrue(back instanceof HomeActivityClass);

        back.findViewById(R.id.setting_txt).performClick();
        Activity again = AppTestSupport.openNext(back);
        again.findViewById(R.id.backarrow).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void exitDialogRatesWithStarsAndYesClosesTheAppNoStays() {
        Activity home = AppTestSupport.home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Tapping star 2 fills the stars up to it and leaves the rest empty; a rating this low
        // shows a thank-you toast and does not open the store.
        dialog.findViewById(R.id.star2).performClick();
        assertEquals(R.drawable.staron, drawableOf(dialog, R.id.star2));
        assertEquals(R.drawable.staroff, drawableOf(dialog, R.id.star3));
        assertEquals("Thanks for Rating...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Star 4 fills the stars up to the fourth and opens this app's store page.
        dialog.findViewById(R.id.star4).performClick();
        assertEquals(R.drawable.staron, drawableOf(dialog, R.id.star4));
        assertEquals(R.drawable.staroff, drawableOf(dialog, R.id.star5));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        // No closes the dialog and keeps Home open; a fresh back press followed by Yes finishes
        // Home.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void removeAdsPurchaseEndsUnpaidAndAStoredPurchaseHidesTheAds() throws Exception {
        Activity home = AppTestSupport.home();
        // Both of Home's remove-ads entries open the premium screen, and its cross closes it.
        home.findViewById(R.id.remova_ads_lay).performClick();
        Activity premium = AppTestSupport.openNext(home);
        assertTrue(premium instanceof PrimiumActivity);
        premium.findViewById(R.id.cross).performClick();
        assertTrue(premium.isFinishing());

        home.findViewById(R.id.btn_removeads).performClick();
        premium = AppTestSupport.openNext(home);
        // Tapping buy starts a purchase flow that never completes here, so after idling the app is
        // still not premium and nothing was started.
        premium.findViewById(R.id.remova_ads_lay).performClick();
        AppTestSupport.idle(2);
        assertFalse(BillingUtil.isPremium());
        assertNull(shadowOf(premium).getNextStartedActivity());
        // Back from the unpaid premium screen starts Home, which still shows the native ad layout
        // and the remove-ads banner.
        premium.onBackPressed();
        Activity unpaid = AppTestSupport.openNext(premium);
        assertTrue(unpaid instanceof HomeActivityClass);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.nativelayout).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.adremovelay).getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        // A purchase record built from JSON, with purchaseState 0 and acknowledged true, passed in
        // with an OK result as for a finished purchase.
        Purchase bought = new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"token\","
                + "\"purchaseState\":0,\"acknowledged\":true}", "signature");
        new BillingUtil(app).onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), new ArrayList<>(Collections.singletonList(bought)));
        new BillingUtil(app); // as at the app's start: reads the stored purchase
        // A Home created after that hides both ad layouts, and so does the banner container in
        // Settings.
        Activity paid = AppTestSupport.home();
        assertEquals(View.GONE, paid.findViewById(R.id.nativelayout).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.adremovelay).getVisibility());
        paid.findViewById(R.id.setting_txt).performClick();
        assertEquals(View.GONE, AppTestSupport.openNext(paid).findViewById(R.id.bannerAdContainer).getVisibility());
    }

    @Test
    public void mainActivityClassScanChecksAllFilesAccessAndSettingsOpensSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_IGNORED also counts as not granted, so Scan shows the dialog here as it does on
        // Home.
        AppTestSupport.allFilesAccess(AppOpsManager.MODE_IGNORED);
        Activity main = AppTestSupport.open(new Intent(app, MainActivityClass.class));
        main.findViewById(R.id.setting_txt).performClick();
        assertTrue(AppTestSupport.openNext(main) instanceof AppSettingsActivity);

        main.findViewById(R.id.scanhare).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.yes).performClick();
        assertFalse(ask.isShowing());
        Intent grant = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, grant.getAction());
        assertEquals("package:" + PACKAGE, grant.getDataString());
        // started drains whatever is left, so an empty list shows that Yes started only the
        // settings intent.
        assertEquals(Collections.emptyList(), started(main));

        AppTestSupport.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        main.findViewById(R.id.scanhare).performClick();
        // With access granted, Scan starts the scan screen directly and nothing else.
        assertEquals(Arrays.asList(ScanningAppDataActivity.class.getName()), started(main));
    }

    /**
     * Drains the shadow's queue of started intents in order, naming each by its target class, or
     * by its action when it has no component, as with the settings intent.
     */
    private static List<String> started(Activity activity) {
        List<String> screens = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            screens.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        return screens;
    }

    private static int drawableOf(Dialog dialog, int star) {
        // Returns the drawable resource the star's image was created from, so staron and staroff
        // can be compared by id.
        return shadowOf(((ImageView) dialog.findViewById(star)).getDrawable()).getCreatedFromResId();
    }
}
