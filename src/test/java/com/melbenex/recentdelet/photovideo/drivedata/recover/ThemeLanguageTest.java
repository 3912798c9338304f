/*
 * Checks that a language or theme choice is saved and applied to the screens that follow. Picking
 * French recreates the language screen, so the new instance is found among the resumed activities
 * rather than through started intents, and both preference stores must hold position 1. The dark
 * theme is checked after Next, both on the views' backgrounds and on the theme's own colorPrimary,
 * first on Settings and then on the Home that back starts.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.AppSettingsActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.HomeActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.LanguageScreen;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.ThemeSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeLanguageTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDevice();
    }

    @Test
    public void frenchChoiceRecreatesTheScreenInFrenchAndNextOpensHomeInFrench() {
        // A freshly reset device starts on the language screen in English.
        LanguageScreen language = (LanguageScreen) AppTestSupport.launch();
        assertEquals("Next", language.binding.nextButton.getText().toString());

        language.binding.btnfrench.performClick();
        // Lets the queued recreation happen before the resumed screen is looked up.
        AppTestSupport.idle(1);
        LanguageScreen french = resumed(LanguageScreen.class);
        // A new instance, not the one that was clicked.
        assertTrue(french != language);
        assertEquals("Suivant", french.binding.nextButton.getText().toString());
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.drawable.ic_checked_lang, drawableOf(french.binding.frCheckBtn));
        assertEquals(R.drawable.ic_unchecked_lang, drawableOf(french.binding.enCheckBtn));
        Context app = RuntimeEnvironment.getApplication();
        // Position 1 is stored twice, under language in the default preferences and under
        // language_position in language_pref; the default of -1 exposes a missing value.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("language", -1));
        assertEquals(1, app.getSharedPreferences("language_pref", Context.MODE_PRIVATE).getInt("language_position", -1));

        french.binding.nextButton.performClick();
        Activity home = AppTestSupport.openNext(french);
        assertTrue(home instanceof HomeActivityClass);
        // Home reads the same choice, so its scan label is in French.
        assertEquals("Analyser les fichiers supprimés", ((TextView) home.findViewById(R.id.scanlay_txt)).getText().toString());
    }

    @Test
    public void darkThemeAfterNextPaintsSettingsAndHome() {
        Activity home = AppTestSupport.home();
        home.findViewById(R.id.setting_txt).performClick();
        Activity settings = AppTestSupport.openNext(home);
        settings.findViewById(R.id.card_theme).performClick();
        ThemeSelectionActivity themes = (ThemeSelectionActivity) AppTestSupport.openNext(settings);
        // Before any choice is made, the default theme is checked.
        assertEquals(R.drawable.ic_checked_lang, drawableOf(themes.findViewById(R.id.defaultCheckBtn)));

        themes.findViewById(R.id.darkCheckBtn).performClick();
        assertEquals(R.drawable.ic_checked_lang, drawableOf(themes.findViewById(R.id.darkCheckBtn)));
        assertEquals(R.drawable.ic_unchecked_lang, drawableOf(themes.findViewById(R.id.defaultCheckBtn)));
        // Next applies the theme, finishes the theme screen and starts Settings again.
        themes.findViewById(R.id.nextButton).performClick();
        assertEquals("Theme has been apply", ShadowToast.getTextOfLatestToast());
        assertTrue(themes.isFinishing());

        Activity dark = AppTestSupport.openNext(themes);
        assertTrue(dark instanceof AppSettingsActivity);
        assertPainted(dark, R.id.rec_header, R.color.colorPrimaryDark, R.color.black);
        dark.onBackPressed();
        // Back from the dark Settings starts Home, whose header has a different id but must carry
        // the same colors.
        assertPainted(AppTestSupport.openNext(dark), R.id.header, R.color.colorPrimaryDark, R.color.black);
    }

    private static void assertPainted(Activity screen, int header, int headerColor, int background) {
        // The casts require plain color backgrounds; a background of any other drawable type fails
        // with a ClassCastException.
        assertEquals(screen.getColor(headerColor), ((ColorDrawable) screen.findViewById(header).getBackground()).getColor());
        assertEquals(screen.getColor(background), ((ColorDrawable) screen.findViewById(R.id.mainlay).getBackground()).getColor());
        // colorPrimary is resolved from the screen's theme, so the theme itself, not only the
        // painted views, must carry the dark header color.
        TypedValue primary = new TypedValue();
        screen.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(screen.getColor(headerColor), primary.data);
    }

    private static int drawableOf(android.view.View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static <T extends Activity> T resumed(Class<T> type) {
        // Searches every activity the lifecycle monitor reports as resumed, since recreation
        // produces an instance that no started intent points to.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
        }
        throw new AssertionError("no resumed " + type.getSimpleName());
    }
}
