/*
 * Drives the scan flow end to end under Robolectric: real files are written under STORAGE, Home's
 * Scan button opens the scan screen, and the scan's background task is caught in scanWork so each
 * test decides when the scan ends. After finishScan runs that work and idles the main thread, the
 * tests read the counts on the scan screen and the static album lists and count strings in
 * Recovery_Utiles. They then follow the result screen into the vault and its album lists. Because
 * Recovery_Utiles keeps its results in static fields, a repeat scan within one test checks that
 * they are rebuilt, not added to.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static com.melbenex.recentdelet.photovideo.drivedata.recover.AppTestSupport.STORAGE;
import static com.melbenex.recentdelet.photovideo.drivedata.recover.AppTestSupport.idle;
import static com.melbenex.recentdelet.photovideo.drivedata.recover.AppTestSupport.open;
import static com.melbenex.recentdelet.photovideo.drivedata.recover.AppTestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.ConfigFile;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyAppDataValutActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyAudioVoiceAlbumActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyOthersAppAlbumActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyPictureAlbumActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyVideoStrAlbumActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.RecoveryDialogScreen;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.ScanningAppDataActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home's Scan button, the scan of the device's storage, its result screen and the vault of what it found. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * The recovery folder itself. listedBefore looks for it in loose.png's parent listing, so this
     * test relies on it sitting beside Pictures/loose.png; otherwise indexOf gives -1 for it and
     * no rename can succeed.
     */
    private static final File RECOVERED = new File(STORAGE, ConfigFile.RECOVER_DIRE);

    /** The scan's background work, held until the test lets it run: till then the scan is going on. */
    private final List<Runnable> scanWork = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        AppTestSupport.resetDevice();
        // Every AsyncTask the app executes is handed to scanWork instead of a thread, so
        // doInBackground runs only when finishScan calls it; scanWork is a fresh list for each
        // test instance.
        ShadowPausedAsyncTask.overrideExecutor(scanWork::add);
    }

    @Test
    public void scanSortsFilesIntoAlbumsPerFolderAndContinueShowsTheCountsInTheVault() throws IOException {
        // big.png, at 300 pixels a side, is over the 40000-byte mark and counts as an image;
        // small.png, at 10, is under it and is left out of both the count and the albums.
        File big = picture("DCIM/Camera/big.png", 300);
        picture("DCIM/Camera/small.png", 10);
        // restored.png lies inside the recovery folder: it is counted among the 3 images but must
        // get no album.
        picture(ConfigFile.RECOVER_DIRE + "/Images/restored.png", 300);
        // Renamed so the scan reaches loose.png before it walks into the recovery folder beside
        // it; the album check below then shows loose.png still gets its own Pictures album.
        File loose = listedBefore(RECOVERED, picture("Pictures/loose.png", 300));
        File clip = file("Movies/clip.mp4");
        File song = file("Music/song.mp3");
        File note = file("Documents/note.txt");

        Activity scan = scanFromHome();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(scan);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(scan); // back to the screen: the same scan goes on
        // Pausing and resuming the scan screen must not queue a second background task: exactly
        // one piece of work is waiting.
        assertEquals(1, scanWork.size());
        // Only now does the scan's work run; until here the screen shows a scan in progress.
        finishScan();

        // Finishing the scan closes this screen and, as openNext below shows, starts the result
        // screen.
        assertTrue(scan.isFinishing());
        assertEquals("All files have been scanned", ShadowToast.getTextOfLatestToast());
        // The 3 images are big.png, restored.png and loose.png, with small.png too small; there is
        // one each of mp4, mp3 and txt.
        assertEquals(Arrays.asList("3", "1", "1", "1"),
                texts(scan, R.id.noOfImage, R.id.noOfVideo, R.id.noOfAudio, R.id.noOfOthers));
        // The same counts are kept as strings in Recovery_Utiles for later screens; they are
        // trimmed, as the view texts are.
        assertEquals(Arrays.asList("3", "1", "1", "1"), Arrays.asList(Recovery_Utiles.str_noOfImage.trim(),
                Recovery_Utiles.str_noOfVideo.trim(), Recovery_Utiles.str_noOfAudio.trim(),
                Recovery_Utiles.str_noOfOther.trim()));
        // one album per folder, none under the recovery folder, each holding its own folder's files
        Set<String> pictureAlbums = new HashSet<>();
        // Each album's files are flattened into "folder holds path" lines, so one set comparison
        // checks both which folders have albums and which files each holds: only the Camera album
        // with big.png and the Pictures album with loose.png.
        for (Picture_Album album : Recovery_Utiles.picture_albums) {
            for (Picture_Model picture : album.getPhotoModelArrayList()) {
                pictureAlbums.add(album.getStr_Folder() + " holds " + picture.getPathPhoto());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(big.getParent() + " holds " + big,
                loose.getParent() + " holds " + loose)), pictureAlbums);
        // A set would merge a duplicated album, so the count is checked separately: exactly two
        // albums.
        assertEquals(2, Recovery_Utiles.picture_albums.size());
        assertEquals(clip.getParent(), Recovery_Utiles.mvideoalbumarray.get(0).getStr_VideoFolder());
        assertEquals(song.getParent(), Recovery_Utiles.maudioalbumarray.get(0).getStrAudioVoiceFolder());
        assertEquals(note.getParent(), Recovery_Utiles.mothersalbumarray.get(0).getStr_OtherFolder());
        // Exactly one album each for video, audio and others, each keyed by its own folder field.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(Recovery_Utiles.mvideoalbumarray.size(),
                Recovery_Utiles.maudioalbumarray.size(), Recovery_Utiles.mothersalbumarray.size()));

        // The finished scan started RecoveryDialogScreen; its total of 6 is 3 + 1 + 1 + 1.
        Activity result = openNext(scan);
        assertTrue(result instanceof RecoveryDialogScreen);
        assertEquals("6", ((TextView) result.findViewById(R.id.count_file)).getText().toString());
        // Continue leads to the vault; idle(1) runs between the click and openNext, so the started
        // vault can be picked up.
        result.findViewById(R.id.btn_continue).performClick();
        idle(1);
        Activity vault = openNext(result);
        assertTrue(vault instanceof MyAppDataValutActivity);
        // The vault shows the same four counts as the scan screen.
        assertEquals(Arrays.asList("3", "1", "1", "1"),
                texts(vault, R.id.photocount, R.id.vidieocount, R.id.audiocount, R.id.otherscount));

        // kinds and albumLists are parallel arrays: the tile at index i must open the album list
        // at index i.
        int[] kinds = {R.id.photoeslay, R.id.video_lay, R.id.audiolay, R.id.otherlay};
        Class<?>[] albumLists = {MyPictureAlbumActivity.class, MyVideoStrAlbumActivity.class,
                MyAudioVoiceAlbumActivity.class, MyOthersAppAlbumActivity.class};
        for (int i = 0; i < kinds.length; i++) {
            vault.findViewById(kinds[i]).performClick();
            // openNext takes the activity this click started, so each tile's start is checked on
            // its own.
            assertEquals(albumLists[i], openNext(vault).getClass());
        }

        scanFromHome(); // a second scan lists each folder once again, not twice
        finishScan();
        // The static album list must be rebuilt by the second scan: 2, not the 4 it would hold if
        // the second scan added to the first.
        assertEquals(2, Recovery_Utiles.picture_albums.size());
    }

    @Test
    public void filesInsideTheRecoveryFolderGetNoAlbumsAndEachEmptyKindSaysSo() throws IOException {
        // Every kind has a file, but all of them sit inside the recovery folder: they are counted,
        // 4 in total, yet none may become an album.
        picture(ConfigFile.RECOVER_DIRE + "/Images/restored.png", 300);
        file(ConfigFile.RECOVER_DIRE + "/Videos/clip.mp4");
        file(ConfigFile.RECOVER_DIRE + "/Audios/song.mp3");
        file(ConfigFile.RECOVER_DIRE + "/Others/note.txt");

        Activity scan = scanFromHome();
        finishScan();
        Activity result = openNext(scan);
        assertEquals("4", ((TextView) result.findViewById(R.id.count_file)).getText().toString());
        result.findViewById(R.id.btn_continue).performClick();
        idle(1);
        Activity vault = openNext(result);

        // All four static album lists are empty even though the counts were not zero.
        assertTrue(Recovery_Utiles.picture_albums.isEmpty() && Recovery_Utiles.mvideoalbumarray.isEmpty()
                && Recovery_Utiles.maudioalbumarray.isEmpty() && Recovery_Utiles.mothersalbumarray.isEmpty());
        // The photos tile and the other three tiles answer an empty list with different toasts.
        vault.findViewById(R.id.photoeslay).performClick();
        assertEquals("Please move back for Scanning", ShadowToast.getTextOfLatestToast());
        for (int kind : new int[] {R.id.video_lay, R.id.audiolay, R.id.otherlay}) {
            // Clears the last toast so each assertion reads the toast from this click, not from
            // the one before.
            ShadowToast.reset();
            vault.findViewById(kind).performClick();
            assertEquals("Please Start Scanning again", ShadowToast.getTextOfLatestToast());
        }
        // No tile opened an album list.
        assertNull(shadowOf(vault).getNextStartedActivity());
    }

    @Test
    public void scanWithoutAllFilesAccessShowsThePermissionDialog() {
        // MODE_DEFAULT counts as not granted here, so Scan shows the dialog instead of the scan
        // screen.
        AppTestSupport.allFilesAccess(AppOpsManager.MODE_DEFAULT);
        Activity home = AppTestSupport.home();

        home.findViewById(R.id.scanhare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // Declining starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.scanhare).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The settings intent names this app through a package: URI.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void backDuringTheScanAsksFirstNoGoesOnAndYesLeavesForGood() throws IOException {
        file("Documents/note.txt");
        Activity scan = scanFromHome();
        scan.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        // After No, the dialog is gone and the screen stays open, so the result screen still
        // follows once the work completes.
        assertFalse(dialog.isShowing() || scan.isFinishing());
        finishScan();
        assertTrue(openNext(scan) instanceof RecoveryDialogScreen);

        // A second scan screen, opened directly from an intent; its scan task is queued in
        // scanWork like the first.
        scan = open(new Intent(RuntimeEnvironment.getApplication(), ScanningAppDataActivity.class));
        scan.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(scan.isFinishing());
        // Runs the work the closed screen started: it still completes, but the closed screen must
        // not start the result screen.
        finishScan();
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    /** Home with all-files access: its Scan button opens the scan screen, which starts the scan. */
    private static Activity scanFromHome() {
        // Access is granted before Home is created, so Scan goes straight to the scan screen
        // instead of the permission dialog.
        AppTestSupport.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        Activity home = AppTestSupport.home();
        home.findViewById(R.id.scanhare).performClick();
        Activity scan = openNext(home);
        assertTrue(scan instanceof ScanningAppDataActivity);
        return scan;
    }

    /**
     * Runs each queued task's background part in order on this thread, clears the list so a later
     * call does not run the tasks twice, then idles so the results posted to the main thread are
     * applied.
     */
    private void finishScan() {
        for (Runnable work : scanWork) {
            work.run();
        }
        scanWork.clear();
        idle(1);
    }

    /** Renames the file until its folder's listing gives it before the sub-folder: the scan meets it first. */
    private static File listedBefore(File subFolder, File file) {
        // The original name is kept, so each try is one number plus that name: loose.png becomes
        // 0loose.png, then 1loose.png, and so on; listFiles promises no order, so the listing is
        // read again after each rename.
        String name = file.getName();
        for (int i = 0; i < 100; i++) {
            File renamed = new File(file.getParent(), i + name);
            assertTrue(file.renameTo(renamed));
            file = renamed;
            List<File> listing = Arrays.asList(file.getParentFile().listFiles());
            // indexOf gives -1 for a sub-folder missing from the listing, and no file index is
            // below that, so in that case all 100 tries fail.
            if (listing.indexOf(file) < listing.indexOf(subFolder)) {
                return file;
            }
        }
        throw new AssertionError("no name is listed before " + subFolder);
    }

    private static List<String> texts(Activity activity, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Texts are trimmed before comparison, so spacing around a number does not matter.
            texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString().trim();
        }
        return Arrays.asList(texts);
    }

    private static File file(String path) throws IOException {
        File file = new File(STORAGE, path);
        // Creates any missing folders on the path first; the short text content makes each file
        // non-empty.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + path).getBytes());
        }
        return file;
    }

    /** A real PNG: 300 pixels a side gives far over 40000 bytes, 10 far under. */
    private static File picture(String path, int side) throws IOException {
        // Creates the folders and the file through file(), then overwrites its text with the PNG
        // bytes so the size and format are those of an image.
        File file = file(path);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(AppTestSupport.png(side, side));
        }
        return file;
    }
}
