// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error that every load of this stand-in ends in. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    /**
     * Takes no domain, cause or response info, unlike the library.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
