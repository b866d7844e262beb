// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): no ad is ever loaded, shown or rewarded.
package com.bytedance.sdk.openadsdk.mediation.manager;

// What getMediationManager() of a loaded ad answers.
public interface MediationBaseManager {
    boolean isReady();

    void destroy();
}
