/*
 * Stand-in for the chat SDK's conversation (the SDK is not served by any registry): one client's view of a
 * conversation of the in-process chat service. Every view shares the members and the stored messages.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.List;

public class AVIMConversation {
    private static int lastMessageId;

    private final AVIMClient client;
    private final String conversationId;
    private final List<String> members;
    private final List<AVIMTypedMessage> messages;

    AVIMConversation(AVIMClient client, String conversationId, List<String> members, List<AVIMTypedMessage> messages) {
        this.client = client;
        this.conversationId = conversationId;
        this.members = members;
        this.messages = messages;
    }

    AVIMConversation forClient(AVIMClient other) {
        return new AVIMConversation(other, conversationId, members, messages);
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMembers() {
        return members;
    }

    /** Stores the message as sent by this view's client and hands it to every other member's open client. */
    public void sendMessage(AVIMTypedMessage message, AVIMConversationCallback callback) {
        if (!client.isOpen()) {
            callback.done(client.notOpen());
            return;
        }
        synchronized (messages) {
            message.sent("message-" + (++lastMessageId), client.getClientId(), conversationId);
            messages.add(message);
        }
        callback.done(null);
        for (String member : members) {
            AVIMClient receiver = AVIMClient.clients.get(member);
            AVIMMessageHandler handler = AVIMMessageManager.defaultHandler;
            if (receiver != null && receiver != client && receiver.isOpen() && handler != null) {
                handler.onMessage(message, forClient(receiver), receiver);
            }
        }
    }

    public void queryMessages(AVIMMessagesQueryCallback callback) {
        if (!client.isOpen()) {
            callback.done(null, client.notOpen());
            return;
        }
        synchronized (messages) {
            callback.done(new ArrayList<>(messages), null);
        }
    }
}
