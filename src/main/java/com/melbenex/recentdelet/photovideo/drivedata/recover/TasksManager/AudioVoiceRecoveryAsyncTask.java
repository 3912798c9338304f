/*
 * Copies each audio file in the given list into the audio recovery folder on a background thread,
 * while a non-cancelable loading dialog shows a running count. onPreExecute builds and shows the
 * dialog on the UI thread. doInBackground then copies the files one by one and publishes the count
 * after each success. onProgressUpdate writes that count into the dialog, and onPostExecute
 * dismisses it and notifies the listener. The dialog field is state shared across these callbacks,
 * and AsyncTask sets it before any progress can arrive.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.TasksManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.ConfigFile;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.MediaScanner;
import com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses.LoadingDialog;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class AudioVoiceRecoveryAsyncTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private ArrayList<AudioVoice_Model> audioVoice_models;

    TextView tv_Number;
    private LoadingDialog loadingDialog;

    private OnRestoreListener restoreListener;
    public interface OnRestoreListener{
        void onComplete();
    }

    public AudioVoiceRecoveryAsyncTask(Context context, ArrayList<AudioVoice_Model> audioVoice_modelArrayList, OnRestoreListener restoreListener){
        this.context = context;
        this.audioVoice_models = audioVoice_modelArrayList;
        this.restoreListener=restoreListener;
    }
    /**
     * Counts only files copied without an IOException, so if three files are given and the second
     * fails, the dialog last shows 2.
     */
    public int counter=0;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        for(int i = 0;i<audioVoice_models.size();i++){
            File sourceFile = new File(audioVoice_models.get(i).getStr_pathAudio());
            File directory = new File(ConfigFile.AUDIO_RECOVER_DIR);
            File targetFile = new File(ConfigFile.AUDIO_RECOVER_DIR+File.separator+getfilename_str(audioVoice_models.get(i).getStr_pathAudio()));
            try{
                // The folder is created only when the target name is absent; if the target already
                // exists, FileOutputStream truncates and overwrites it.
                if (!targetFile.exists()) {
                    directory.mkdirs();
                }
                copyfile(sourceFile, targetFile);
            // After a successful copy, the new file is announced to the system media scanner and
            // also handed to MediaScanner.
            Intent media_scanintent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                media_scanintent.setData(Uri.fromFile(targetFile));
                context.sendBroadcast(media_scanintent);
                new MediaScanner(context, targetFile);
                counter++;
                // publishProgress hands the current count to onProgressUpdate on the UI thread.
                publishProgress(counter);

            }catch (IOException e){
                // A failed copy is logged and skipped, the counter stays unchanged, and the loop
                // moves on to the next file.
                e.printStackTrace();
            }
        }
        return null;
    }
    public void copyfile(File sourceFile, File targetFile) throws IOException {
        FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel targetChannel = null;
        try {
            targetChannel = new FileOutputStream(targetFile).getChannel();
            long position = 0, moved;
            // transferTo may move fewer bytes than requested, so each pass asks for the remainder
            // from the new position. For a 10 MB file that moves 8 MB first, the next call asks
            // for 2 MB, and a call asking for 0 returns 0 and ends the loop. An empty source never
            // enters the loop and leaves an empty target.
            while ((moved = sourceChannel.transferTo(position, sourceChannel.size() - position, targetChannel)) > 0) {
                position += moved;
            }
        } finally {
            // Both channels are closed whether the transfer completes or throws.
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (targetChannel != null) {
                targetChannel.close();
            }
        }
    }
    public String getfilename_str(String source){
        // With no slash, lastIndexOf gives -1, so +1 is 0 and the whole string is kept;
        // "/sdcard/Music/a.mp3" becomes "a.mp3". Two sources with the same name land on one
        // target, and the later copy wins.
        return source.substring(source.lastIndexOf("/") + 1);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Errors from dismissing are swallowed so the listener call below still runs.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {
        }
        // onComplete fires at the end of every run, however many copies succeeded.
        if(restoreListener!=null){
            restoreListener.onComplete();
        }
    }



    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // values[0] is the latest counter, formatted into the dialog's tvNumber view.
        tv_Number = loadingDialog.findViewById(R.id.tvNumber);
        String str = String.format(context.getString(R.string.restoring_number_format_Audio), values[0]);
        tv_Number.setText(str);
    }

}
