/*
 * Shows a grid of recovered photo files, each with its last-modified date, formatted size,
 * Glide-loaded thumbnail and check mark. Selection lives in each Picture_Model's isCheck flag
 * rather than in the adapter. Tapping a card flips that flag and the mark together, and every bind
 * redraws the mark from the flag. getSelectedItem() collects the checked models for the caller.
 * setAllPicturesUnseleted() clears the flags but does not notify the adapter, so the caller must
 * refresh the list before the marks disappear.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.text.DateFormat;
import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    Context con;
    ArrayList<Picture_Model> modelArrayList;
    BitmapDrawable bitmapDrawable;
    Activity activity;

    public PictureAdapter(Context con, ArrayList<Picture_Model> modelArrayList, Activity activity) {
        this.con = con;
        this.modelArrayList = modelArrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singlepicadapter, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getDateInstance() formats in the device's default locale and default date style.
        viewHolder.tv_Date.setText(DateFormat.getDateInstance().format(this.modelArrayList.get(i).getLastModified()));
        viewHolder.tv_Size.setText(Recovery_Utiles.SizeFormat(this.modelArrayList.get(i).getSizePhoto()));
        // The mark is set both ways on every bind because a recycled holder may still show the
        // previous row's state.
        if (this.modelArrayList.get(i).getIsCheck()) {
            viewHolder.iv_Checked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_Checked.setVisibility(View.GONE);
        }
        try {
            Glide.with(con)
                    .load("file://" + this.modelArrayList.get(i).getPathPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .placeholder(this.bitmapDrawable)
                    .into(viewHolder.iv_Photo);
        } catch (Exception e) {
            // Only exceptions thrown while building the request end up here. Failures during the
            // background load show the error drawable instead of this toast.
            Toast.makeText(con, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The toggle changes the view directly instead of calling notifyItemChanged, so the
        // thumbnail is not reloaded. The model is updated too, so the state survives scrolling and
        // recycling.
        viewHolder.album_CardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (modelArrayList.get(i).getIsCheck()) {
                    viewHolder.iv_Checked.setVisibility(View.GONE);
                    modelArrayList.get(i).setIsCheck(false);
                    return;
                }
                viewHolder.iv_Checked.setVisibility(View.VISIBLE);
                modelArrayList.get(i).setIsCheck(true);
            }
        });
    }

    public int getItemCount() {
        return this.modelArrayList.size();
    }

    /**
     * Walks the whole list in order, so the result keeps display order. With a null list or
     * nothing checked it returns an empty list, never null.
     */
    public ArrayList<Picture_Model> getSelectedItem() {
        ArrayList<Picture_Model> selectedphotolist = new ArrayList<>();
        if (this.modelArrayList != null) {
            for (int i = 0; i < this.modelArrayList.size(); i++) {
                if (this.modelArrayList.get(i).getIsCheck()) {
                    selectedphotolist.add(this.modelArrayList.get(i));
                }
            }
        }
        return selectedphotolist;
    }

    /**
     * Only checked entries are written, which ends in the same state as setting every flag to
     * false.
     */
    public void setAllPicturesUnseleted() {
        if (this.modelArrayList != null) {
            for (int i = 0; i < this.modelArrayList.size(); i++) {
                if (this.modelArrayList.get(i).getIsCheck()) {
                    this.modelArrayList.get(i).setIsCheck(false);
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView album_CardView;
        ImageView iv_Checked;
        ImageView iv_Photo;
        TextView tv_Date;
        TextView tv_Size;

        public ViewHolder(View view) {
            super(view);
            tv_Date = view.findViewById(R.id.tv_Date);
            tv_Size = view.findViewById(R.id.tv_Size);
            iv_Photo = view.findViewById(R.id.iv_image);
            iv_Checked = view.findViewById(R.id.is_Checked);
            album_CardView = view.findViewById(R.id.album_card);
        }
    }
}
