/*
 * Lists recovered audio files, each row showing the name, full path and the same fixed audio icon.
 * Tapping a row opens the file in an external audio player through a FileProvider content URI with
 * temporary read permission. The dots icon offers Share or Delete in a dialog. Delete asks again,
 * removes the file from disk, and only on success drops the entry from the backing list and
 * redraws all rows. Share attaches the file with promotional text built from the app name and
 * package name.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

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

public class RecoverdAudioVoiceAdapter extends RecyclerView.Adapter<RecoverdAudioVoiceAdapter.ViewHolder> {
    /**
     * Backing list shared with the caller; the delete path shrinks it in place.
     */
    private final ArrayList<File> FileArrayList;
    private final Context con;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;
        final ImageView iv_Dots;
        final TextView tv_Name;
        final TextView tv_Path;
        final View view;
        final View viewclickableItem;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_Name = itemView.findViewById(R.id.tv_Name);
            this.tv_Path = itemView.findViewById(R.id.tv_Path);
            // Selecting the path view lets it scroll when the layout sets it to marquee, since
            // marquee text moves only while selected or focused.
            this.tv_Path.setSelected(true);
            this.ivThumbnail = itemView.findViewById(R.id.iv_Thumbnail);
            this.viewclickableItem = itemView.findViewById(R.id.clickableItem);
            this.iv_Dots = itemView.findViewById(R.id.iv_Dots);
            this.view = itemView;
        }
    }

    public RecoverdAudioVoiceAdapter(Context context, ArrayList<File> arrayList) {
        this.con = context;
        this.FileArrayList = arrayList;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the rec_pic_item row layout, so the view IDs looked up in ViewHolder must exist
        // in that layout.
        return new ViewHolder(LayoutInflater.from(this.con).inflate(R.layout.rec_pic_item, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.tv_Name.setText(this.FileArrayList.get(i).getName());
        viewHolder.tv_Path.setText(this.FileArrayList.get(i).getAbsolutePath());
        Glide.with(this.con).load(this.FileArrayList.get(i)).transition(DrawableTransitionOptions.withCrossFade());
        // Every row shows the myaud drawable, whatever file it holds.
        viewHolder.ivThumbnail.setImageResource(R.drawable.myaud);
        viewHolder.viewclickableItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(FileArrayList.get(i).getAbsolutePath());
                // The authority "<package>.provider" must match the manifest's FileProvider. Files
                // outside its configured paths make getUriForFile throw IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(con, con.getApplicationContext().getPackageName() + ".provider", file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "audio/*");
                con.startActivity(intent);
            }
        });
        viewHolder.iv_Dots.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Share is the positive button and Delete the negative. Each uses the index bound
                // for this row.
                new AlertDialog.Builder(con).setTitle("Data Recovery").setMessage(R.string.whatwould).setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        sharefile(FileArrayList.get(i));
                    }
                }).setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        deleteDialog(FileArrayList.get(i), i);
                    }
                }).setIcon(R.drawable.mypic).show();
            }
        });
    }

    public int getItemCount() {
        return this.FileArrayList.size();
    }

    /**
     * Asks for confirmation before anything on disk changes. Answering no dismisses the dialog
     * without effect.
     */
    private void deleteDialog(final File file, final int i) {
        new AlertDialog.Builder(this.con).setTitle("Delete").setMessage(R.string.delete_msg).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // A failed disk delete returns early, leaving the list and the row untouched.
                if (!file.delete()) return;
                // Removing by index shifts later entries down. The full notifyDataSetChanged then
                // rebinds every row, so the remaining click listeners capture their new positions.
                FileArrayList.remove(i);
                notifyDataSetChanged();
            }
        }).setNegativeButton(R.string.no, null).setIcon(android.R.drawable.ic_delete).show();
    }

    private void sharefile(File file) {
        // A file that has vanished since listing is silently skipped, and no share sheet appears.
        if (file.exists()) {
            String str = "Check out our free " + this.con.getResources().getString(R.string.app_name) + " application\n\nClick here to download: \n\n" + "https://play.google.com/store/apps/details?id=" + this.con.getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, str);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.con, this.con.getPackageName() + ".provider", new File(file.getAbsolutePath())));
            intent.setType("audio/*");
            // The grant lets the target read the EXTRA_STREAM content URI. Without it the
            // receiving app would be refused access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.con.startActivity(intent);
        }
    }
}
