/*
 * Generic callback with only a failure hook, which receives the error as an untyped Object.
 */
package com.cyrorex.clock.NetWork.Interface;

public interface ClientCallback<T> {
    void onFailure(Object error);
}
