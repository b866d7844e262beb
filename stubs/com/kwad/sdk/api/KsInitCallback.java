// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): no ad is ever loaded, shown or rewarded.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
