/*
 * Computes the recovery folder paths as plain strings once, when the class is first loaded;
 * nothing here creates the folders.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils;

import android.os.Environment;

import java.io.File;

public class ConfigFile {
    // Restored files go to <Pictures>/Data Recovery/..., where the recovered-files screens read them
    public static final String RECOVER_DIRE = Environment.DIRECTORY_PICTURES + File.separator + "Data Recovery";
    /**
     * With a storage root of /storage/emulated/0, IMAGE_RECOVER_DIR becomes
     * /storage/emulated/0/Pictures/Data Recovery/Images, while RECOVER_DIRE stays relative to the
     * root.
     */
    private static final String RECOVER_PATH = Environment.getExternalStorageDirectory() + File.separator + RECOVER_DIRE;
    public static final String IMAGE_RECOVER_DIR = RECOVER_PATH + File.separator + "Images";
    public static final String VIDEO_RECOVER_DIR = RECOVER_PATH + File.separator + "Videos";
    public static final String AUDIO_RECOVER_DIR = RECOVER_PATH + File.separator + "Audios";
    public static final String OTHER_RECOVER_DIR = RECOVER_PATH + File.separator + "Others";
}
