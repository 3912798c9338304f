/*
 * Holds one audio file's path, last-modified value and size, plus a selection flag that starts
 * false and changes only through setChecked.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

public class AudioVoice_Model {
    String str_pathAudio;
    long long_lastModifiedAudio;
    long sizeAudiovoice;
    /**
     * The flag is not a constructor parameter, so every new entry starts unselected.
     */
    boolean isChecked = false;

    /**
     * Stores the three arguments as given, with no checks, so a null path or a negative size is
     * kept as is.
     */
    public AudioVoice_Model(String str_pathAudio, long long_lastModifiedAudio, long sizeAudiovoice) {
        this.str_pathAudio = str_pathAudio;
        this.long_lastModifiedAudio = long_lastModifiedAudio;
        this.sizeAudiovoice = sizeAudiovoice;
    }

    public String getStr_pathAudio() {
        return str_pathAudio;
    }

    public void setStr_pathAudio(String str_pathAudio) {
        this.str_pathAudio = str_pathAudio;
    }

    public long getLong_lastModifiedAudio() {
        return long_lastModifiedAudio;
    }

    public void setLong_lastModifiedAudio(long long_lastModifiedAudio) {
        this.long_lastModifiedAudio = long_lastModifiedAudio;
    }

    public long getSizeAudiovoice() {
        return sizeAudiovoice;
    }

    public void setSizeAudiovoice(long sizeAudiovoice) {
        this.sizeAudiovoice = sizeAudiovoice;
    }

    /**
     * Reads the flag that setChecked writes; nothing else in this class changes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
