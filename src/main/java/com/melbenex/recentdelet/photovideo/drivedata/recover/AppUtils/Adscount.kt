/*
 * Holds one process-wide counter, starting at one, in a companion object.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

class Adscount {
    companion object {
        var adcounter: Int = Numbers.ONE
    }
}
