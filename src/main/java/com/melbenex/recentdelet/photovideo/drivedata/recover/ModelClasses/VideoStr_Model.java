/*
 * Holds one video's path, last-modified value and size, plus a selection flag that starts false
 * and changes only through setChecked.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

public class VideoStr_Model {

    String str_pathVideo;
    long long_lastModifiedVideo;
    long long_sizeVideo;
    /**
     * The flag is not a constructor parameter, so each new entry starts unselected.
     */
    boolean isChecked = false;

    /**
     * Stores the three arguments exactly as given, with no validation of the path or size.
     */
    public VideoStr_Model(String str_pathVideo, long long_lastModifiedVideo, long long_sizeVideo) {
        this.str_pathVideo = str_pathVideo;
        this.long_lastModifiedVideo = long_lastModifiedVideo;
        this.long_sizeVideo = long_sizeVideo;
    }

    public String getStr_pathVideo() {
        return str_pathVideo;
    }

    public void setStr_pathVideo(String str_pathVideo) {
        this.str_pathVideo = str_pathVideo;
    }

    public long getLong_lastModifiedVideo() {
        return long_lastModifiedVideo;
    }

    public void setLong_lastModifiedVideo(long long_lastModifiedVideo) {
        this.long_lastModifiedVideo = long_lastModifiedVideo;
    }

    public long getLong_sizeVideo() {
        return long_sizeVideo;
    }

    public void setLong_sizeVideo(long long_sizeVideo) {
        this.long_sizeVideo = long_sizeVideo;
    }

    /**
     * Returns the value last set through setChecked, or false if it was never set.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
