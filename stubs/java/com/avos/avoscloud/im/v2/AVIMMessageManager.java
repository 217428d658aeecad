/*
 * Stand-in for the chat SDK's message manager (the SDK is not served by any registry): holds the handler
 * that the in-process chat service hands arriving messages to.
 */
package com.avos.avoscloud.im.v2;

public class AVIMMessageManager {
    static AVIMMessageHandler defaultHandler;

    public static void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultHandler = handler;
    }
}
