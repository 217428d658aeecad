/*
 * Shows one conversation of the chat client that CloudInit keeps, and keeps the list in step with
 * the server by re-querying it. It re-queries after every send attempt, on every
 * "com.chat.receiveMessage" broadcast, and once at start when no product message is sent. Each
 * reload hands the query result to the adapter as its whole list. CloudInit.initCloud must have
 * opened the client before this screen starts, since getClient returns a static field that is null
 * until then.
 */
package com.avoscloud.leanchatconversation.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.ProductMessage;
import com.avoscloud.leanchatconversation.adapter.MyChatMessageAdapter;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.avoscloud.leanchatlib.R;
import com.avoscloud.leanchatlib.model.ConversationType;
import com.dalrirel.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One conversation of the open chat client: its messages, a text box and a send button. Opened with a
 * product id, it first sends a product message for it. Messages that arrive while it is open appear.
 */
public class ChatRoomActivity extends Activity {
    /**
     * Intent extra keys; CloudInit.connectToChatServer sets all three, with PRODUCT_ID null when
     * no product is given.
     */
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String OTHER_ID = "other_id";
    public static final String PRODUCT_ID = "product_id";
    private static final String TAG = "ChatRoomActivity";

    private AVIMConversation conversation;
    private MyChatMessageAdapter adapter;
    private EditText textEdit;

    /**
     * The broadcast's "msg" extra is not read: any message the client receives, in any
     * conversation, reloads this conversation's whole list.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadMessages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_layout);

        Intent intent = getIntent();
        String conversationId = intent.getStringExtra(CONVERSATION_ID);
        conversation = CloudInit.getClient().getConversation(conversationId);
        ((TextView) findViewById(R.id.chat_title)).setText(intent.getStringExtra(OTHER_ID));

        adapter = new MyChatMessageAdapter(this, ConversationType.Single, conversationId);
        ((ListView) findViewById(R.id.messageListView)).setAdapter(adapter);

        textEdit = (EditText) findViewById(R.id.textEdit);
        findViewById(R.id.sendBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textEdit.getText().toString();
                // An empty box sends nothing; whitespace alone is still sent.
                if (text.length() > 0) {
                    AVIMTextMessage message = new AVIMTextMessage();
                    message.setText(text);
                    send(message);
                    // Cleared as soon as the send is started, before the server answers.
                    textEdit.setText("");
                }
            }
        });
        // The action string must match the one CloudInit's message handler broadcasts.
        registerReceiver(receiver, new IntentFilter("com.chat.receiveMessage"));

        String productId = intent.getStringExtra(PRODUCT_ID);
        if (productId != null) {
            AVIMTextMessage message = new AVIMTextMessage();
            message.setText("[商品]");
            Map<String, Object> attrs = new HashMap<>();
            // The attrs are what mark this as a product row: ChatMessageAdapter gives any text
            // message with non-null attrs the product layout, and ProductMessage.getProductId
            // later parses this string value as an int.
            attrs.put(ProductMessage.PRODUCT_ID, productId);
            message.setAttrs(attrs);
            // No loadMessages here, because send reloads once the server answers.
            send(message);
        } else {
            loadMessages();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void send(AVIMTextMessage message) {
        conversation.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    Log.d(TAG, "not sent: " + e.getMessage());
                }
                // Reloads whether or not the send failed, so the list shows what the server holds.
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        conversation.queryMessages(new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMTypedMessage> messages, AVIMException e) {
                if (e != null) {
                    Log.d(TAG, "messages not loaded: " + e.getMessage());
                    // On failure the adapter keeps its previous list.
                    return;
                }
                adapter.setDatas(messages);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
