/*
 * Callback for the DialogZXUtils dialogs, which pass 1 to confirm or on timeout and 0 to cancel.
 */
package com.cyrorex.clock.Utils.adsdt;

public interface OnConfirmListener {
    void onConfirmClick(int conformButton);
}
