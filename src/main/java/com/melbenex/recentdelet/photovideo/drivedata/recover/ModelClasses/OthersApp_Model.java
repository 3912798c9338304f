/*
 * Holds one file's path, last-modified value and size, plus a selection flag that starts false and
 * is changed only through setChecked.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

public class OthersApp_Model {

    String str_pathOther;
    long long_lastModifiedOther;
    long long_sizeOther;
    /**
     * The flag is set outside the constructor, so every new entry begins unselected.
     */
    boolean isChecked = false;

    /**
     * Assigns the three arguments directly, with no validation; null or negative values are kept
     * unchanged.
     */
    public OthersApp_Model(String str_pathOther, long long_lastModifiedOther, long long_sizeOther) {
        this.str_pathOther = str_pathOther;
        this.long_lastModifiedOther = long_lastModifiedOther;
        this.long_sizeOther = long_sizeOther;
    }

    public String getStr_pathOther() {
        return str_pathOther;
    }

    public void setStr_pathOther(String str_pathOther) {
        this.str_pathOther = str_pathOther;
    }

    public long getLong_lastModifiedOther() {
        return long_lastModifiedOther;
    }

    public void setLong_lastModifiedOther(long long_lastModifiedOther) {
        this.long_lastModifiedOther = long_lastModifiedOther;
    }

    public long getLong_sizeOther() {
        return long_sizeOther;
    }

    public void setLong_sizeOther(long long_sizeOther) {
        this.long_sizeOther = long_sizeOther;
    }

    /**
     * Returns the value last given to setChecked, or false if it was never called.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
