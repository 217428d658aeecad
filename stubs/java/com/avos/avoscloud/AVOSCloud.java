/*
 * Stand-in for the chat cloud SDK's AVOSCloud (the SDK is not served by any registry): it only keeps the
 * application id and key that the in-process chat service in im.v2 requires before a client opens; an
 * empty id or key is refused, as wrong credentials are.
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    private static String applicationId;
    private static String clientKey;

    public static void initialize(Context context, String applicationId, String clientKey) {
        AVOSCloud.applicationId = applicationId;
        AVOSCloud.clientKey = clientKey;
    }

    public static boolean isInitialized() {
        return applicationId != null && !applicationId.isEmpty() && clientKey != null && !clientKey.isEmpty();
    }
}
