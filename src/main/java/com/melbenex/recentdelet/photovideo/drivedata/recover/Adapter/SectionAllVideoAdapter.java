/*
 * Shows a grid of up to 30 video thumbnails for one section. Each tap opens MyVideostrActivity
 * with that section's index. The shown count is fixed in the constructor at the smaller of the
 * list size and 30, so videos added to the list later stay hidden until a new adapter is built.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyVideostrActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.View.PicsquireImageView;

import java.util.ArrayList;

public class SectionAllVideoAdapter extends RecyclerView.Adapter<SectionAllVideoAdapter.SingleItemRowViewHolder> {

    private ArrayList<VideoStr_Model> videoModelArrayList;
    private Context Cont;
    /**
     * Section index from the constructor, passed on to the next screen; it is not the tapped
     * item's position.
     */
    int pos;
    Activity activity;
    int int_size;

    public SectionAllVideoAdapter(Context cont, ArrayList<VideoStr_Model> videoModelArrayList, int positionitem, Activity activity) {
        this.videoModelArrayList = videoModelArrayList;
        this.Cont = cont;
        this.pos = positionitem;
        this.activity = activity;
        // The count is capped at 30: a list of 45 videos shows 30 thumbnails, and a list of 12
        // shows all 12.
        if (videoModelArrayList.size() >= 30) {
            int_size = 30;
        } else {
            int_size = videoModelArrayList.size();
        }
    }


    @Override
    public SectionAllVideoAdapter.SingleItemRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the item_singlephoto layout into a view holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singlephoto, parent, false);

        return new SectionAllVideoAdapter.SingleItemRowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SectionAllVideoAdapter.SingleItemRowViewHolder holder, int position) {

        // SingleItemRowViewHolder is the custom class that
        // extends RecyclerView.ViewHolder
        VideoStr_Model videoModel = videoModelArrayList.get(position);
        try {
            // asBitmap makes Glide decode a still frame from the video file, and the 50x50
            // override keeps each decoded bitmap small; if loading fails, ic_error is shown
            // instead.
            Glide.with(Cont)
                    .asBitmap()
                    .load("file://" + videoModel.getStr_pathVideo())
                    .override(50, 50).error(R.drawable.ic_error)
                    .into(holder.itemImageView);

        } catch (Exception e) {
            // Only catches exceptions thrown while the request is being set up; failures during
            // the later background load end in the error drawable, not here.
            Toast.makeText(Cont, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        holder.itemImageView.setOnClickListener(view -> {
            // Every thumbnail in the grid leads to the same screen, because only the section index
            // is sent.
            gotonext();

        });
    }

    @Override
    public int getItemCount() {
        // Returns the capped count, so onBindViewHolder never asks for an index of 30 or more.
        return int_size;
    }

    // The ViewHolder class that holds the single item's image view
    public class SingleItemRowViewHolder extends RecyclerView.ViewHolder {
        protected PicsquireImageView itemImageView;

        public SingleItemRowViewHolder(View itemView) {
            super(itemView);
            itemImageView = itemView.findViewById(R.id.iv_Image);

        }
    }

    /**
     * Starts MyVideostrActivity with the section index under the "value" key.
     */
    private void gotonext() {
        Intent intnext = new Intent(Cont, MyVideostrActivity.class);
        intnext.putExtra("value", pos);
        Cont.startActivity(intnext);

    }


}
