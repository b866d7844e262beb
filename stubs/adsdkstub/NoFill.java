// Not a library: shared by the ad SDK stand-ins in stubs/ (Pangle/CSJ, Kuaishou, GDT/YLH, TopOn/AnyThink), which answer
// every ad load with "no fill" and never show or reward an ad.
package adsdkstub;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int CODE = 20001;
    public static final String MESSAGE = "no fill";

    private NoFill() {
    }

    // An SDK answers a load later on the main thread, not inside the load call.
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
