/*
 * A package-private final wrapper that keeps a reference to an IBinder.
 */
package ms.bz.bd.c.identity;

import android.os.IBinder;

final class RemoteIdProxy {
    final IBinder binder;

    RemoteIdProxy(IBinder binder) {
        this.binder = binder;
    }
}
