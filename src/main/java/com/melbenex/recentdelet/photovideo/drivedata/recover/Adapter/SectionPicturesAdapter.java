/*
 * Shows a grid of up to 30 photo thumbnails for one section, and opens MyPicturesActivity with
 * that section's index when any of them is tapped. The number shown is fixed in the constructor as
 * the smaller of the list size and 30. Later changes to the list do not change the count, so a
 * shrinking list could make a bind ask for an index that no longer exists.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyPicturesActivity;
import com.melbenex.recentdelet.photovideo.drivedata.recover.View.PicsquireImageView;

import java.util.ArrayList;

public class SectionPicturesAdapter extends RecyclerView.Adapter<SectionPicturesAdapter.SingleItemRowViewHolder> {

    private ArrayList<Picture_Model> picture_modelArrayList;
    private Context con;
    /**
     * Section index from the constructor, sent to MyPicturesActivity; it is not the tapped item's
     * position.
     */
    int pos;
    int int_size;
    Activity activity;

    public SectionPicturesAdapter(Context context, ArrayList<Picture_Model> itemsList, int positionitem, Activity activity) {
        this.picture_modelArrayList = itemsList;
        this.con = context;
        this.pos = positionitem;
        this.activity = activity;
        // Caps the count at 30: a list of 80 photos shows 30 thumbnails, and a list of 7 shows 7.
        if (itemsList.size() >= 30) {
            int_size = 30;
        } else {
            int_size = itemsList.size();
        }
    }

    @NonNull
    @Override
    public SectionPicturesAdapter.SingleItemRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item_singlephoto layout into a view holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singlephoto, parent, false);
        return new SectionPicturesAdapter.SingleItemRowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionPicturesAdapter.SingleItemRowViewHolder holder, int position) {
        Picture_Model model = picture_modelArrayList.get(position);
        try {
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk so the
            // grid loads faster when shown again. Priority.HIGH puts these loads ahead of normal
            // ones, and centerCrop fills the square cell; a failed load shows ic_error.
            Glide.with(con)
                    .load("file://" + model.getPathPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .into(holder.itemImageView);
        } catch (Exception e) {
            // Only catches exceptions thrown while the request is being set up; failures in the
            // background load show ic_error instead.
            Toast.makeText(con, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        holder.itemImageView.setOnClickListener(view -> {
            Intent intent = new Intent(con, MyPicturesActivity.class);
            // Every cell sends the same section index, so the next screen is chosen by section,
            // not by photo.
            intent.putExtra("value", pos);
            con.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        // Returns the capped count, so positions stay within 0 to 29.
        return this.int_size;
    }


    public class SingleItemRowViewHolder extends RecyclerView.ViewHolder {
        protected PicsquireImageView itemImageView;

        public SingleItemRowViewHolder(View itemView) {
            super(itemView);
            this.itemImageView = itemView.findViewById(R.id.iv_Image);
        }
    }

}
