/*
 * Shows files gathered from other apps as checkable rows with the file name and a formatted size,
 * using the same row layout as the audio list. Each row's checked state lives in its model and is
 * restored on every bind. Both card taps and checkbox taps write that state. getSelectedItem reads
 * it, and setAllOthersUnseleted clears it.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles;
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.OthersApp_Model;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

import java.io.File;
import java.util.ArrayList;

public class OtherAppDataAdapter extends RecyclerView.Adapter<OtherAppDataAdapter.ViewHolder> {

    Context con;
    /**
     * Replaced by the constructor's argument; the empty list is only the value before that
     * assignment.
     */
    ArrayList<OthersApp_Model> modelArrayList = new ArrayList<>();
    Activity activity;

    public OtherAppDataAdapter(Context context, ArrayList<OthersApp_Model> arrayList, Activity activity) {
        this.con = context;
        this.modelArrayList = arrayList;

        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The singleaudiovoiceitem layout must contain tv_Date, tv_Size, is_Checked and album_card
        // for the lookups in the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.singleaudiovoiceitem, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // Shows only the file name, for example "data.db" for "/sdcard/app/data.db".
        holder.tv_Date.setText("" + new File(modelArrayList.get(i).getStr_pathOther()).getName());
        holder.tvSize.setText(Recovery_Utiles.SizeFormat(modelArrayList.get(i).getLong_sizeOther()));

        // The listener is cleared before the box is restored, so the old row's listener cannot
        // write its flag while this holder is rebound.
        holder.iv_Checked.setOnCheckedChangeListener(null);
        if (modelArrayList.get(i).isChecked()) {
            holder.iv_Checked.setChecked(true);
        } else {
            holder.iv_Checked.setChecked(false);
        }

        // From unchecked, setChecked(true) fires the checkbox listener with b true, which sets the
        // flag true, and the following line sets it true again. From checked, the listener
        // receives b false and clears the flag, which matches this else branch.
        holder.album_CardView.setOnClickListener(v -> {
            if (modelArrayList.get(i).isChecked()) {
                holder.iv_Checked.setChecked(false);
                modelArrayList.get(i).setChecked(false);
            } else {
                holder.iv_Checked.setChecked(true);
                modelArrayList.get(i).setChecked(true);
            }
        });

        // A user tap that checks the box sets the flag true, and one that clears the box sets the
        // flag false.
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
        TextView tvSize;
        CheckBox iv_Checked;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_Date = itemView.findViewById(R.id.tv_Date);
            tvSize = itemView.findViewById(R.id.tv_Size);
            iv_Checked = itemView.findViewById(R.id.is_Checked);
            album_CardView = itemView.findViewById(R.id.album_card);

        }
    }

    /**
     * Returns the checked models themselves, not copies, in list order. The list is empty when
     * none are checked or the backing list is null.
     */
    public ArrayList<OthersApp_Model> getSelectedItem() {
        ArrayList<OthersApp_Model> selected = new ArrayList<>();
        if (modelArrayList != null) {
            for (int index = 0; index < modelArrayList.size(); ++index) {
                if (modelArrayList.get(index).isChecked()) {
                    selected.add(modelArrayList.get(index));
                }
            }
        }

        return selected;
    }

    /**
     * Only the flags change here; visible checkboxes update when their rows are bound again.
     */
    public void setAllOthersUnseleted() {
        if (modelArrayList != null) {
            for (int index = 0; index < modelArrayList.size(); ++index) {
                if (modelArrayList.get(index).isChecked()) {
                    modelArrayList.get(index).setChecked(false);
                }
            }
        }
    }
}
