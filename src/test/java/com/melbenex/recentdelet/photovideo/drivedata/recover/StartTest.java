/*
 * Checks the launch path: on the first start, launch lands on the language screen and its Next
 * starts Home; once Next has been pressed, a further launch opens Home directly.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.HomeActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.LanguageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartOpensLanguageScreenAndAfterNextTheSplashOpensHome() {
        LanguageScreen language = (LanguageScreen) AppTestSupport.launch();

        language.binding.nextButton.performClick();
        assertEquals(HomeActivityClass.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        // The second launch in the same test sees the choice stored by Next and skips the language
        // screen.
        assertTrue(AppTestSupport.launch() instanceof HomeActivityClass);
    }
}
