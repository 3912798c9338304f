/*
 * Shows one row per folder of files found for other apps. Each row has a label with the folder
 * number and file count, plus the folder path, both read from the static list
 * Recovery_Utiles.mothersalbumarray. The row count comes from the list passed to the constructor,
 * so the two lists have to stay the same length. Tapping the row itself reports its adapter
 * position to the caller's OnClickItemListener. Tapping the arrow opens OthersAppDataActivity with
 * the position as the "value" extra.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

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

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Album;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface.OthersAppDataActivity;

import java.util.ArrayList;

public class OthersAppAlbumAdapter extends RecyclerView.Adapter<OthersAppAlbumAdapter.ViewHolder> {
    Context con;
    ArrayList<OthersApp_Album> others_App_albums;

    OnClickItemListener clickItemListener;

    public OthersAppAlbumAdapter(Context context, ArrayList<OthersApp_Album> arrayList, OnClickItemListener clickItemListener) {
        this.con = context;
        this.others_App_albums = arrayList;
        this.clickItemListener = clickItemListener;
    }

    /**
     * Callback supplied by the owning screen. It receives the row's adapter position when the row
     * body is tapped, not the arrow.
     */
    public interface OnClickItemListener {
        public void onClickItem(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.othersappalbumadapter, parent, false);
        return new ViewHolder(view, clickItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Folders are numbered from 1, so position 0 holding 12 files reads "Folder:1  12 Files".
        // get(position) throws if the static list is shorter than others_App_albums.
        holder.tv_OtherFileSize.setText("Folder:" + (position + 1) + "  " + Recovery_Utiles.mothersalbumarray.get(position).getListOtherArraylist().size() + " Files");


        holder.tv_filePath.setText("" + Recovery_Utiles.mothersalbumarray.get(position).getStr_OtherFolder());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(con, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);


        // The activity is started from con, so con must be able to start activities. The index
        // sent is the position captured when this row was bound.
        holder.iv_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(con, OthersAppDataActivity.class);
                i.putExtra("value", position);
                con.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return others_App_albums.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_OtherFileSize;
        ImageView iv_btn_next;
        TextView tv_filePath;
        OnClickItemListener onClickItemListener;

        public ViewHolder(@NonNull View itemView, OnClickItemListener onClickItemListener) {
            super(itemView);
            tv_OtherFileSize = itemView.findViewById(R.id.tv_folder2);
            tv_filePath = itemView.findViewById(R.id.filePath);
            iv_btn_next = itemView.findViewById(R.id.im_arrow);
            this.onClickItemListener = onClickItemListener;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            // The position is read at click time, so it follows any moves since binding. It is
            // NO_POSITION (-1) while the row is being removed.
            onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
