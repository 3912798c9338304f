package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.MySharedPreferens;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Comparator;
import java.util.Random;
import java.util.stream.Stream;

/** What the tests share: the app's start, screens opened from intents, and an emptied device storage. */
public final class AppTestSupport {
    /** The device's external storage: one folder for the whole run, since ConfigFile keeps its paths. */
    public static final File STORAGE = new File("target/test-storage").getAbsoluteFile();

    private AppTestSupport() {
    }

    /** Empties the device's storage and forgets the last scan. */
    public static void resetDevice() throws IOException {
        if (STORAGE.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(STORAGE.toPath())) {
                // Reverse order puts children before their parent directories, so each directory
                // is already empty when it is deleted.
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        // Made again after the deletion, so the storage root exists even on the first run.
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        // as on a device: <Pictures> under the external storage, which is a volume of its own
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        ShadowEnvironment.addExternalDir("emulated"); // Environment.isExternalStorageManager() reads it
        // These lists and counts live on the class and outlast a test in the same process;
        // clearing them keeps one test's scan out of the next.
        Recovery_Utiles.picture_albums.clear();
        Recovery_Utiles.mhiddenfilesarray.clear();
        Recovery_Utiles.mvideoalbumarray.clear();
        Recovery_Utiles.maudioalbumarray.clear();
        Recovery_Utiles.mothersalbumarray.clear();
        Recovery_Utiles.str_noOfImage = "0";
        Recovery_Utiles.str_noOfVideo = "0";
        Recovery_Utiles.str_noOfAudio = "0";
        Recovery_Utiles.str_noOfOther = "0";
    }

    /** What the settings screen for all-files access sets: the app op that Environment.isExternalStorageManager() reads. */
    public static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** A real PNG of side x side noise pixels: 160 gives far over 40000 bytes, the scan's picture size. */
    public static byte[] png(int seed, int side) {
        // A fixed seed gives the same image for the same arguments, and random colours keep PNG
        // compression from shrinking it.
        Random random = new Random(seed);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                // The top byte makes every pixel fully opaque.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static void idle(int seconds) {
        // Runs main-looper tasks due within the given time while moving the clock on; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Creates, starts and resumes the screen that the intent names. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the activity started last, opened; fails when it started none. */
    public static Activity openNext(Activity activity) {
        // Each call takes the intent off the list, so a second call gives the next started screen
        // or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
        }
        return open(next);
    }

    /** Starts the manifest's launcher and follows it to the screen that the splash opens. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Three seconds matches the splash's delay before it starts the next screen.
        idle(3);
        return openNext(splash);
    }

    /** The app's start for a user who has chosen a language before: launcher, splash, Home. */
    public static Activity home() {
        // Marks the language as chosen, so the splash goes to Home and not the language screen.
        new MySharedPreferens(RuntimeEnvironment.getApplication()).setcountinue("soc", true);
        return launch();
    }
}
