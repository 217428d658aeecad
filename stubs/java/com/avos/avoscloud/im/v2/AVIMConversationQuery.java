/*
 * Stand-in for the chat SDK's conversation query (the SDK is not served by any registry): the in-process
 * chat service's conversations that a client is a member of.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.List;

public class AVIMConversationQuery {
    private final AVIMClient client;

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    List<AVIMConversation> members() {
        List<AVIMConversation> found = new ArrayList<>();
        synchronized (AVIMClient.conversations) {
            for (AVIMConversation conversation : AVIMClient.conversations) {
                if (conversation.getMembers().contains(client.getClientId())) {
                    found.add(conversation.forClient(client));
                }
            }
        }
        return found;
    }

    public void findInBackground(AVIMConversationQueryCallback callback) {
        if (!client.isOpen()) {
            callback.done(null, client.notOpen());
            return;
        }
        callback.done(members(), null);
    }
}
