/*
 * Lists recovered image files as rows with their name, full path and a thumbnail of the image, and
 * lets the user view, share or delete each one. The constructor's list is held by reference and
 * read on every bind and count, and a confirmed delete removes from it. Tapping a row opens the
 * image through ACTION_VIEW with a FileProvider content URI. The dots button opens a dialog that
 * leads either to shareImagefile or to showdeleteDialog, which asks again before deleting. Both
 * intents use the authority package name plus ".provider", which must match a provider the app
 * declares.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.io.File;
import java.util.ArrayList;

public class RecoverdPicturesAdapter extends RecyclerView.Adapter<RecoverdPicturesAdapter.ViewHolder> {

    /**
     * The caller's list object itself; a delete here removes the item from the caller's list as
     * well.
     */
    private final ArrayList<File> FileArrayList;
    /**
     * Dialogs and startActivity run on this context, so it has to be one that can show them, such
     * as an Activity.
     */
    private final Context con;
    private boolean isPdf;

    public RecoverdPicturesAdapter(Context con, ArrayList<File> FileArrayList) {
        this.con = con;
        this.FileArrayList = FileArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as RecoverdOthersAppFilesAdapter; attachToRoot is false because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(con).inflate(R.layout.rec_pic_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_Name.setText(FileArrayList.get(position).getName());
        holder.tv_Path.setText(FileArrayList.get(position).getAbsolutePath());
        // Glide first shows a request at 10% of the size, then fades in the full image, so a long
        // list of large photos shows previews quickly.
        Glide.with(con).load(FileArrayList.get(position)).transition(DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(holder.ivThumbnail);
        holder.viewclickableItem.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            File newFile = new File(FileArrayList.get(position).getAbsolutePath());
            // getUriForFile throws IllegalArgumentException for paths outside the provider's
            // configured roots.
            Uri data = FileProvider.getUriForFile(con, con.getApplicationContext().getPackageName() + ".provider", newFile);
            // The read grant lets the chosen viewer open the content URI; setFlags overwrites any
            // earlier flags.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "image/*");
            con.startActivity(intent);
        });
        holder.iv_Dots.setOnClickListener(view -> {
            new AlertDialog.Builder(con)
                    .setTitle("Data Recovery")
                    .setMessage(R.string.whatwould)
                    .setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shareImagefile(FileArrayList.get(position));
                        }
                    })
                    .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position goes along so the row can be dropped from the list
                            // after the file is gone.
                            showdeleteDialog(FileArrayList.get(position), position);
                        }
                    })
                    .setIcon(R.drawable.mypic)
                    .show();

        });


    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count falls by one after each successful delete.
        return FileArrayList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_Name;
        final TextView tv_Path;
        final ImageView ivThumbnail;
        final ImageView iv_Dots;
        final View view;
        final View viewclickableItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_Name = itemView.findViewById(R.id.tv_Name);
            tv_Path = itemView.findViewById(R.id.tv_Path);
            // A selected TextView is what lets marquee ellipsizing scroll, so long paths can
            // scroll if the layout enables it.
            tv_Path.setSelected(true);
            ivThumbnail = itemView.findViewById(R.id.iv_Thumbnail);
            viewclickableItem = itemView.findViewById(R.id.clickableItem);
            iv_Dots = itemView.findViewById(R.id.iv_Dots);
            view = itemView;
        }
    }

    /**
     * File.delete() runs first, and the list entry is removed only when it returns true, so a
     * failed delete leaves the row. notifyDataSetChanged rebinds all rows, so the click listeners
     * get the new positions; deleting index 1 of 4 leaves 3 rows bound at 0, 1 and 2.
     */
    private void showdeleteDialog(File file, int position) {
        new AlertDialog.Builder(con)
                .setTitle("Delete")
                .setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (!file.delete()) return;
                        FileArrayList.remove(position);
                        notifyDataSetChanged();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .setIcon(android.R.drawable.ic_delete)
                .show();
    }

    /**
     * Sends ACTION_SEND with the image as a content URI in EXTRA_STREAM plus a text naming the app
     * and a store link from the package name; nothing happens if the file was removed.
     */
    private void shareImagefile(File file) {
        if (file.exists()) {
            String textshare = "Check out our free " + con.getResources().
                    getString(R.string.app_name) + " application" + "\n\nClick here to download: " + "\n\n" + "https://play.google.com/store/apps/details?id=" + con.getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, textshare);
            File filenew = new File(file.getAbsolutePath());
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(con, con.getPackageName() + ".provider", filenew));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            con.startActivity(intent);

        }
    }


}
