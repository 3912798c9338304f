/*
 * Holds one photo's path, last-modified value and size, plus a selection flag. Its accessors use
 * shorter names than the fields, such as getLastModified for lastModifiedPhoto and getIsCheck for
 * isCheck.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

public class Picture_Model {
    String pathPhoto;
    long lastModifiedPhoto;
    long sizePhoto;

    /**
     * Not set by the constructor, so every new entry starts unselected.
     */
    boolean isCheck = false;

    /**
     * Copies the three arguments into the fields with no checks.
     */
    public Picture_Model(String pathPhoto, long lastModifiedPhoto, long sizePhoto) {
        this.pathPhoto = pathPhoto;
        this.lastModifiedPhoto = lastModifiedPhoto;
        this.sizePhoto = sizePhoto;

    }

    public long getLastModified() {
        return lastModifiedPhoto;
    }

    public void setLastModified(long lastModified) {
        this.lastModifiedPhoto = lastModified;
    }

    public void setSizePhoto(long sizePhoto) {
        this.sizePhoto = sizePhoto;
    }

    /**
     * Reads the flag that setIsCheck writes; nothing else in this class changes it.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public void setPathPhoto(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }
}
