/*
 * Scans shared storage for files that can be recovered, and shows a live count for each file type
 * while it works. A background AsyncTask first walks any removable volumes and then the external
 * storage root, depth first. It sorts every file into one of four groups: picture, video, audio or
 * other. For each folder it builds one album per group and adds them to the static lists in
 * Recovery_Utiles. The on-screen counters are updated through progress strings. When the walk ends
 * the activity finishes and opens RecoveryDialogScreen, passing the total number of counted files.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger.NativeMediumAd;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.ConfigFile;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScanningAppDataActivity extends AppCompatActivity {
    /**
     * Counter labels for the four file groups, filled only from onProgressUpdate on the main
     * thread.
     */
    TextView noOfpic, noOfVideostr, noOfAudiovoice, noOfOthersDoc;
    /**
     * Stays null until the first onResume, and onResume uses that null to start exactly one scan
     * for this screen.
     */
    ScanpictureAsyncTask mScanPicsAsyncTask;
    private SharedPreferences sharedPrefs;
    private Dialog exitscan_dialog;

    RelativeLayout header;
    ConstraintLayout mainbg;
    /**
     * Written by both setThemeData and setWidgets, and each of them reads the preference again
     * instead of trusting this value.
     */
    private int themeIndex;

     private FrameLayout nativelayoutad;
    CardView frameLayout;
    private Network network;

    /**
     * Incremented on the background thread once for each file counted in any group, then read in
     * onPostExecute and sent as the "total" extra.
     */
    private int overallcounter_int = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the chosen style applies to the inflated layout.
        setThemeData();   // Changing Theme..........
        setContentView(R.layout.activity_scaning_data);
        // Keeps the display awake while a long scan runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before setWidgets, which colors header and mainbg and needs them already
        // looked up.
        Views();
        setWidgets();
    }
    private void setWidgets() {  // set Main bg for different theme...........
        // Colors come from an int index, while setThemeData picks the style from a separate string
        // preference, and the two are read independently. Indices 0 to 4 have their own colors,
        // and any other index gets the same colors as 0.
        switch (themeIndex = PrefUtils.INSTANCE.getInt(ScanningAppDataActivity.this, "theme")) {
            case 0:
                header.setBackgroundColor(getColor(R.color.colorPrimary));
                mainbg.setBackgroundColor(getColor(R.color.yoyo));
                break;

            case 1:
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark));
                mainbg.setBackgroundColor(getColor(R.color.black));
                break;

            case 2:
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime));
                mainbg.setBackgroundColor(getColor(R.color.limelight));
                break;

            case 3:
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo));
                mainbg.setBackgroundColor(getColor(R.color.indigo));
                break;

            case 4:
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish));
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish));
                break;

            default:
                header.setBackgroundColor(getColor(R.color.colorPrimary));
                mainbg.setBackgroundColor(getColor(R.color.yoyo));
                break;
        }
    }
    private void Views() {
        mainbg = findViewById(R.id.mainbg);
        header = findViewById(R.id.header);

         network = new Network();

        // One label per group, matched in onProgressUpdate by the suffix of the progress string.
        noOfpic = findViewById(R.id.noOfImage);
        noOfVideostr = findViewById(R.id.noOfVideo);
        noOfAudiovoice = findViewById(R.id.noOfAudio);
        noOfOthersDoc = findViewById(R.id.noOfOthers);

    }
    /////////set Theme/////////
    private void setThemeData() {
        themeIndex = PrefUtils.INSTANCE.getInt(ScanningAppDataActivity.this, "theme");
        // Falls back to "light" when nothing is stored, and any unknown string also gets the light
        // style.
        String mode = getSharedPreferences("theme_pref", MODE_PRIVATE).getString("theme", "light");
        switch (mode) {
            case "indigo":
                setTheme(R.style.AppTheme_indigo);
                break;
            case "dark":
                setTheme(R.style.AppTheme_Dark);
                break;
            case "lime":
                setTheme(R.style.AppTheme_lime);
                break;
            case "pink":
                setTheme(R.style.AppTheme_pinkish);
                break;
            case "light":
                setTheme(R.style.AppTheme_Light);
                break;
            default:
                setTheme(R.style.AppTheme_Light);
                break;
        }
    }
    @Override
    protected void onResume() {
        if (mScanPicsAsyncTask == null) {  // one scan for the screen, not one more on each return to it
            mScanPicsAsyncTask = new ScanpictureAsyncTask();  //for Scan all files.............
            mScanPicsAsyncTask.execute();
        }
        // Looked up again on each resume; premium users see the ad slot hidden instead of loaded.
        nativelayoutad = findViewById(R.id.nativelayout);           //native ad call
         if (!BillingUtil.isPremium()) {
             NativeMediumAd.loadNativeMediumAd(ScanningAppDataActivity.this, nativelayoutad,R.layout.admob_medium_native);
         } else {
             nativelayoutad.setVisibility(View.GONE);
             Log.e("in app purchased", "completed");
         }
        // Applied again on every resume so a color change made on another screen shows when the
        // user comes back.
        setWidgets();
        super.onResume();
    }
    //for back button...........//
    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly; leaving goes through the
        // dialog's Yes button.
        leave_permission();
    }
    ///////////leave_permission dialog////////////////
    private void leave_permission() {
        // A fresh dialog is built on each back press.
        exitscan_dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        exitscan_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitscan_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Yes and No buttons can dismiss it.
        exitscan_dialog.setCancelable(false);
        exitscan_dialog.setContentView(R.layout.exit_scan_dialog);
        ImageView yes = exitscan_dialog.findViewById(R.id.yes);
        ImageView no = exitscan_dialog.findViewById(R.id.no);
        ////////////Event on No
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; the scan keeps running.
                exitscan_dialog.cancel();
            }
        });
        ///////////////Event on Yes
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitscan_dialog.cancel();
                // Cancelling means AsyncTask does not call onPostExecute, so RecoveryDialogScreen
                // is not opened after the user leaves.
                mScanPicsAsyncTask.cancel(true);
                finish();
            }
        });
        exitscan_dialog.show();
    }
    /////////////////        ASYN Task for scan all accessible files in phone for recovery
    public class ScanpictureAsyncTask extends AsyncTask<String, String, ArrayList<Picture_Album>> {
        /**
         * Running count for each group, published as text such as "5.video" so onProgressUpdate
         * can tell which label to update.
         */
        int numPic = 0,numVideostr=0,numAudiovoice=0,numOtherdoc=0;

         @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Recovery_Utiles.picture_albums.clear();  //a new scan replaces the albums of the last one
            Recovery_Utiles.mvideoalbumarray.clear();
            Recovery_Utiles.maudioalbumarray.clear();
            Recovery_Utiles.mothersalbumarray.clear();
        }
        @Override
        protected ArrayList<Picture_Album> doInBackground(String... strings) {
            // The primary storage root, walked after the removable volumes.
            String mPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // external storage root
            try {
                // for getting all sd card directories
                getSdCardata();
                //for root data
                if (Recovery_Utiles.getFileList_str(mPath) != null) {
                    checkFileOfDirec(mPath, Recovery_Utiles.getFileList_str(mPath));
                }
            } catch (Exception e) {
                Log.e("Exception", "doInBackground: "+e.getMessage() );
            }

            // Orders picture albums newest first by the folder's own modification time. Video,
            // audio and other albums stay in the order the walk added them.
            Collections.sort(Recovery_Utiles.picture_albums, new Comparator<Picture_Album>() {
                public int compare(Picture_Album e1, Picture_Album e2) {
                    return Long.valueOf(e2.getLong_lastModified()).compareTo(Long.valueOf(e1.getLong_lastModified()));
                }
            });
            return null;
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            // A value such as "12.img" becomes "12 " with a trailing space. Once the suffix is
            // replaced, none of the later suffix checks can match the same string.
            if (values[0].endsWith(".img")) {
                values[0]=values[0].replace(".img", " ");
                noOfpic.setText("" + values[0]);
                // The shown count, trailing space included, is also kept in a static field of
                // Recovery_Utiles.
                Recovery_Utiles.str_noOfImage=values[0];

            } if (values[0].endsWith(".video")) {
                values[0]=values[0].replace(".video", " ");
                noOfVideostr.setText("" + values[0]);
                Recovery_Utiles.str_noOfVideo=values[0];

            }if (values[0].endsWith(".aud")) {
                values[0]=values[0].replace(".aud", " ");
                noOfAudiovoice.setText("" + values[0]);
                Recovery_Utiles.str_noOfAudio=values[0];

            }if (values[0].endsWith(".other")) {
                values[0]=values[0].replace(".other", " ");
                noOfOthersDoc.setText("" + values[0]);
                Recovery_Utiles.str_noOfOther=values[0];

            }
        }

        @Override
        protected void onPostExecute(final ArrayList<Picture_Album> picture_albums) {
            super.onPostExecute(picture_albums);
            // The toast and finish come before the next screen starts, so this scanning screen is
            // not left in the back stack.
            Toast.makeText(ScanningAppDataActivity.this.getApplicationContext(),"All files have been scanned", Toast.LENGTH_SHORT).show();
            finish();
            Intent intent=new Intent(getApplicationContext(),RecoveryDialogScreen.class);
            // The total across all four groups, for example 3 pictures, 2 videos, 0 audio and 4
            // others gives 9.
            intent.putExtra("total",overallcounter_int);
            startActivity(intent);
        }

        /**
         * Recursive and depth first: each call lists only the files directly inside path. Files
         * found in subfolders land in the albums built by the recursive calls for those
         * subfolders, so an album never mixes folders.
         */
        public void checkFileOfDirec(String path, File[] listFile_str) {
            ArrayList<Picture_Model> picture_models = new ArrayList<>();
            ArrayList<VideoStr_Model> videoStr_models = new ArrayList<>();
            ArrayList<AudioVoice_Model> audioVoice_models = new ArrayList<>();
            ArrayList<OthersApp_Model> othersApp_models = new ArrayList<>();
            //each file scanning for model
            if (listFile_str != null) {
                for (int j = 0; j < listFile_str.length; j++) {
                    if (listFile_str[j].isDirectory()) {
                        checkFileOfDirec(listFile_str[j].getPath(), Recovery_Utiles.getFileList_str(listFile_str[j].getPath()));
                    } else {
                        // With inJustDecodeBounds only the image header is read and no pixels are
                        // allocated. A file the decoder cannot read reports -1 for width and
                        // height, which sends it to the extension checks below.
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(listFile_str[j].getPath(), opts);
                        int width = opts.outWidth;
                        int height = opts.outHeight;
                        if(width==-1||height==-1) {
                            // endsWith is case sensitive, so a file named "clip.MP4" is not
                            // matched here and is counted as other.
                            if (listFile_str[j].getPath().endsWith(".mkv") || listFile_str[j].getPath().endsWith(".mp4")) {
                                File f = new File(listFile_str[j].getPath());
                                long videolenghth = f.length();
                                videoStr_models.add(new VideoStr_Model(f.getPath(), f.lastModified(), videolenghth));
                                publishProgress(++numVideostr + ".video");
                                overallcounter_int=overallcounter_int+1;
                            }
                            else if (listFile_str[j].getPath().endsWith(".opus") || listFile_str[j].getPath().endsWith(".mp3")|| listFile_str[j].getPath().endsWith(".aac")|| listFile_str[j].getPath().endsWith(".m4a")) {
                                File f = new File(listFile_str[j].getPath());
                                long audiovoicelength = f.length();
                                audioVoice_models.add(new AudioVoice_Model(f.getPath(), f.lastModified(), audiovoicelength));
                                publishProgress(++numAudiovoice + ".aud");
                                overallcounter_int=overallcounter_int+1;
                            }
                            else {
                                File f = new File(listFile_str[j].getPath());
                                long otherdoclength = f.length();
                                othersApp_models.add(new OthersApp_Model(f.getPath(), f.lastModified(), otherdoclength));
                                publishProgress(++numOtherdoc + ".other");
                                overallcounter_int=overallcounter_int+1;
                            }
                        } else {
                            File f = new File(listFile_str[j].getPath());
                             // For a decodable image, the file size in bytes is turned into an int
                             // so it can be compared and stored.
                             int length = Integer.parseInt(String.valueOf(f.length()));
                            // Decodable images of 40000 bytes or less are dropped completely and
                            // do not fall through to other. For example, a 30,000-byte PNG is
                            // ignored, while a 50,000-byte JPEG is counted.
                            if (length > 40000) {
                                picture_models.add(new Picture_Model(f.getPath(), f.lastModified(), length));
                                numPic++;
                                publishProgress(numPic + ".img");
                                overallcounter_int=overallcounter_int+1;
                            }
                        }
                    }
                }
            }
            // An album is made only when this folder directly holds at least one picture. Folders
            // whose path contains RECOVER_DIRE get no album, but their files were already counted
            // above and are included in the counters and the total.
            if (picture_models.size() != 0) {
                if (!path.contains(ConfigFile.RECOVER_DIRE)) {
                    Picture_Album album = new Picture_Album();
                    album.setStr_Folder(path);
                    // The album's date is the folder's modification time, not the date of its
                    // newest file.
                    album.setLong_lastModified(new File(path).lastModified());
                    // Newest file first inside the album.
                    Collections.sort(picture_models, new Comparator<Picture_Model>() {
                        public int compare(Picture_Model e1, Picture_Model e2) {
                            return Long.valueOf(e2.getLastModified()).compareTo(Long.valueOf(e1.getLastModified()));
                        }
                    });
                    // The clone gives the album its own shallow copy of the list, which matters
                    // because the list is cleared right after. Without the clone the album would
                    // end up empty.
                    album.setPhotoModelArrayList((ArrayList<Picture_Model>) picture_models.clone());
                    Recovery_Utiles.picture_albums.add(album);
                }
            }
            picture_models.clear();  //for clear old model

            // Same rules as the picture album: at least one video, not under RECOVER_DIRE, sorted
            // newest first, stored as a copy.
            if (videoStr_models.size() != 0) {
                if (!path.contains(ConfigFile.RECOVER_DIRE)) {
                    VideoStr_Album videoAlbum = new VideoStr_Album();
                    videoAlbum.setStr_VideoFolder(path);
                    videoAlbum.setLastVideoModified(new File(path).lastModified());
                    Collections.sort(videoStr_models, new Comparator<VideoStr_Model>() {
                        public int compare(VideoStr_Model s1, VideoStr_Model s2) {
                            return Long.valueOf(s2.getLong_lastModifiedVideo()).compareTo(Long.valueOf(s1.getLong_lastModifiedVideo()));
                        }
                    });
                    videoAlbum.setVideoModelArrayList((ArrayList<VideoStr_Model>) videoStr_models.clone());
                    Recovery_Utiles.mvideoalbumarray.add(videoAlbum);
                }
            }
            videoStr_models.clear();  //for clear old model
            // Audio album built by the same rules as the video album.
            if (audioVoice_models.size() != 0) {
                if (!path.contains(ConfigFile.RECOVER_DIRE)) {
                    AudioVoice_Album audioAlbum = new AudioVoice_Album();
                    audioAlbum.setStrAudioVoiceFolder(path);
                    audioAlbum.setLong_lastAudioModified(new File(path).lastModified());
                    Collections.sort(audioVoice_models, new Comparator<AudioVoice_Model>() {
                        public int compare(AudioVoice_Model al1, AudioVoice_Model al2) {
                            return Long.valueOf(al2.getLong_lastModifiedAudio()).compareTo(Long.valueOf(al1.getLong_lastModifiedAudio()));
                        }
                    });
                    audioAlbum.setModelArrayList((ArrayList<AudioVoice_Model>) audioVoice_models.clone());
                    Recovery_Utiles.maudioalbumarray.add(audioAlbum);
                }
            }
            audioVoice_models.clear();  //for clear old model
            // Album for the other group, built by the same rules; it holds every non-image file
            // not matched as video or audio.
            if (othersApp_models.size() != 0) {
                if (!path.contains(ConfigFile.RECOVER_DIRE)) {
                    OthersApp_Album otherAlbum = new OthersApp_Album();
                    otherAlbum.setStr_OtherFolder(path);
                    otherAlbum.setLong_lastOtherModified(new File(path).lastModified());
                    Collections.sort(othersApp_models, new Comparator<OthersApp_Model>() {
                        public int compare(OthersApp_Model ot1, OthersApp_Model ot2) {
                            return Long.valueOf(ot2.getLong_lastModifiedOther()).compareTo(Long.valueOf(ot1.getLong_lastModifiedOther()));
                        }
                    });
                    otherAlbum.setListOtherArraylist((ArrayList<OthersApp_Model>) othersApp_models.clone());
                    Recovery_Utiles.mothersalbumarray.add(otherAlbum);
                }
            }
            othersApp_models.clear();  //for clear old model

        }
        /**
         * Each candidate volume that exists is walked through listFiles. A volume that cannot be
         * listed gives null, and checkFileOfDirec then adds nothing.
         */
        public void getSdCardata() {
            for (String path : getExternalStorageDir()) {
                File f = new File(path);
                if (f.exists()) {
                    checkFileOfDirec(path, f.listFiles());
                }
            }
        }
        /**
         * First source is the app-specific folders on each storage volume, cut back to the volume
         * root. For example, "/storage/XXXX-XXXX/Android/data/<pkg>/files" becomes
         * "/storage/XXXX-XXXX". Only volumes reported as removable are kept, so primary storage is
         * left out here and walked separately as the root.
         */
        public String[] getExternalStorageDir() {
            List<String> res_list = new ArrayList<>();

            File[] externalFilesDirs = getExternalFilesDirs(null);
            if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                for (File file : externalFilesDirs) {
                    if (file != null) {
                        // split keeps the text before the first "/Android", which is the volume's
                        // mount path.
                        String[] exp_path = file.getPath().split("/Android");
                        if (exp_path != null && exp_path.length > 0) {
                            String path = exp_path[0];
                            if (Environment.isExternalStorageRemovable(file)) {
                                res_list.add(path);
                            }
                        }
                    }
                }
            }

            // Fallback when no removable volume was found: a shell listing of mounts backed by
            // /dev/block/vold. The third space-separated token of each line is taken as a path. A
            // line with fewer than three tokens throws, and that is caught in doInBackground,
            // which ends the walk.
            if (res_list.isEmpty()) {
                String str_mount = "";
                InputStream is = null;
                try {
                    Process process = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold")
                            .redirectErrorStream(true).start();
                    // The output is read only after the process exits, and all of it is collected
                    // in 1024-byte chunks.
                    process.waitFor();
                    is = process.getInputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        str_mount = str_mount + new String(buffer, 0, read);
                    }
                    is.close();
                } catch (Exception e) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e1) {}
                    }
                }
                // Empty or blank output leaves the list empty, so getSdCardata walks nothing and
                // only the root is scanned.
                if (!str_mount.trim().isEmpty()) {
                    String[] lines = str_mount.split("\n");
                    if (lines != null && lines.length > 0) {
                        for (String line : lines) {
                            res_list.add(line.split(" ")[2]);
                        }
                    }
                }
            }

            // Copies the list into an array in the same order, so volumes are walked in the order
            // they were found.
            String[] result = new String[res_list.size()];
            for (int i = 0; i < res_list.size(); i++) {
                result[i] = res_list.get(i);
            }
            return result;
        }
    }
}
