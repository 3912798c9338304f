/*
 * Lists audio folders as cards showing a 1-based folder number, the folder's file count and its
 * path. Tapping the arrow starts MyAudioVoiceActivity with the folder's list position under the
 * extra key "value". Tapping elsewhere on the card sends the holder's current position to the
 * OnClickItemListener given to the constructor.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyAudioVoiceActivity;

import java.util.ArrayList;

public class AudioVoiceAlbumAdapter extends RecyclerView.Adapter<AudioVoiceAlbumAdapter.ViewHolder> {

    /**
     * The empty list set here is replaced by the constructor's argument, so getItemCount depends
     * on what the caller passes.
     */
    ArrayList<AudioVoice_Album> audio_Voice_albums = new ArrayList<>();

    Context con;
    OnClickItemListener clickItemListener;

    public AudioVoiceAlbumAdapter(Context con, ArrayList<AudioVoice_Album> audio_Voice_albums, OnClickItemListener clickItemListener) {
        this.con = con;
        this.audio_Voice_albums = audio_Voice_albums;
        this.clickItemListener = clickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audiovoiceadapter, viewGroup, false);

        return new ViewHolder(view, clickItemListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // Position 2 with 4 files shows "Folder:3  4 Files".
        holder.tv_AudioFileSize.setText("Folder:" + (i + 1) + "  " + audio_Voice_albums.get(i).getModelArrayList().size() + " Files");
        holder.tv_filePath.setText("" + audio_Voice_albums.get(i).getStrAudioVoiceFolder());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(con, RecyclerView.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);

        // The captured i is the position at this bind, and each bind installs a new listener, so
        // it follows the folder bound last.
        holder.iv_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(con, MyAudioVoiceActivity.class);
                intent.putExtra("value", i);
                con.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return audio_Voice_albums.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnClickItemListener onClickItemListener;
        TextView tv_AudioFileSize;
        TextView tv_filePath;
        ImageView iv_btn_next;

        public ViewHolder(View itemView, OnClickItemListener clickItemListener) {
            super(itemView);

            tv_AudioFileSize = itemView.findViewById(R.id.tv_folder2);
            tv_filePath = itemView.findViewById(R.id.filePath);
            iv_btn_next = itemView.findViewById(R.id.im_arrow);

            onClickItemListener = clickItemListener;
            // Taps on the card body go to onClick below, while taps on the arrow are handled by
            // the arrow's own listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time and can be NO_POSITION (-1) while the item is
            // being removed or before layout completes.
            onClickItemListener.onClickItem(getAdapterPosition());
        }
    }

    /**
     * Implemented by the caller to react to a folder card tap, given the card's position.
     */
    public interface OnClickItemListener {
         public void onClickItem(int position);
    }

}
