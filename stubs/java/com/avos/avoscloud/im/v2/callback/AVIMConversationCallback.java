/*
 * Stand-in for the chat SDK's callback (the SDK is not served by any registry): answers a send.
 */
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
