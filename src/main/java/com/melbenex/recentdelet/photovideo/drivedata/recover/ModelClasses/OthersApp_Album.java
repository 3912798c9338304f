/*
 * Groups a list of entries for other files under one folder name, together with one last-modified
 * value for the group. The fields start as null or zero until the setters fill them.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

import java.util.ArrayList;

public class OthersApp_Album {

    String str_OtherFolder;
    ArrayList<OthersApp_Model> listOtherArraylist;
    long long_lastOtherModified;

    public String getStr_OtherFolder() {
        return str_OtherFolder;
    }

    public void setStr_OtherFolder(String str_OtherFolder) {
        this.str_OtherFolder = str_OtherFolder;
    }

    /**
     * Returns the stored list reference, not a copy, so edits by the caller show up in this album.
     */
    public ArrayList<OthersApp_Model> getListOtherArraylist() {
        return listOtherArraylist;
    }

    public void setListOtherArraylist(ArrayList<OthersApp_Model> listOtherArraylist) {
        this.listOtherArraylist = listOtherArraylist;
    }

    /**
     * Gives zero until setLong_lastOtherModified has been called.
     */
    public long getLong_lastOtherModified() {
        return long_lastOtherModified;
    }

    public void setLong_lastOtherModified(long long_lastOtherModified) {
        this.long_lastOtherModified = long_lastOtherModified;
    }
}
