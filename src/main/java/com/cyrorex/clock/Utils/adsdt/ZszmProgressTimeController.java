/*
 * Counts an integer up from its current value to maxStep on a Handler, adding step every interval,
 * reporting each value, and calling onStop once the max is reached. start() posts the first tick
 * at once. pause() only sets a flag that makes the next queued tick do nothing and not repost.
 * reset() pauses and sets the count back to 0. The Handler uses the no-argument constructor, so it
 * runs on the Looper of the thread that creates the controller.
 */
package com.cyrorex.clock.Utils.adsdt;

import android.os.Handler;

public class ZszmProgressTimeController {
    private Handler handler;
    private int progress;
    private boolean isPaused;
    private int step;
    private int maxStep;
    private int interval;
    private OnProgressChangedListener progressListener;

    public ZszmProgressTimeController() {
        handler = new Handler();
        progress = 0;
        isPaused = false;
        step = 1;
        maxStep = 5;
        interval = 100; // 默认100ms更新一次
    }

    /**
     * One tick. With the defaults (step 1, max 5, 100 ms) the values 1..5 arrive over about 400
     * ms. A step that overshoots is capped, e.g. 4 + 3 becomes 5.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused) {
                progress += step;
                if (progress > maxStep) {
                    progress = maxStep;
                }
                if (progressListener != null) {
                    progressListener.onProgressChanged(progress);
                }
                // Below the max the tick reposts itself; at the max it stops posting and fires
                // onStop instead.
                if (progress < maxStep) {
                    handler.postDelayed(this, interval);
                } else {
                    if (progressListener != null) {
                        progressListener.onStop();
                    }
                }
            }
        }
    };

    // 启动进度
    public void start() {
        isPaused = false;
        // Removing first keeps a single tick chain even if start() is called while a tick is
        // pending.
        handler.removeCallbacks(progressRunnable); // 确保不重复
        handler.post(progressRunnable);
    }

    // 暂停进度
    public void pause() {
        isPaused = true;
    }

    // 重置进度
    public void reset() {
        pause();
        progress = 0;
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    // 设置步进值，每次递增
    public void setStep(int step) {
        this.step = step;
    }

    // 设置更新时间间隔（毫秒）
    public void setInterval(int interval) {
        this.interval = interval;
    }

    // 设置进度最大值
    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    // 获取当前进度
    public int getProgress() {
        return progress;
    }

    // 手动设置进度
    public void setProgress(int progress) {
        // Neither clamps nor schedules anything; if set to maxStep or above, the first tick after
        // start() caps it and fires onStop at once.
        this.progress = progress;
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    /**
     * 注册进度变化监听器
     */
    public void setOnProgressChangedListener(OnProgressChangedListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Receives progress updates and the stop event.
     */
    public interface OnProgressChangedListener {
        /**
         * Called whenever the progress changes.
         *
         * @param progress the progress
         */
        public void onProgressChanged(int progress);

        public void onStop();

    }

}
