/*
 * Holds the results of the last scan as process-wide static lists and count strings, which any
 * screen can read or replace. It also provides two helpers: a size formatter and a directory
 * listing.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils;

import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Album;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Recovery_Utiles {
    // What the last scan found, one album per folder
    public static ArrayList<Picture_Album> picture_albums = new ArrayList<>();
    public static ArrayList<Picture_Album> mhiddenfilesarray = new ArrayList<>();
    public static ArrayList<VideoStr_Album> mvideoalbumarray = new ArrayList<>();
    public static ArrayList<AudioVoice_Album> maudioalbumarray = new ArrayList<>();
    public static ArrayList<OthersApp_Album> mothersalbumarray = new ArrayList<>();

    public static String str_noOfImage = "0";
    public static String str_noOfVideo = "0";
    public static String str_noOfAudio = "0";
    public static String str_noOfOther = "0";

    public static String SizeFormat(long size) {
        // Zero and negative sizes return here, before the logarithm, which is undefined for them.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is floor(log base 1024 of size), capped at TB. For example, 1,572,864 bytes gives
        // about 2.06, so group is 2, and the result is 1.5 MB. Sizes under 1024 stay in B.
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static File[] getFileList_str(String path) {
        // listFiles returns null when the path is not a readable directory, so callers must check
        // for null.
        return new File(path).listFiles();
    }
}
