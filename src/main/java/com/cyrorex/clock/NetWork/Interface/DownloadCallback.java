/*
 * Callback for a download that reports progress updates, a failure message, or the saved file's
 * path.
 */
package com.cyrorex.clock.NetWork.Interface;

public interface DownloadCallback {
    void onFailure(String error);

    void onProgress(int progress);

    void onSuccess(String filePath);
}
