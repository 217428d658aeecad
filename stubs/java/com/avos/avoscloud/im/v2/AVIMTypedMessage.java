/*
 * Stand-in for the chat SDK's typed message (the SDK is not served by any registry). The in-process chat
 * service fills id, sender, time and conversation when the message is sent.
 */
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessage {
    private final int messageType;
    private String messageId;
    private String from;
    private long timestamp;
    private String conversationId;

    protected AVIMTypedMessage(int messageType) {
        this.messageType = messageType;
    }

    void sent(String messageId, String from, String conversationId) {
        this.messageId = messageId;
        this.from = from;
        this.conversationId = conversationId;
        this.timestamp = System.currentTimeMillis();
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getConversationId() {
        return conversationId;
    }
}
