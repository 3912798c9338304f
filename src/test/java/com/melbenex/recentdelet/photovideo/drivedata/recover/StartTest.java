package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.HomeActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.LanguageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Starts the manifest's launcher and returns the screen that it opens once the splash has run out. */
    private static Intent afterSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensLanguageScreenAndAfterNextTheSplashOpensHome() throws Exception {
        Intent first = afterSplash();
        assertEquals(LanguageScreen.class.getName(), first.getComponent().getClassName());

        LanguageScreen language = Robolectric.buildActivity(LanguageScreen.class, first).setup().get();
        language.binding.nextButton.performClick();
        assertEquals(HomeActivityClass.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        assertEquals(HomeActivityClass.class.getName(), afterSplash().getComponent().getClassName());
    }
}
