// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * No addKeyword or setContentUrl here, unlike the library.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
