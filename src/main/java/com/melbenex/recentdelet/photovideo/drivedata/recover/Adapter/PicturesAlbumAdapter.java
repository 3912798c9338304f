/*
 * Shows one card per photo folder: a label with the folder number and file count, the folder path,
 * and a nested horizontal RecyclerView of that folder's pictures driven by SectionPicturesAdapter.
 * Each bind builds a fresh inner adapter and layout manager for the folder at that position.
 * Tapping the card passes its adapter position to the caller's OnClickItemListener. Tapping the
 * arrow opens MyPicturesActivity with the bound folder index in the "value" extra.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.MyPicturesActivity;

import java.util.ArrayList;

public class PicturesAlbumAdapter extends RecyclerView.Adapter<PicturesAlbumAdapter.ViewHolder> {
    Activity activity;
    Context con;
    ArrayList<Picture_Album> photoAlbumArrayList;
    OnClickItemListener clickItemListener;

    /**
     * Implemented by the owning screen. It receives the card's adapter position when the card body
     * is tapped.
     */
    public interface OnClickItemListener {
        void onClickItem(int i);
    }

    public PicturesAlbumAdapter(Context context, ArrayList<Picture_Album> arrayList, OnClickItemListener clickItemListener) {
        this.con = context;
        this.photoAlbumArrayList = arrayList;
        this.clickItemListener = clickItemListener;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_album, viewGroup, false), this.clickItemListener);
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The folder number is the index plus one, so index 2 holding 7 pictures shows "Folder:3
        // 7  Files".
        viewHolder.tv_PhotoFileSize.setText("Folder:" + (i + 1) + "  " + this.photoAlbumArrayList.get(i).getPhotoModelArrayList().size() + "  Files");
        viewHolder.tv_filePath.setText("" + this.photoAlbumArrayList.get(i).getStr_Folder());
        ArrayList<Picture_Model> photoModelArrayList = this.photoAlbumArrayList.get(i).getPhotoModelArrayList();
        // The inner adapter gets this folder's picture list together with the folder index i, and
        // it is replaced on every bind, so a recycled card never keeps the previous folder's
        // strip.
        SectionPicturesAdapter sectionPicturesAdapter = new SectionPicturesAdapter(this.con, photoModelArrayList, i, this.activity);
        // The reverse flags lay the strip out in reverse horizontal order, so in a left-to-right
        // layout the first picture sits at the right end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.con, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        viewHolder.rv_ImageListView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells the inner RecyclerView that changes to its content do not change
        // its own size, so it can skip a full relayout when items change.
        viewHolder.rv_ImageListView.setHasFixedSize(true);
        viewHolder.rv_ImageListView.setAdapter(sectionPicturesAdapter);
        viewHolder.iv_btn_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(con, MyPicturesActivity.class);
                intent.putExtra("value", i);
                con.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.photoAlbumArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_btn_next;
        OnClickItemListener onClickItemListener;
        RecyclerView rv_ImageListView;
        TextView tv_PhotoFileSize;
        TextView tv_filePath;

        public ViewHolder(View view, OnClickItemListener onClickItemListener) {
            super(view);
            this.rv_ImageListView = view.findViewById(R.id.recycler_view_list);
            this.tv_PhotoFileSize = view.findViewById(R.id.tv_folder2);
            this.tv_filePath = view.findViewById(R.id.filePath);
            this.iv_btn_next = view.findViewById(R.id.im_arrow);
            this.onClickItemListener = onClickItemListener;
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            // The position is read at click time. It can be NO_POSITION (-1) while the card is
            // being removed.
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
