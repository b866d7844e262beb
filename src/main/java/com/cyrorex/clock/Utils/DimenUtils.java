/*
 * Converts dp to whole pixels with the system display density. The 0.5 added before truncation
 * rounds the result: 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.cyrorex.clock.Utils;

import android.content.res.Resources;

public class DimenUtils {

    public static int dp2pxInt(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
