/*
 * Animates a ProgressBar by adding step every interval milliseconds through a Handler until the
 * bar's max. It reports each value, and the end, to an optional listener. start posts one Runnable
 * that reposts itself. pause only sets a flag, so the next run returns without reposting and the
 * loop ends until start is called again. progress is shared state written by the Runnable, reset
 * and setProgress.
 */
package com.cyrorex.clock.Utils;

import android.os.Handler;
import android.widget.ProgressBar;

public class ProgressBarController {

    /**
     * Handler() binds to the Looper of the thread that constructs the controller. Create it on a
     * thread with a Looper, normally the main thread, since the Runnable updates the view.
     */
    private Handler handler = new Handler();
    private ProgressBar progressBar;
    private int progress = 0;
    private boolean isPaused = false;  // 标记是否暂停
    private OnProgressChangedListener progressListener;  // 进度变化监听器
    private int step = 1; // 每次增加的进度值
    private int interval = 100; // 每次增加的时间间隔（毫秒）

    public ProgressBarController(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // 开始进度条
    public void start() {
        isPaused = false;
        // Removing pending runs first keeps only one loop alive. Without it, repeated start calls
        // would run parallel loops and speed the bar up.
        handler.removeCallbacks(progressRunnable);  // 确保没有多余的回调
        handler.post(progressRunnable);
    }

    // 暂停进度条
    public void pause() {
        isPaused = true;
    }

    // 重置进度条
    public void reset() {
        // A run already posted still fires once, sees the flag and stops, so resetting cannot be
        // undone by a stale tick.
        pause();
        progress = 0;
        progressBar.setProgress(progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(progress); // 通知监听器
        }
    }

    // 设置进度增长速度
    public void setStep(int step) {
        this.step = step;
    }

    // 设置进度更新时间间隔
    public void setInterval(int interval) {
        this.interval = interval;
    }

    // 获取当前进度
    public int getProgress() {
        return progress;
    }

    // 手动设置进度
    public void setProgress(int newProgress) {
        // Not clamped here, unlike in the Runnable. progress keeps the raw value even though
        // ProgressBar clamps its own display.
        progress = newProgress;
        progressBar.setProgress(progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(progress); // 通知监听器
        }
    }

    // 设置进度变化监听器
    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    // 进度变化的回调接口
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
        void onStop();
    }

    // 定时更新进度的Runnable
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused) {
                progress += step;  // 每次增加step的值
                if (progress > progressBar.getMax()) {
                    progress = progressBar.getMax();  // 确保不会超过最大值
                }
                progressBar.setProgress(progress);
                if (progressListener != null) {
                    progressListener.onProgressChanged(progress); // 通知监听器
                }

                // 如果进度未达到最大值，继续循环
                if (progress < progressBar.getMax()) {
                    // With step 1, interval 100 and max 100, the first run is immediate and 99
                    // delays follow, so the bar fills in about 9.9 s. A step of 0 never reaches
                    // max and keeps reposting.
                    handler.postDelayed(this, interval);  // 每interval毫秒更新一次
                }else {
                    // Calling start when progress is already at max reports max and onStop
                    // straight away.
                    if (progressListener != null) {
                        progressListener.onStop();
                    }
                }
            }
        }
    };
}
