/*
 * Shows audio files as checkable rows with the file name and a formatted size. Each row's checked
 * state is kept in its model, so the state survives view recycling. Card taps and checkbox taps
 * both write the model flag. getSelectedItem later reads that flag to collect the chosen files,
 * and setAllAudiosUnseleted clears it.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.io.File;
import java.util.ArrayList;

public class AudioVoiceAdapter extends RecyclerView.Adapter<AudioVoiceAdapter.ViewHolder> {

    Context con;
    ArrayList<AudioVoice_Model> modelArrayList;
    Activity activity;

    public AudioVoiceAdapter(Context con, ArrayList<AudioVoice_Model> modelArrayList, Activity activity) {
        this.con = con;
        this.modelArrayList = modelArrayList;

        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singleaudiovoiceitem, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // tv_Date shows only the last path segment, for example "rec.m4a" for
        // "/sdcard/Voice/rec.m4a".
        holder.tv_Date.setText("" + new File(modelArrayList.get(i).getStr_pathAudio()).getName());
        holder.tv_Size.setText(Recovery_Utiles.SizeFormat(modelArrayList.get(i).getSizeAudiovoice()));

        // Removing the listener first stops the setChecked calls below from firing the listener
        // left over from this holder's previous row, which would otherwise write that row's flag.
        holder.iv_Checked.setOnCheckedChangeListener(null);
        if (modelArrayList.get(i).isChecked()) {
            Log.e("getIsCheck", "onClick11:  yes");
            holder.iv_Checked.setChecked(true);
        } else {
            Log.e("getIsCheck", "onClick11: no");
            holder.iv_Checked.setChecked(false);
        }

        // Tracing a tap from unchecked: setChecked(true) fires the checkbox listener set below
        // with b true. That listener finds the flag false, sets it true, and re-checks an already
        // checked box, which raises no new callback. The next line then sets the flag true again,
        // so the box and the flag agree.
        holder.album_CardView.setOnClickListener(v -> {
            if (modelArrayList.get(i).isChecked()) {
                holder.iv_Checked.setChecked(false);
                modelArrayList.get(i).setChecked(false);
            } else {
                holder.iv_Checked.setChecked(true);
                modelArrayList.get(i).setChecked(true);
            }
        });

        // A direct tap that checks the box finds the flag false and sets it true, and a tap that
        // clears the box sets the flag false. The captured i is the position at this bind and is
        // replaced on the next bind.
        holder.iv_Checked.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (modelArrayList.get(i).isChecked()) {
                    holder.iv_Checked.setChecked(false);
                    modelArrayList.get(i).setChecked(false);
                } else {
                    holder.iv_Checked.setChecked(true);
                    modelArrayList.get(i).setChecked(true);
                }
            } else {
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
        CheckBox iv_Checked;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_Date = itemView.findViewById(R.id.tv_Date);
            tv_Size = itemView.findViewById(R.id.tv_Size);
            iv_Checked = itemView.findViewById(R.id.is_Checked);
            album_CardView = itemView.findViewById(R.id.album_card);

        }
    }

    /**
     * Returns a new list holding the checked models themselves, in list order. The list is empty
     * when nothing is checked or the backing list is null.
     */
    public ArrayList<AudioVoice_Model> getSelectedItem() {
        ArrayList<AudioVoice_Model> selected = new ArrayList<>();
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
     * Only the model flags change here; checkboxes already on screen keep their look until their
     * rows are bound again.
     */
    public void setAllAudiosUnseleted() {
        if (this.modelArrayList != null) {
            for (int index = 0; index < this.modelArrayList.size(); ++index) {
                if (this.modelArrayList.get(index).isChecked()) {
                    this.modelArrayList.get(index).setChecked(false);
                }
            }
        }

    }

}
