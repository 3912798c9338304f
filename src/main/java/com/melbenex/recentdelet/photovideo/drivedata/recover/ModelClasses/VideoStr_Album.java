/*
 * Groups video entries under one folder name with one last-modified value for the group. The
 * fields start as null or zero and change only through the setters.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

import java.util.ArrayList;

public class VideoStr_Album {

    String str_VideoFolder;
    ArrayList<VideoStr_Model> videoModelArrayList;
    long lastVideoModified;

    public String getStr_VideoFolder() {
        return str_VideoFolder;
    }

    public void setStr_VideoFolder(String str_VideoFolder) {
        this.str_VideoFolder = str_VideoFolder;
    }

    /**
     * Returns the stored list reference itself, so edits to it change this album.
     */
    public ArrayList<VideoStr_Model> getVideoModelArrayList() {
        return videoModelArrayList;
    }

    public void setVideoModelArrayList(ArrayList<VideoStr_Model> videoModelArrayList) {
        this.videoModelArrayList = videoModelArrayList;
    }

    public long getLastVideoModified() {
        return lastVideoModified;
    }

    /**
     * Writes lastVideoModified; the parameter is named lastModified but holds the same value.
     */
    public void setLastVideoModified(long lastModified) {
        this.lastVideoModified = lastModified;
    }
}
