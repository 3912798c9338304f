/*
 * Binds a list of video models to small thumbnail tiles. Each tile's picture is loaded with Glide
 * as a bitmap decoded from the model's file path. The row count is fixed once in the constructor,
 * so rows exist only for the first entries of the list and later additions never raise it. The
 * list must keep at least that many entries while the adapter is attached, or onBindViewHolder
 * indexes past its end.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.View.PicsquireImageView;

import java.util.ArrayList;

public class AllVideoAdapter extends RecyclerView.Adapter<AllVideoAdapter.SingleItemRowViewHolder> {
    private ArrayList<VideoStr_Model> modelArrayList;
    private Context Con;
    Activity activity;
    int pos;
    int int_size;

    public AllVideoAdapter(Context context, ArrayList<VideoStr_Model> modelArrayList, int pos, Activity activity) {
        this.modelArrayList = modelArrayList;
        this.Con = context;
        this.pos = pos;
        this.activity = activity;
        // Shows at most 30 items
        if (modelArrayList.size() >= 30) {
            this.int_size = 30;
        } else {
            this.int_size = modelArrayList.size();
        }
    }

    @Override
    public SingleItemRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SingleItemRowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_adapter, viewGroup, false));
    }

    public void onBindViewHolder(SingleItemRowViewHolder singleItemRowViewHolder, int i) {
        VideoStr_Model item = this.modelArrayList.get(i);
        try {
            Glide.with(this.Con).asBitmap().load("file://" + item.getStr_pathVideo()).override(50, 50).error(R.drawable.ic_error).into(singleItemRowViewHolder.picsquireImageView);
        } catch (Exception e) {
            Toast.makeText(this.Con, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The listener is installed again on every bind because holders are recycled and would
        // otherwise keep the listener from an earlier row.
        singleItemRowViewHolder.picsquireImageView.setOnClickListener(view -> {
            gotonext();
        });
    }

    public int getItemCount() {
        return this.int_size;
    }

    public class SingleItemRowViewHolder extends RecyclerView.ViewHolder {
        protected PicsquireImageView picsquireImageView;

        public SingleItemRowViewHolder(View view) {
            super(view);
            this.picsquireImageView = view.findViewById(R.id.iv_Image);
        }
    }

    private void gotonext() {
    }
}
