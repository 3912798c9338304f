/*
 * Maps an inflated root view to its generated binding object for the one layout registered in a
 * static lookup table, and lists one further mapper from a(). b reads that layout's entry from the
 * table, checks the root view's tag, collects the child views into a two-slot array and builds a
 * LayoutBannerBindingImpl around the root. The binding is stored on the root view and initialised
 * before it is returned.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import android.util.SparseIntArray;
import android.view.View;

import b0.a_2;
import b0.e_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import p2.LayoutBannerBindingImpl;

public class DataBinderMapperImpl extends a_2 {
    private static final int LAYOUT_LAYOUTBANNER = 1;

    /**
     * Holds one entry, mapping the banner layout resource to the local constant 1.
     * SparseIntArray.get returns 0 for a missing key, and b treats 0 as a layout it does not
     * handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbenex.recentdelet.photovideo.drivedata.recover.R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    }

    @Override
    public final List a() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final e_2 b(View view) {
        // The lookup uses the banner layout directly rather than an id taken from the view. Once
        // the static block has run, the result is 1, so the branch below is taken for every view
        // passed in.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(com.melbenex.recentdelet.photovideo.drivedata.recover.R.layout.layout_banner);
        if(localizedLayoutId > 0) {
            final java.lang.Object tag = view.getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTBANNER: {
                    // The tag must equal this exact string. Any other non-null tag reaches the
                    // IllegalArgumentException below, and a null tag has already thrown a
                    // RuntimeException above.
                    if ("layout/layout_banner_0".equals(tag)) {
                        Object[] bindings = new Object[2];
                        e_2.D(view, bindings, LayoutBannerBindingImpl.viewsWithIds, true);
                        MaterialTextView bannerText = (MaterialTextView) bindings[1];
                        LayoutBannerBindingImpl binding = new LayoutBannerBindingImpl(view);
                        binding.dirtyFlags = -1L;
                        ((ShimmerFrameLayout) bindings[0]).setTag(null);
                        // stores the binding on its root view
                        view.setTag(2131362050, binding);
                        // dirtyFlags is first set to -1 and then reset to 1 while holding the
                        // binding's own monitor, before E() runs on the fully built binding.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.E();
                        return binding;
                    }
                    throw new java.lang.IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
