/*
 * Drives the restoring of found files from start to end. Files are written under the test storage
 * and all-files access is granted. The app then goes to Home, scans, and opens the album list for
 * one kind, where files are checked and restored into a kind folder under Pictures/Data Recovery.
 * Taps are sent as real touch events at the middle of a view. Bounded polls of the main looper let
 * background scanning and copying finish. Copies are compared byte for byte with the source file
 * of the same name.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static com.melbenex.recentdelet.photovideo.drivedata.recover.AppTestSupport.STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.HomeActivityClass;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyPicturesActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyRecoverdDataActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.RestoreResultsScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Random;

/** Restoring found files, from the found-files screen after a real scan, for each kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoreTest {
    @Before
    public void setUp() throws IOException {
        AppTestSupport.resetDevice();
    }

    @Test
    public void picturesThumbnailOpensItsAlbumCheckedTwoAreCopiedIntoImagesAndResultsBackArrowLeaves() throws Exception {
        // Three noise PNGs 160 pixels on a side, each over the scan's picture size; a.png is the
        // newest and c.png the oldest.
        make("DCIM/Camera/a.png", AppTestSupport.png(1, 160), 1_600_000_200_000L);
        make("DCIM/Camera/b.png", AppTestSupport.png(2, 160), 1_600_000_100_000L);
        make("DCIM/Camera/c.png", AppTestSupport.png(3, 160), 1_600_000_000_000L);

        Activity albums = albums(R.id.photoeslay);
        View row = row(albums, 0);
        assertEquals("Folder:1  3  Files", text(row, R.id.tv_folder2));
        assertEquals(new File(STORAGE, "DCIM/Camera").getPath(), text(row, R.id.filePath));
        RecyclerView thumbnails = row.findViewById(R.id.recycler_view_list);
        assertEquals(3, thumbnails.getAdapter().getItemCount());
        // Tapping the middle thumbnail must open the picture album screen, which lists all three
        // files of the folder.
        tap(thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_Image));
        Activity album = AppTestSupport.openNext(albums);
        assertTrue(album instanceof MyPicturesActivity);
        assertEquals(3, find(album.getWindow().getDecorView()).getAdapter().getItemCount());

        // The same row's folder name opens the file list. Its first row carries a.png's
        // modification date, so the newest file comes first.
        Activity files = open(albums, row);
        View first = row(files, 0);
        assertEquals(DateFormat.getDateInstance().format(1_600_000_200_000L), text(first, R.id.tv_Date));
        assertEquals(Recovery_Utiles.SizeFormat(new File(STORAGE, "DCIM/Camera/a.png").length()), text(first, R.id.tv_Size));

        // restoreTwo checks rows 0 and 1, which here are a.png and b.png, so two copies must land
        // in Images.
        Activity results = restoreTwo(files, "Restoring 2 pictures…");
        assertCopies("DCIM/Camera", "Pictures/Data Recovery/Images", 2);
        assertEquals("2", text(results.getWindow().getDecorView(), R.id.tvStatus));
        assertTrue(text(results.getWindow().getDecorView(), R.id.tv_Path).contains("Pictures/Data Recovery"));

        // After two seconds the results screen has started nothing and is still open. The back
        // arrow then finishes it.
        AppTestSupport.idle(2);
        assertNull(shadowOf(results).getNextStartedActivity());
        assertFalse(results.isFinishing());
        tap(results.findViewById(R.id.backarrow));
        assertTrue(results.isFinishing());
        // Once the screen is destroyed, three more seconds start nothing. In the video test the
        // same wait without back opens the recovered-data screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(results);
        AppTestSupport.idle(3);
        assertNull(shadowOf(results).getNextStartedActivity());
    }

    @Test
    public void videosCheckedTwoAreCopiedIntoVideos() throws Exception {
        // A modified value of 0 keeps the time of writing, so these files keep their write times.
        make("Movies/a.mp4", noise(1, 3000), 0);
        make("Movies/b.mkv", noise(2, 3000), 0);
        make("Movies/c.mp4", noise(3, 3000), 0);

        Activity albums = albums(R.id.video_lay);
        View row = row(albums, 0);
        assertEquals("Folder:1  3 Files", text(row, R.id.tv_folder2));
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.recycler_view_list)).getAdapter().getItemCount());

        Activity results = restoreTwo(open(albums, row), "Restoring 2 videos…");
        assertCopies("Movies", "Pictures/Data Recovery/Videos", 2);
        assertEquals("2", text(results.getWindow().getDecorView(), R.id.tvStatus));
        // Left alone, the results screen opens the recovered-data screen within three seconds.
        AppTestSupport.idle(3);
        assertTrue(AppTestSupport.openNext(results) instanceof MyRecoverdDataActivity);
    }

    @Test
    public void audioCheckedTwoAreCopiedIntoAudiosAfterScrollingTheList() throws Exception {
        // Twenty files, with .mp3 for even i and .m4a for odd i, so the list is long enough to
        // scroll.
        for (int i = 0; i < 20; i++) {
            make("Music/" + i + (i % 2 == 0 ? ".mp3" : ".m4a"), noise(i, 3072), 0);
        }

        Activity albums = albums(R.id.audiolay);
        View row = row(albums, 0);
        assertEquals("Folder:1  20 Files", text(row, R.id.tv_folder2));

        Activity files = open(albums, row);
        // 3072 bytes divide evenly by 1024, so the size shows as 3 KB.
        assertEquals("3 KB", text(row(files, 0), R.id.tv_Size));
        tap(checkBox(files, 2)); // the check box itself checks and unchecks its file
        tap(checkBox(files, 2));
        Activity results = restoreTwo(files, "Restoring 2 audio files…");
        assertCopies("Music", "Pictures/Data Recovery/Audios", 2);
        assertEquals("2", text(results.getWindow().getDecorView(), R.id.tvStatus));
    }

    @Test
    public void othersCheckedTwoAreCopiedIntoOthersAfterScrollingTheList() throws Exception {
        for (int i = 0; i < 20; i++) {
            make("Documents/" + i + (i % 2 == 0 ? ".pdf" : ".txt"), noise(i, 500), 0);
        }

        Activity albums = albums(R.id.otherlay);
        View row = row(albums, 0);
        assertEquals("Folder:1  20 Files", text(row, R.id.tv_folder2));

        Activity files = open(albums, row);
        // 500 bytes is under one kilobyte, so the size is shown in bytes.
        assertEquals("500 B", text(row(files, 0), R.id.tv_Size));
        // Only the prefix "Restoring 2 " is required for others, so any wording after the count
        // passes.
        Activity results = restoreTwo(files, "Restoring 2 ");
        assertCopies("Documents", "Pictures/Data Recovery/Others", 2);
        assertEquals("2", text(results.getWindow().getDecorView(), R.id.tvStatus));
    }

    @Test
    public void unselectClearsNothingCheckedCopiesNothingBackLeavesAndTheCheckBoxTapToggles() throws Exception {
        make("Documents/a.pdf", noise(1, 500), 0);
        make("Documents/b.pdf", noise(2, 500), 0);
        Activity albums = albums(R.id.otherlay);
        Activity files = open(albums, null);

        // Tapping a row checks its box. Unselect must clear it, and restoring with nothing checked
        // must show a toast, create no recovery folder and start nothing.
        tap(row(files, 1));
        assertTrue(checkBox(files, 1).isChecked());
        files.findViewById(R.id.btnUnchecked).performClick();
        AppTestSupport.idle(1);
        assertFalse(checkBox(files, 1).isChecked());
        files.findViewById(R.id.btnRestore).performClick();
        AppTestSupport.idle(1);
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(STORAGE, "Pictures/Data Recovery").exists());
        assertNull(shadowOf(files).getNextStartedActivity());

        // Back from the file list finishes it without starting another screen.
        files.findViewById(R.id.backarrow).performClick();
        assertTrue(files.isFinishing());
        assertNull(shadowOf(files).getNextStartedActivity());

        // again: the check box itself checks and unchecks its file
        files = open(albums, null);
        tap(checkBox(files, 0));
        tap(checkBox(files, 0));
        // Box 0 is unchecked again after two taps and row 1 is checked, so exactly one file is
        // copied.
        tap(row(files, 1));
        assertFalse(checkBox(files, 0).isChecked());
        String second = text(row(files, 1), R.id.tv_Date);
        files.findViewById(R.id.btnRestore).performClick();
        waitUntilFinishing(files);
        assertCopies("Documents", "Pictures/Data Recovery/Others", 1);
        assertTrue(new File(STORAGE, "Pictures/Data Recovery/Others/" + second).exists());
        // The results screen must report the single copy.
        assertEquals("1", text(AppTestSupport.openNext(files).getWindow().getDecorView(), R.id.tvStatus));
    }

    // Home -> scan (with all-files access granted) -> scan result -> found files -> the album list of one kind
    private static Activity albums(int kind) {
        // The app op is set before Home opens, so the scan starts with access already granted.
        AppTestSupport.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        HomeActivityClass home = (HomeActivityClass) AppTestSupport.home();
        home.findViewById(R.id.scanhare).performClick();
        Activity scanning = AppTestSupport.openNext(home);
        // The scanning screen finishes on its own, and the next screen is read only after that.
        waitUntilFinishing(scanning);
        Activity scanResult = AppTestSupport.openNext(scanning);
        scanResult.findViewById(R.id.btn_continue).performClick();
        AppTestSupport.idle(1);
        Activity found = AppTestSupport.openNext(scanResult);
        found.findViewById(kind).performClick();
        Activity albums = AppTestSupport.openNext(found);
        // idle(0) runs only work that is already due, such as the first layout of the album list.
        AppTestSupport.idle(0);
        return albums;
    }

    /** Taps an album row's folder name (the first row when row is null) and opens the file list it starts. */
    private static Activity open(Activity albums, View row) {
        tap((row == null ? row(albums, 0) : row).findViewById(R.id.tv_folder2));
        Activity files = AppTestSupport.openNext(albums);
        AppTestSupport.idle(0);
        return files;
    }

    /** Checks the first two files, scrolls to the end of the list and back, restores, and opens the results. */
    private static Activity restoreTwo(Activity files, String counting) {
        // Rows 0 and 1 are checked by touch. Scrolling to the last item and back makes the list
        // rebind them, so the restore of exactly two copies shows that the check state survives
        // recycling.
        tap(row(files, 0));
        tap(row(files, 1));
        RecyclerView list = find(files.getWindow().getDecorView());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle(1);
        list.scrollToPosition(0);
        AppTestSupport.idle(1);
        files.findViewById(R.id.btnRestore).performClick();
        waitUntilFinishing(files);
        // The progress dialog is read after the file list finishes, because ShadowDialog keeps the
        // latest dialog even once it is dismissed.
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNumber)).getText().toString();
        assertTrue(shown, shown.startsWith(counting));
        // The progress dialog must be dismissed by the time the file list finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity results = AppTestSupport.openNext(files);
        assertTrue(results instanceof RestoreResultsScreen);
        return results;
    }

    /**
     * Each round waits up to 100 ms for work posted from background threads and then runs what is
     * due. Two hundred rounds cap the wait at about 20 seconds before the assertion fails.
     */
    private static void waitUntilFinishing(Activity screen) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            looper.poll(100);
            looper.idle();
        }
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = find(screen.getWindow().getDecorView());
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so only
        // on-screen positions can be used here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, or null when
     * there is none. An outer list is returned before any list nested inside its rows.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CheckBox checkBox(Activity files, int position) {
        return row(files, position).findViewById(R.id.is_Checked);
    }

    /** A finger's tap on the middle of the view: the window gives it to whichever view takes it there. */
    private static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates match the root view that the events are sent to.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events share a point and come 50 ms apart, short enough to count as a
        // click rather than a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.idle(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Each file in the recovery folder is a byte-identical copy of the source of that name. */
    private static void assertCopies(String source, String recovery, int count) throws IOException {
        File[] copies = new File(STORAGE, recovery).listFiles();
        // A recovery folder that does not exist counts as zero copies.
        assertEquals(count, copies == null ? 0 : copies.length);
        for (File copy : copies) {
            // Each copy keeps its source's name, so the source is looked up by that name in the
            // source folder.
            assertArrayEquals(Files.readAllBytes(new File(STORAGE, source + "/" + copy.getName()).toPath()),
                    Files.readAllBytes(copy.toPath()));
        }
    }

    private static void make(String path, byte[] bytes, long modified) throws IOException {
        File file = new File(STORAGE, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // Zero keeps the time of writing; any other value sets the modification time that the date
        // and ordering checks read.
        if (modified != 0) {
            file.setLastModified(modified);
        }
    }

    private static byte[] noise(int seed, int length) {
        byte[] bytes = new byte[length];
        // A seeded Random gives the same bytes on every run, so each file's content is repeatable.
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
