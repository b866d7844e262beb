/*
 * Tests OCRFileClient against an in-process HTTP server. The first test overrides createRequest to
 * record the URL the client chose and send the request to the local server instead. It checks that
 * the multipart body carries the file under the expected part name and filename, with its exact
 * bytes. It also checks that a reply with result false reaches the callback as a null error. The
 * second test sends three uploads through one client: a 500 status, a cut-off body and a stopped
 * server. Each must change the callback's value.
 */
package com.cyrorex.clock.NetWork;

import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import okhttp3.RequestBody;

// Job J22: OCRFileClient posts the file as the "ocrPics" part of a multipart form to Api.PrivacyPolicys (pointed here at a
// server on 127.0.0.1 through createRequest) and reports the server's refusal as onFailure(null) on the main thread, an
// HTTP error, a cut answer or an unreachable server as onFailure too.
@RunWith(RobolectricTestRunner.class)
public class OCRFileClientTest {

    @Test
    public void postsTheFileBytesAndReportsARefusalAsFailure() throws Exception {
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, 42, 13, 10};
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        Files.write(file.toPath(), image);
        AtomicReference<String> body = new AtomicReference<>();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/ocr", exchange -> {
            // ISO-8859-1 maps every byte to exactly one char, so the file's raw bytes can be
            // searched for in the body as text.
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            byte[] answer = "{\"result\":false,\"resultCode\":\"500\",\"errorMessage\":\"识别失败\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        http.start();
        try {
            String local = "http://127.0.0.1:" + http.getAddress().getPort() + "/ocr";
            AtomicReference<String> url = new AtomicReference<>();
            // Overrides the package-private createRequest, which works because this test sits in
            // the same package.
            OCRFileClient client = new OCRFileClient() {
                @Override
                Request createRequest(String to, RequestBody requestBody) {
                    url.set(to);
                    return super.createRequest(local, requestBody);
                }
            };
            // The "none" sentinel tells "not called yet" apart from a callback that passed null.
            Object[] failure = {"none"};
            client.uploadFile(file, error -> failure[0] = error);
            assertTrue(waitFor(() -> failure[0] == null));
            // Confirms that the client itself chose Api.PrivacyPolicys before the request was sent
            // to the local server.
            assertEquals(Api.PrivacyPolicys, url.get());
            assertTrue(body.get(), body.get().contains("name=\"ocrPics\"; filename=\"receipt.png\"")
                    && body.get().contains(new String(image, StandardCharsets.ISO_8859_1)));
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void reportsAnHttpErrorACutAnswerAndAnUnreachableServerAsFailure() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AtomicInteger calls = new AtomicInteger();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/ocr", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // The first call gets a 500 with no body (length -1); every later call gets a cut-off
            // answer.
            if (calls.incrementAndGet() == 1) {
                exchange.sendResponseHeaders(500, -1);
            } else {
                exchange.sendResponseHeaders(200, 100); // the connection drops after 3 of the answer's 100 bytes
                exchange.getResponseBody().write("{\"r".getBytes(StandardCharsets.UTF_8));
            }
            exchange.close();
        });
        http.start();
        String local = "http://127.0.0.1:" + http.getAddress().getPort() + "/ocr";
        OCRFileClient client = new OCRFileClient() {
            @Override
            Request createRequest(String to, RequestBody requestBody) {
                return super.createRequest(local, requestBody);
            }
        };
        // Each upload waits for its callback before the next starts, so the server's call count
        // follows the loop order.
        for (int i = 0; i < 3; i++) {
            if (i == 2) http.stop(0); // nothing listens on the port any more
            Object[] failure = {"none"};
            client.uploadFile(file, error -> failure[0] = error);
            // Any change from the sentinel passes, so only that onFailure was called is checked,
            // not its message.
            assertTrue("upload " + i, waitFor(() -> !"none".equals(failure[0])));
        }
    }
}
