package com.cyrorex.clock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;

import java.util.function.BooleanSupplier;

import zszmserver.ZszmServer;

// Shared by the tests: the server replacement on 127.0.0.1 (one per test JVM), waiting on the main looper, and the user
// state a test sets itself to stand behind the paywall.
public final class TestSupport {
    private static ZszmServer server;

    private TestSupport() {
    }

    public static synchronized ZszmServer server() {
        if (server == null) server = ZszmServer.start(18766);
        return server;
    }

    /** Runs the paused main looper until the condition holds (answers from the server arrive on other threads first). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Starts the server and runs MyApplication.initSDK as the agreed consent does. */
    public static void initSdk() {
        server();
        boolean[] done = {false};
        MyApplication.get().initSDK(() -> done[0] = true);
        if (!waitFor(() -> done[0])) throw new AssertionError("initSDK did not end");
    }

    /** A logged-in user; vip=true stands a test behind the paywall, set by the test itself, never by the app. */
    public static UserInfoBean login(String userAppId, boolean vip) {
        UserInfoBean user = new UserInfoBean();
        user.setUserAppId(userAppId);
        user.setName("测试用户");
        user.setIsVip(vip ? "1" : "0");
        UserInfoManager.getInstance().SaveUserInfo(user);
        return user;
    }
}
