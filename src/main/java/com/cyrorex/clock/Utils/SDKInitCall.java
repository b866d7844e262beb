/*
 * Callback with a single, argument-free success notification.
 */
package com.cyrorex.clock.Utils;

public interface SDKInitCall {
    void successful();
}
