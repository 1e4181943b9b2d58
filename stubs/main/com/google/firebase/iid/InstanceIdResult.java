/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid), part of the push service that is not
 * rebuilt: the device's push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
