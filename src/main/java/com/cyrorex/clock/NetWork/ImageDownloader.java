/*
 * Downloads an image from a URL into a subfolder of the app's external files directory on a
 * background thread, making up to three attempts and reporting progress, success or failure
 * through a DownloadCallback. A separate path copies a file into the public Pictures directory and
 * asks the media scanner to index it. getInstance hands out one lazily created shared instance,
 * though the public constructor also allows separate instances, each with its own OkHttpClient.
 */
package com.cyrorex.clock.NetWork;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.NetWork.Interface.DownloadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageDownloader {
   private OkHttpClient client;
   private final String Tag="下载图片";
   private static  ImageDownloader  imageDownloader;
    public ImageDownloader() {
        this.client = new OkHttpClient();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ImageDownloader getInstance(){
        if (imageDownloader==null){
            imageDownloader=new ImageDownloader();
        }
        return imageDownloader;
    }


    /**
     * Returns at once; the work runs on a new Thread, so every callback method is called on that
     * background thread, not the main thread.
     */
    public void downloadImage(final String imageUrl, final String subfolder, final DownloadCallback callback) {
        new Thread(() -> {
            boolean successful = false;
            int maxRetries = 3;
            int retryCount = 0;

            // Loops until a write completes or three attempts have failed; each failed response,
            // null body or exception counts as one attempt.
            while (retryCount < maxRetries && !successful) {
                // 构建请求
                Request request = new Request.Builder()
                        .url(imageUrl)
                        .build();

                // 发起请求
                try (Response response = client.newCall(request).execute()) {
                    // A non-success status is reported only on the third failure, so statuses 500,
                    // 500, 200 end in onSuccess with no onFailure.
                    if (!response.isSuccessful()) {
                        retryCount++;
                        if (callback != null && retryCount >= maxRetries) {
                            Log.i(Tag,"请求失败，响应码：" + response.code());
                            callback.onFailure("请求失败，响应码：" + response.code());
                        }
                        continue;
                    }
                    Log.i(Tag,"下载成功");
                    // 获取响应体
                    ResponseBody body = response.body();
                    // Unlike the status check, this reports onFailure on every null body and still
                    // retries, so onFailure may come before a later onSuccess.
                    if (body == null) {
                        retryCount++;
                        if (callback != null) {
                            Log.i(Tag,"无法获取图片数据");
                            callback.onFailure("无法获取图片数据");
                        }
                        continue;
                    }

                    // 创建输入输出流
                    try (InputStream inputStream = body.byteStream()) {
                        // 生成唯一的文件名
                        String fileName = System.currentTimeMillis() + ".png"; // 你可以根据需要修改文件扩展名

                        // 获取文件存储目录
                        File directory = new File(MyApplication.context.getExternalFilesDir(null), subfolder);
                        // If mkdirs cannot create the folder, opening the output stream throws and
                        // the catch below counts it as a failed attempt.
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }

                        // 创建文件
                        File file = new File(directory, fileName);
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            byte[] buffer = new byte[4096];
                            int bytesRead;
                            long totalBytesRead = 0;
                            // Is -1 when the server sends no length, in which case no progress is
                            // reported.
                            long contentLength = body.contentLength();

                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                                totalBytesRead += bytesRead;
                                if (callback != null && contentLength > 0) {
                                    // Computed in long before the cast: 2048 of 8192 bytes gives
                                    // 100 * 2048 / 8192 = 25.
                                    callback.onProgress((int) (100 * totalBytesRead / contentLength));
                                }
                            }

                            // 调用成功回调
                            if (callback != null) {
                                callback.onSuccess(file.getAbsolutePath());
                            }

                            successful = true;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, from the network or from writing the file, counts as an
                    // attempt and is reported only once three have failed.
                    retryCount++;
                    if (retryCount >= maxRetries) {
                        if (callback != null) {
                            Log.i(Tag,"下载失败，重试次数已用完。错误信息：" + e.getMessage());
                            callback.onFailure("下载失败，重试次数已用完。错误信息：" + e.getMessage());
                        }
                    }
                }
            }
        }).start();
    }




    /**
     * Copies the file into the public Pictures directory under its own name, replacing any file of
     * that name, then scans the copy; if the copy fails it only logs and skips the scan.
     */
    public void updateGallery(File imageFile) {
        // 获取系统的媒体库文件夹路径
        File dst = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // 创建目标文件对象
        File dstFile = new File(dst, imageFile.getName());

        try {
            // 复制文件到媒体库文件夹
            copyFile(imageFile, dstFile);

            // 使用 MediaScannerConnection 扫描新文件
            scanFile(dstFile);
        } catch (IOException e) {
            Log.e("GalleryUpdate", "Failed to copy file: " + e.getMessage());
        }
    }

    private void copyFile(File src, File dst) throws IOException {
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        }
    }

    /**
     * Passing null MIME types lets the scanner infer the type from the file extension; the
     * completion callback only logs the path.
     */
    private void scanFile(File file) {
        MediaScannerConnection.scanFile(
                MyApplication.getContext(),
                new String[]{file.getAbsolutePath()},
                null,
                (path, uri) -> Log.d("GalleryUpdate", "Image updated in gallery: " + path)
        );
    }



}
