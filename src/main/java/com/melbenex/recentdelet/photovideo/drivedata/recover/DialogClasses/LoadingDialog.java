/*
 * Builds a loading dialog entirely in its constructor, styled with the app theme. Back presses and
 * outside touches cannot dismiss it, so the caller must dismiss it in code.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_DataRecoveryApp);
        this.context = context;
        // The window feature must be requested before setContentView, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_dialog);
    }
}
