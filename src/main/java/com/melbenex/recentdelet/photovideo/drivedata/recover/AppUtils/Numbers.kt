/*
 * Names small integer constants as compile-time values inlined at each use.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

object Numbers {
    const val ZERO = 0
    const val ONE = 1
    const val TWO = 2
}
