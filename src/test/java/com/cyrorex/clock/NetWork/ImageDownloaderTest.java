/*
 * Serves a small byte array from an in-process HTTP server on a free loopback port.
 * ImageDownloader fetches it into a named subfolder, and the test checks the saved file's folder
 * and bytes. It then requests a path the server does not serve and expects a failure mentioning
 * 404, with no success path.
 */
package com.cyrorex.clock.NetWork;

import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrorex.clock.NetWork.Interface.DownloadCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

// Job J22: ImageDownloader saves an image served on 127.0.0.1 into the app's files; a missing one is a failure.
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

    @Test
    public void savesTheServedBytesAndReportsAMissingImageAsFailure() throws Exception {
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 7};
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/logo.png", exchange -> {
            // The exact content length is sent, so the client knows when the body is complete.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        http.start();
        try {
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            Result saved = new Result();
            ImageDownloader.getInstance().downloadImage(base + "/logo.png", "images", saved);
            assertTrue(waitFor(() -> saved.path != null));
            File file = new File(saved.path);
            // The file must sit directly in images under the app's external files directory.
            assertTrue(file.getPath(), file.getParentFile().equals(
                    new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "images")));
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));

            Result missing = new Result();
            ImageDownloader.getInstance().downloadImage(base + "/none.png", "images", missing);
            assertTrue(waitFor(() -> missing.failure != null));
            // HttpServer answers paths with no matching context with a 404.
            assertTrue(missing.failure, missing.failure.contains("404"));
            assertNull(missing.path);
        } finally {
            // stop(0) closes at once, so the port is freed even when an assertion failed.
            http.stop(0);
        }
    }

    /**
     * Records the outcome in volatile fields, so a write from another thread is seen by the test
     * thread that polls them in waitFor.
     */
    private static class Result implements DownloadCallback {
        volatile String path;
        volatile String failure;

        @Override
        public void onFailure(String error) {
            failure = error;
        }

        /**
         * Progress is ignored; only the final outcome is checked.
         */
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(String filePath) {
            path = filePath;
        }
    }
}
