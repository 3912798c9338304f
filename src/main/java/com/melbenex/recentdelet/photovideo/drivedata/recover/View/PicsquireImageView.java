/*
 * Image view whose height is measured against the width's constraint, so under an exact width it
 * comes out square.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PicsquireImageView extends AppCompatImageView {

    public PicsquireImageView(Context context) {
        super(context);
    }
    
    public PicsquireImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public PicsquireImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Passing the width spec twice ignores heightMeasureSpec, so an exact width of 300px gives a
     * height of 300px.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
