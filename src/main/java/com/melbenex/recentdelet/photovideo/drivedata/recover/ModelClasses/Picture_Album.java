/*
 * Groups photo entries under one folder name with a single last-modified value. Every field stays
 * null or zero until its setter runs.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

import java.util.ArrayList;

public class Picture_Album {
    String str_Folder;
    long long_lastModified;
    ArrayList<Picture_Model> photoModelArrayList;

    public long getLong_lastModified() {
        return long_lastModified;
    }

    public void setLong_lastModified(long long_lastModified) {
        this.long_lastModified = long_lastModified;
    }

    public String getStr_Folder() {
        return str_Folder;
    }

    public void setStr_Folder(String str_Folder) {
        this.str_Folder = str_Folder;
    }

    /**
     * Returns the same list object that was set, so changes the caller makes affect this album.
     */
    public ArrayList<Picture_Model> getPhotoModelArrayList() {
        return photoModelArrayList;
    }

    /**
     * Stores the reference without copying it, so later edits to the passed list remain visible
     * here.
     */
    public void setPhotoModelArrayList(ArrayList<Picture_Model> photoModelArrayList) {
        this.photoModelArrayList = photoModelArrayList;
    }
}
