/*
 * Lists video folders, one card per folder, each showing a 1-based folder number, the folder's
 * video count and its path. Each card also holds a horizontal strip of that folder's videos,
 * rendered by SectionAllVideoAdapter. Tapping the arrow starts MyVideostrActivity and passes the
 * folder's list position under the extra key "value". Tapping elsewhere on the card sends the
 * holder's current position to the OnClickItemListener given to the constructor.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyVideostrActivity;

import java.util.ArrayList;

public class AllVideoStrAlbumAdapter extends RecyclerView.Adapter<AllVideoStrAlbumAdapter.ViewHolder> {
    Activity activity;
    Context con;
    ArrayList<VideoStr_Album> video_Str_albumArrayList;
    OnClickItemListener clickItemListener;

    public AllVideoStrAlbumAdapter(Context context, ArrayList<VideoStr_Album> arrayList, OnClickItemListener onClickItemListener) {
        this.con = context;
        this.video_Str_albumArrayList = arrayList;
        this.clickItemListener = onClickItemListener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_videoalbum, viewGroup, false), this.clickItemListener);
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Position 0 with 7 videos shows "Folder:1  7 Files".
        viewHolder.tv_VideoFileSize.setText("Folder:" + (i + 1) + "  " + this.video_Str_albumArrayList.get(i).getVideoModelArrayList().size() + " Files");
        viewHolder.tv_filePath.setText("" + this.video_Str_albumArrayList.get(i).getStr_VideoFolder());
        ArrayList<VideoStr_Model> videoModelArrayList = this.video_Str_albumArrayList.get(i).getVideoModelArrayList();
        // A fresh child adapter is attached on every bind, so a recycled card never keeps the
        // strip of the folder it showed before.
        SectionAllVideoAdapter sectionAllVideoAdapter = new SectionAllVideoAdapter(this.con, videoModelArrayList, i, this.activity);
        // Reverse layout orders the strip so the first video sits nearest the end edge, with later
        // videos running toward the start.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.con, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        viewHolder.rv_VideoListView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize lets the strip skip re-measuring itself when its items change.
        viewHolder.rv_VideoListView.setHasFixedSize(true);
        viewHolder.rv_VideoListView.setAdapter(sectionAllVideoAdapter);
        // The listener captures i as it was at this bind, and every bind replaces the listener, so
        // the passed index follows the folder bound last.
        viewHolder.iv_btn_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(con, MyVideostrActivity.class);
                intent.putExtra("value", i);
                con.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.video_Str_albumArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_btn_next;
        OnClickItemListener onClickItemListener;
        RecyclerView rv_VideoListView;
        TextView tv_VideoFileSize;
        TextView tv_filePath;

        public ViewHolder(View view, OnClickItemListener onClickItemListener) {
            super(view);
            this.rv_VideoListView = view.findViewById(R.id.recycler_view_list);
            this.tv_VideoFileSize = view.findViewById(R.id.tv_folder2);
            this.tv_filePath = view.findViewById(R.id.filePath);
            this.iv_btn_next = view.findViewById(R.id.im_arrow);
            this.onClickItemListener = onClickItemListener;
            // Clicks on the card body reach onClick below, but the arrow has its own listener, so
            // taps on the arrow are handled there instead.
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so it can be NO_POSITION (-1) while the item
            // is being removed or before layout completes.
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }

    public interface OnClickItemListener {
         void onClickItem(int i);
    }
}
