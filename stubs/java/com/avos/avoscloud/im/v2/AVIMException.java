/*
 * Stand-in for the chat SDK's exception (the SDK is not served by any registry): what the in-process chat
 * service hands to a callback when a call fails.
 */
package com.avos.avoscloud.im.v2;

public class AVIMException extends Exception {
    public AVIMException(String message) {
        super(message);
    }
}
