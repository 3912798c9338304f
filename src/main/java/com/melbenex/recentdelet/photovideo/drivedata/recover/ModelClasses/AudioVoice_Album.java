/*
 * Groups a list of audio entries under one folder name, together with a single last-modified value
 * for the group. Every field starts as null or zero and is filled only through the setters.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses;

import java.util.ArrayList;

public class AudioVoice_Album {

    String strAudioVoiceFolder;
    ArrayList<AudioVoice_Model> modelArrayList;
    long long_lastAudioModified;

    public String getStrAudioVoiceFolder() {
        return strAudioVoiceFolder;
    }

    public void setStrAudioVoiceFolder(String strAudioVoiceFolder) {
        this.strAudioVoiceFolder = strAudioVoiceFolder;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it change this
     * album's contents.
     */
    public ArrayList<AudioVoice_Model> getModelArrayList() {
        return modelArrayList;
    }

    public void setModelArrayList(ArrayList<AudioVoice_Model> modelArrayList) {
        this.modelArrayList = modelArrayList;
    }

    /**
     * Returns zero until the setter below has been called.
     */
    public long getLong_lastAudioModified() {
        return long_lastAudioModified;
    }

    public void setLong_lastAudioModified(long long_lastAudioModified) {
        this.long_lastAudioModified = long_lastAudioModified;
    }
}
