/*
 * Stand-in for the chat SDK's message types (the SDK is not served by any registry): the in-process chat
 * service carries text messages only.
 */
package com.avos.avoscloud.im.v2;

public enum AVIMReservedMessageType {
    UnsupportedMessageType(0), TextMessageType(-1);

    private final int type;

    AVIMReservedMessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static AVIMReservedMessageType getAVIMReservedMessageType(int type) {
        for (AVIMReservedMessageType messageType : values()) {
            if (messageType.type == type) {
                return messageType;
            }
        }
        return UnsupportedMessageType;
    }
}
