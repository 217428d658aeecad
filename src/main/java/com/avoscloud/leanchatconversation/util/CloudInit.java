package com.avoscloud.leanchatconversation.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.activity.ChatRoomActivity;
import com.dalrirel.network.UtilVolley;
import com.dalrirel.utils.Log;

import java.util.Collections;

/**
 * The chat service and the shop host that the plug-in starts with initCloud.
 */
public class CloudInit {
    private static final String TAG = "CloudInit";

    private static String host;
    private static AVIMClient client;

    public static String getHost() {
        return host;
    }

    public static AVIMClient getClient() {
        return client;
    }

    /**
     * Initialises the chat service, keeps website as the shop host, broadcasts every arriving message as
     * "com.chat.receiveMessage" with its text as "msg", and opens the client of userId.
     */
    public static void initCloud(Context context, UtilVolley utilVolley, String userId, String token, String website,
                                 String appId, String appKey, final OnClientOpen onClientOpen) {
        final Context appContext = context.getApplicationContext();
        AVOSCloud.initialize(appContext, appId, appKey);
        host = website;
        AVIMMessageManager.registerDefaultMessageHandler(new AVIMMessageHandler() {
            @Override
            public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
                Intent intent = new Intent("com.chat.receiveMessage");
                intent.putExtra("msg", ((AVIMTextMessage) message).getText());
                appContext.sendBroadcast(intent);
            }
        });
        client = AVIMClient.getInstance(userId);
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e == null) {
                    onClientOpen.onClientOpened();
                } else {
                    onClientOpen.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Opens (or reuses) the conversation with otherId and starts the chat screen on it; with a productId
     * the screen sends a product message for it. isGroup false is the one-to-one chat.
     */
    public static void connectToChatServer(final Activity activity, final String otherId, final String productId,
                                           boolean isGroup) {
        client.createConversation(Collections.singletonList(otherId), new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                if (e != null) {
                    Log.d(TAG, "conversation with " + otherId + " failed: " + e.getMessage());
                    return;
                }
                Intent intent = new Intent(activity, ChatRoomActivity.class);
                intent.putExtra(ChatRoomActivity.CONVERSATION_ID, conversation.getConversationId());
                intent.putExtra(ChatRoomActivity.OTHER_ID, otherId);
                intent.putExtra(ChatRoomActivity.PRODUCT_ID, productId);
                activity.startActivity(intent);
            }
        });
    }

    /** Closes the open client: onClosed, or onFailed when there is none or closing fails. */
    public static void logout(final OnClientClose onClientClose) {
        if (client == null) {
            onClientClose.onFailed("no chat client");
            return;
        }
        client.close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e == null) {
                    onClientClose.onClosed();
                } else {
                    onClientClose.onFailed(e.getMessage());
                }
            }
        });
    }

    public interface OnClientOpen {
        void onClientOpened();

        void onFailed(String msg);
    }

    public interface OnClientClose {
        void onClosed();

        void onFailed(String msg);
    }
}
