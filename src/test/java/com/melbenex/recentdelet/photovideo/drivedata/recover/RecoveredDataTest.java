/*
 * Checks the recovered-data screens against files placed directly in the kind folders under
 * Pictures/Data Recovery in the test storage. Each test resets the storage and makes AsyncTask
 * bodies run on the calling thread. It then reaches the recovered-data screen from Home and taps
 * one row per kind: Images, Videos, Audios and Others. The helpers find views in the opened
 * screen's RecyclerView by child position and press dialog buttons. They also write files whose
 * content is their folder name and whose modification times are one minute apart, so the order of
 * the list and reads through the provider can be checked.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.AudioVoiceActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyAppDataValutActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyRecoverdDataActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.OtherAppDocActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.PicturesActivty;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.VideoStrActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecoveredDataTest {
    /**
     * Prefix of the content URIs that the FileProvider serves under its external_files root; the
     * space in Data Recovery is percent-encoded as %20.
     */
    private static final String PROVIDER = "content://com.melbenex.recentdelet.photovideo.drivedata.recover.provider"
            + "/external_files/Pictures/Data%20Recovery/";
    /**
     * ROWS, FOLDERS and TYPES are parallel arrays: index i gives the vault row, the folder it
     * lists and the MIME type expected when its files are viewed or shared.
     */
    private static final int[] ROWS = {R.id.photo_rlay, R.id.video_rlay, R.id.audio_rlay, R.id.others_rlay};
    private static final String[] FOLDERS = {"Images", "Videos", "Audios", "Others"};
    private static final String[] TYPES = {"image/*", "video/*", "audio/*", "*/*"};

    /**
     * Base modification time in milliseconds. make adds 60000 before each file, so the first file
     * of a test gets 1_600_000_060_000 and each later one a minute more. JUnit creates a new
     * instance for each test, so each test starts from the same base.
     */
    private long made = 1_600_000_000_000L;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.resetDevice();
        // Runs AsyncTask bodies on the calling thread, so any list loading that goes through
        // AsyncTask is done before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void eachRowOpensItsScreenWithTheFilesOfItsKindAndBackGoesToTheVault() throws IOException {
        // each made a minute after the one before it
        make("Images", "b.png", "d.jpeg", "v.mp4", "a.jpg", "c.gif");
        make("Videos", "b.mkv", "p.jpg", "c.avi", "a.mp4");
        make("Audios", "c.m4a", "a.mp3", "v.mp4", "b.wav");
        make("Others", "a.pdf", "s.mp3", "c.docx", "b.txt");
        // Expected names per row, newest first, with files of other kinds dropped. Images were
        // made in the order b, d, v, a, c, so v.mp4 is left out and c.gif, made last, comes first.
        // Others drops s.mp3 and Videos drops p.jpg.
        String[][] expected = {{"c.gif", "a.jpg", "d.jpeg", "b.png"}, {"a.mp4", "c.avi", "b.mkv"},
                {"b.wav", "a.mp3", "c.m4a"}, {"b.txt", "c.docx", "a.pdf"}};
        Class<?>[] screens = {PicturesActivty.class, VideoStrActivty.class, AudioVoiceActivity.class,
                OtherAppDocActivity.class};

        MyRecoverdDataActivity recovered = recoveredData();
        for (int i = 0; i < ROWS.length; i++) {
            Activity screen = row(recovered, i);
            assertEquals(screens[i], screen.getClass());
            RecyclerView list = screen.findViewById(R.id.imagesRV);
            List<String> names = new ArrayList<>();
            for (int j = 0; j < list.getChildCount(); j++) {
                String name = text(list, j, R.id.tv_Name);
                names.add(name);
                // Each row's path view must show the absolute path of the named file inside that
                // kind's folder.
                assertEquals(new File(folder(FOLDERS[i]), name).getAbsolutePath(), text(list, j, R.id.tv_Path));
            }
            assertEquals(Arrays.asList(expected[i]), names);
        }

        // Back must start the vault screen and finish the recovered-data screen.
        recovered.findViewById(R.id.backarrow).performClick();
        AppTestSupport.idle(1);
        assertEquals(MyAppDataValutActivity.class.getName(),
                shadowOf(recovered).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recovered.isFinishing());
    }

    @Test
    public void tapOnAFileViewsItThroughTheFileProvider() throws IOException {
        // One file per kind. Each is made just before its row is tapped, while the recovered-data
        // screen is already open.
        String[] names = {"a.jpg", "a.mp4", "a.mp3", "a.pdf"};
        MyRecoverdDataActivity recovered = recoveredData();
        for (int i = 0; i < ROWS.length; i++) {
            make(FOLDERS[i], names[i]);
            Activity screen = row(recovered, i);
            item(screen, 0, R.id.clickableItem).performClick();

            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The view intent must carry a FileProvider content URI for the file, together with
            // the MIME type of its kind.
            assertEquals(PROVIDER + FOLDERS[i] + "/" + names[i], view.getData().toString());
            assertEquals(TYPES[i], view.getType());
            // Reading the URI back through the content resolver must give the folder name, which
            // make wrote as the file's content.
            assertArrayEquals(FOLDERS[i].getBytes(StandardCharsets.UTF_8), read(view.getData()));
        }
    }

    @Test
    public void dotsShareSendsTheFileAndDeleteRemovesItOnlyOnYes() throws IOException {
        String[] names = {"a.jpg", "a.mp4", "a.mp3", "a.pdf"};
        MyRecoverdDataActivity recovered = recoveredData();
        for (int i = 0; i < ROWS.length; i++) {
            // Two files with the same extension per kind, so a delete leaves one; the test reads
            // which name comes first instead of assuming it.
            make(FOLDERS[i], names[i], "b" + names[i].substring(1));
            Activity screen = row(recovered, i);
            RecyclerView list = screen.findViewById(R.id.imagesRV);
            String first = text(list, 0, R.id.tv_Name);
            File file = new File(folder(FOLDERS[i]), first);

            // In the dots menu dialog, the positive button shares the file and the negative button
            // deletes it.
            dots(screen, DialogInterface.BUTTON_POSITIVE);
            Intent send = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(PROVIDER + FOLDERS[i] + "/" + first, stream.toString());
            assertEquals(TYPES[i], send.getType());

            // Delete asks for confirmation first. No must keep the file and both items in the
            // adapter.
            dots(screen, DialogInterface.BUTTON_NEGATIVE);
            button(DialogInterface.BUTTON_NEGATIVE);
            assertTrue(file.exists());
            assertEquals(2, list.getAdapter().getItemCount());

            // Yes must remove the file and leave one row that shows the other name.
            dots(screen, DialogInterface.BUTTON_NEGATIVE);
            button(DialogInterface.BUTTON_POSITIVE);
            assertFalse(file.exists());
            assertEquals(1, list.getChildCount());
            assertFalse(first.equals(text(list, 0, R.id.tv_Name)));
            // getNextStartedActivity removes each intent it returns, so null here means the delete
            // started nothing after the share intent was taken.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Home -> "My recovered data". */
    private static MyRecoverdDataActivity recoveredData() {
        // Sets the first-start flag, so the splash goes straight to Home.
        Activity home = AppTestSupport.home();
        home.findViewById(R.id.myrecover_data).performClick();
        return (MyRecoverdDataActivity) AppTestSupport.openNext(home);
    }

    /** Taps the row and opens its screen, with its list laid out. */
    private static Activity row(MyRecoverdDataActivity recovered, int row) {
        recovered.findViewById(ROWS[row]).performClick();
        Activity screen = AppTestSupport.openNext(recovered);
        // Gives posted layout and loading work one second of looper time, so the list has its
        // children before rows are read.
        AppTestSupport.idle(1);
        return screen;
    }

    private static void dots(Activity screen, int which) {
        item(screen, 0, R.id.iv_Dots).performClick();
        // Idles so the dialog is shown before its button is looked up.
        AppTestSupport.idle(1);
        button(which);
    }

    /**
     * Presses a button on the most recently shown dialog, which is the confirmation when one
     * followed the dots menu.
     */
    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppTestSupport.idle(1);
    }

    private static View item(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.imagesRV);
        // getChildAt counts attached views. These line up with adapter positions only while the
        // list is scrolled to its top.
        return list.getChildAt(position).findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static File folder(String name) {
        return new File(AppTestSupport.STORAGE, "Pictures/Data Recovery/" + name);
    }

    private void make(String folder, String... names) throws IOException {
        folder(folder).mkdirs();
        for (String name : names) {
            File file = new File(folder(folder), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(folder.getBytes(StandardCharsets.UTF_8));
            }
            // made grows by 60000 before it is used, so times strictly increase across all make
            // calls within one test, even across folders.
            file.setLastModified(made += 60_000);
        }
    }

    private static byte[] read(Uri uri) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }
}
