/*
 * Stand-in for the chat SDK's message handler (the SDK is not served by any registry): the in-process chat
 * service calls it for every message that reaches an open client other than the sender.
 */
package com.avos.avoscloud.im.v2;

public abstract class AVIMMessageHandler {
    public abstract void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client);
}
