/*
 * Shows a dialog with no title bar and a single text line. The text is picked once, when the
 * dialog is created: one string resource if the device reports a connection, another if not.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public class AdLoadingDialog extends Dialog {
    public Activity acti;
    private TextView tv_datatoshow;
    private Network network;

    /**
     * The activity is kept in the public field acti and is also passed to Dialog as its context,
     * so getContext() below resolves against it.
     */
    public AdLoadingDialog(Activity acti) {
        super(acti);
        this.acti = acti;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogloading);
        network = new Network();
        // This lookup only works after setContentView has inflated the layout, so it must stay
        // below that call.
        tv_datatoshow = findViewById(R.id.txt_dia);

        // The connection is checked once, so the message stays the same while the dialog is open,
        // even if connectivity changes.
        if (network.isConnected(getContext())) {
            tv_datatoshow.setText(getContext().getString(R.string.loading_ad));
        } else {
            tv_datatoshow.setText(getContext().getString(R.string.loading_sat));
        }

    }
}
