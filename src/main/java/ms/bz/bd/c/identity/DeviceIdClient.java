/*
 * Obtains an identifier string from a service in another app over a raw Binder transaction.
 * fetchId binds to the component and action built from pgla.a strings, then waits a fixed 3
 * seconds for the connection callback to store a proxy. requestId then sends this app's package
 * name, a hex digest of its first signing certificate and a scope string, and passes the reply
 * string to the callback. The binding is released whenever bindService succeeded. The proxy field
 * is written by the ServiceConnection and read on the worker thread, which is why it is volatile.
 */
package ms.bz.bd.c.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.security.MessageDigest;

/**
 * Do not call {@code fetchId(IdProvider.IdResultCallback)} on the main
 * thread because it sleeps while waiting for the service connection.
 */
public final class DeviceIdClient {
    public DeviceIdClient(Context ctx) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        context = ctx;
    }

    /**
     * try to fetch id from remote service
     * this method MUST be invoked in non-main thread
     *
     * @param callback result callback, invoked in worker thread
     */
    public final void fetchId(IdProvider.IdResultCallback callback) {
        // ServiceConnection callbacks are delivered on the main thread, so sleeping there would
        // block the very callback this method waits for.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // main thread
            throw new IllegalStateException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }
        final Intent intent = new Intent();
        intent.setComponent(
                new ComponentName(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
                )
        );
        intent.setAction(
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
        );
        // Tracks success so that unbindService runs only after a successful bind.
        boolean bound = false;
        try {
            bound = context.bindService(
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE
            );
            if (bound) {
                // wait for the connection
                try {
                    // If the service connects later than 3000 ms, the proxy is still null and the
                    // callback is never called.
                    SystemClock.sleep(3000L);
                } catch (Exception ignore) {
                }
                RemoteIdProxy proxy = remoteProxy;
                if (proxy != null) {
                    String id = requestId(
                            proxy,
                            (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
                    );
                    // The callback can receive null when the transaction failed.
                    if (callback != null) {
                        callback.onResult(id);
                    }
                }
            }
        } catch (Throwable e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            if (bound) {
                context.unbindService(connection);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private String requestId(RemoteIdProxy remoteProxy,
                             String scopeId) {
        final String packageName = context.getPackageName();
        // The hash is computed once per instance and cached; if the lookup fails it stays null,
        // null is sent, and the next call tries again.
        if (signatureHash == null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (Exception ignore) {
                // the hash just stays empty
            }
            if (packageInfo != null
                    && packageInfo.signatures != null
                    && packageInfo.signatures.length > 0) {
                byte[] cert = packageInfo.signatures[0].toByteArray();
                MessageDigest md = null;
                try {
                    md = MessageDigest.getInstance(
                            (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
                    );
                    signatureHash = null;
                    if (md != null) {
                        byte[] publicKey = md.digest(cert);
                        StringBuilder hexString = new StringBuilder();
                        for (byte b : publicKey) {
                            // Because & binds tighter than |, this is (0xFF & b) | 0x100, giving
                            // three hex digits whose last two are kept: b = 0x0A gives "10a" and
                            // then "0a", and b = -1 gives "1ff" and then "ff".
                            String appendString = Integer.toHexString(0xFF & b | 0x100)
                                    .substring(1, 3);
                            hexString.append(appendString);
                        }
                        signatureHash = hexString.toString();
                    }
                } catch (Exception ignore) {
                    // ignore again
                }
            }
        }
        String result = null;
        // Both parcels come from the shared pool and are recycled in finally whatever the outcome.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
            );
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString(scopeId);
            // Transaction code 1 with flags 0 is a synchronous call that blocks until the service
            // replies.
            remoteProxy
                    .binder
                    .transact(1, data, reply, 0);
            // readException rethrows an exception written by the service; it is caught below,
            // leaving the result null.
            reply.readException();
            result = reply.readString();
        } catch (Exception e) {
            // on error the result stays null
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            data.recycle();
            reply.recycle();
        }
        return result;
    }

    /**
     * Runs on the main thread, storing or clearing the proxy that fetchId reads after its wait.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            remoteProxy = new RemoteIdProxy(service);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            remoteProxy = null;
        }
    };
    private String signatureHash;
    private final Context context;
    private volatile RemoteIdProxy remoteProxy;
}
