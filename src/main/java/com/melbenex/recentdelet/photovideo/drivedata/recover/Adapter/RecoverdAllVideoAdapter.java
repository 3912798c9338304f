/*
 * Lists recovered video files, each row showing the name, full path and a Glide thumbnail taken
 * from the video itself. Tapping a row hands the file to an external player through a FileProvider
 * content URI with temporary read permission. The dots icon opens a dialog offering Share or
 * Delete. Delete asks for confirmation and removes the file from disk first; only if that succeeds
 * does it drop the entry from the backing list and redraw. Share sends the video as an attachment
 * along with promotional text built from the app name and package name.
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

public class RecoverdAllVideoAdapter extends RecyclerView.Adapter<RecoverdAllVideoAdapter.ViewHolder> {
    private final ArrayList<File> fileArrayList;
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
            // A TextView set to marquee scrolls only while selected or focused, so selecting it
            // here lets a long path scroll instead of staying clipped.
            this.tv_Path.setSelected(true);
            this.ivThumbnail = itemView.findViewById(R.id.iv_Thumbnail);
            this.viewclickableItem = itemView.findViewById(R.id.clickableItem);
            this.iv_Dots = itemView.findViewById(R.id.iv_Dots);
            this.view = itemView;
        }
    }

    public RecoverdAllVideoAdapter(Context context, ArrayList<File> arrayList) {
        this.con = context;
        this.fileArrayList = arrayList;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.con).inflate(R.layout.rec_pic_item, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.tv_Name.setText(this.fileArrayList.get(i).getName());
        viewHolder.tv_Path.setText(this.fileArrayList.get(i).getAbsolutePath());
        // Glide decodes a frame from the video file as the image. thumbnail(0.1f) first shows a
        // copy at a tenth of the target size while the full one loads, and the cross-fade blends
        // the two.
        Glide.with(this.con).load(this.fileArrayList.get(i)).transition(DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(viewHolder.ivThumbnail);
        viewHolder.viewclickableItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(fileArrayList.get(i).getAbsolutePath());
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared in the manifest. getUriForFile throws
                // IllegalArgumentException if the file lies outside that provider's configured
                // paths.
                Uri uriForFile = FileProvider.getUriForFile(con, con.getApplicationContext().getPackageName() + ".provider", file);
                // The read-permission flag lets the receiving player open the content URI without
                // its own storage access. setFlags replaces any flags set earlier.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "video/*");
                con.startActivity(intent);
            }
        });
        viewHolder.iv_Dots.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The positive button shares and the negative button deletes. Both act on the
                // entry at the index captured when this row was bound.
                new AlertDialog.Builder(con).setTitle("Data Recovery").setMessage(R.string.whatwould).setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        shareVideo(fileArrayList.get(i));
                    }
                }).setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        deleteDialog(fileArrayList.get(i), i);
                    }
                }).setIcon(R.drawable.mypic).show();
            }
        });
    }

    public int getItemCount() {
        return this.fileArrayList.size();
    }

    /**
     * Second confirmation step, so nothing is removed until the user answers yes.
     */
    private void deleteDialog(final File file, final int i) {
        new AlertDialog.Builder(this.con).setTitle("Delete").setMessage(R.string.delete_msg).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // If the file cannot be deleted from disk, the list and the screen are left as
                // they were, so the row stays visible.
                if (!file.delete()) return;
                // remove(int) shifts later entries down one place. notifyDataSetChanged then
                // rebinds every row, so each listener picks up its new index.
                fileArrayList.remove(i);
                notifyDataSetChanged();
            }
        }).setNegativeButton(R.string.no, null).setIcon(android.R.drawable.ic_delete).show();
    }

    private void shareVideo(File file) {
        // Does nothing for a file that no longer exists, for example one deleted elsewhere since
        // the list was built.
        if (file.exists()) {
            String str = "Check out our free " + this.con.getResources().getString(R.string.app_name) + " application\n\nClick here to download: \n\n" + "https://play.google.com/store/apps/details?id=" + this.con.getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, str);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.con, this.con.getPackageName() + ".provider", new File(file.getAbsolutePath())));
            intent.setType("video/*");
            // Without this flag the receiving app could not read the content URI passed in
            // EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.con.startActivity(intent);
        }
    }
}
