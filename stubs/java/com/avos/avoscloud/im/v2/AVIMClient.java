/*
 * Stand-in for the chat SDK's client (the SDK is not served by any registry). Together with
 * AVIMConversation it is an in-process chat service: one client per id, opened and closed, one-to-one
 * conversations created once per pair of members and reused after, kept for the life of the process.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AVIMClient {
    static final Map<String, AVIMClient> clients = new HashMap<>();
    static final List<AVIMConversation> conversations = new ArrayList<>();

    private final String clientId;
    private boolean open;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            clients.put(clientId, client);
        }
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    boolean isOpen() {
        return open;
    }

    AVIMException notOpen() {
        return new AVIMException("client " + clientId + " is not open");
    }

    public void open(AVIMClientCallback callback) {
        if (!AVOSCloud.isInitialized()) {
            callback.done(this, new AVIMException("AVOSCloud is not initialized with an application id and key"));
            return;
        }
        open = true;
        callback.done(this, null);
    }

    public void close(AVIMClientCallback callback) {
        if (!open) {
            callback.done(this, notOpen());
            return;
        }
        open = false;
        callback.done(this, null);
    }

    /** The conversation of this client and the given members; an existing one with the same members is reused. */
    public void createConversation(List<String> clientIds, AVIMConversationCreatedCallback callback) {
        if (!open) {
            callback.done(null, notOpen());
            return;
        }
        HashSet<String> members = new HashSet<>(clientIds);
        members.add(clientId);
        synchronized (conversations) {
            for (AVIMConversation conversation : conversations) {
                if (new HashSet<>(conversation.getMembers()).equals(members)) {
                    callback.done(conversation.forClient(this), null);
                    return;
                }
            }
            AVIMConversation conversation = new AVIMConversation(this, "conversation-" + (conversations.size() + 1),
                    new ArrayList<>(members), new ArrayList<AVIMTypedMessage>());
            conversations.add(conversation);
            callback.done(conversation, null);
        }
    }

    /** This client's view of a conversation it is a member of, or null. */
    public AVIMConversation getConversation(String conversationId) {
        for (AVIMConversation conversation : getQuery().members()) {
            if (conversation.getConversationId().equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }
}
