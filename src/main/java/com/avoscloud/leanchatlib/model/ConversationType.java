/*
 * Chat kinds; ChatRoomActivity passes Single to its message adapter.
 */
package com.avoscloud.leanchatlib.model;

public enum ConversationType {
    Single, Group
}
