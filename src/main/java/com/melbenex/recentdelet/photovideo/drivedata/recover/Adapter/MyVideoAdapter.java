/*
 * Shows video files as selectable tiles with the last-modified date, a formatted size and a Glide
 * thumbnail loaded from the file path. Selection lives in each model's checked flag. A card tap
 * flips the flag and the check overlay together, and each bind restores the overlay from the flag.
 * getSelectedItem collects the flagged models and setAllVideosUnseleted clears them.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.text.DateFormat;
import java.util.ArrayList;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {

    Context cont;
    ArrayList<VideoStr_Model> modelArrayList;
    BitmapDrawable bitmapDrawable;
    Activity activity;

    public MyVideoAdapter(Context cont, ArrayList<VideoStr_Model> modelArrayList, Activity activity) {
        this.cont = cont;
        this.modelArrayList = modelArrayList;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singlepicadapter, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // When given a number, DateFormat.format treats it as milliseconds since the epoch and
        // prints it in the default locale's date style. The size text comes from
        // Recovery_Utiles.SizeFormat.
        holder.tv_Date.setText(DateFormat.getDateInstance().format(modelArrayList.get(i).getLong_lastModifiedVideo()));
        holder.tv_Size.setText(Recovery_Utiles.SizeFormat(modelArrayList.get(i).getLong_sizeVideo()));

        // Visibility is set on every bind, in both branches, because a recycled holder may still
        // show the overlay of the row it held before.
        if (!modelArrayList.get(i).isChecked()) {
            holder.iv_Checked.setVisibility(View.GONE);
        } else {
            holder.iv_Checked.setVisibility(View.VISIBLE);
        }

        try {
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
            // centerCrop fills the tile by cropping. A failed load shows ic_error, while the catch
            // only sees exceptions thrown while the request is being built.
            Glide.with(cont).load("file://" + modelArrayList.get(i).getStr_pathVideo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).
                    priority(Priority.HIGH).centerCrop()
                    .error(R.drawable.ic_error)
                    .placeholder(bitmapDrawable)
                    .into(holder.iv_Photo);
        } catch (Exception e) {

        }

        // The overlay and the flag change together, so the tile matches what getSelectedItem
        // returns; i is the position captured at this bind.
        holder.album_CardView.setOnClickListener(v -> {
            if (!modelArrayList.get(i).isChecked()) {
                holder.iv_Checked.setVisibility(View.VISIBLE);
                modelArrayList.get(i).setChecked(true);
            } else {
                holder.iv_Checked.setVisibility(View.GONE);
                modelArrayList.get(i).setChecked(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView album_CardView;
        TextView tv_Date;
        TextView tv_Size;
        ImageView iv_Photo;
        ImageView iv_Checked;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_Date = itemView.findViewById(R.id.tv_Date);
            tv_Size = itemView.findViewById(R.id.tv_Size);
            iv_Photo = itemView.findViewById(R.id.iv_image);
            iv_Checked = itemView.findViewById(R.id.is_Checked);
            album_CardView = itemView.findViewById(R.id.album_card);

        }
    }

    /**
     * Returns a new list holding the checked models themselves, in list order. The list is empty
     * when nothing is checked or the backing list is null.
     */
    public ArrayList<VideoStr_Model> getSelectedItem() {
        ArrayList<VideoStr_Model> selected = new ArrayList<>();
        if (this.modelArrayList != null) {
            for (int index = 0; index < this.modelArrayList.size(); ++index) {
                if (this.modelArrayList.get(index).isChecked()) {
                    selected.add(this.modelArrayList.get(index));
                }
            }
        }

        return selected;
    }

    /**
     * Clears the flags only; tiles on screen keep their overlay until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setAllVideosUnseleted() {
        if (this.modelArrayList != null) {
            for (int index = 0; index < this.modelArrayList.size(); ++index) {
                if (this.modelArrayList.get(index).isChecked()) {
                    this.modelArrayList.get(index).setChecked(false);
                }
            }
        }

    }

}
