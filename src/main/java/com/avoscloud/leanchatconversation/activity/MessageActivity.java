/*
 * Lists the conversations of the user named by the user_id extra, one row each, titled by the
 * member other than that user. Each row runs its own message query to fill in the last message's
 * text and time, so rows fill in after they are shown. A tap goes through
 * CloudInit.connectToChatServer with that member, which opens ChatRoomActivity on the
 * conversation. That path uses the client CloudInit opened, while this list queries through
 * AVIMClient.getInstance for userId.
 */
package com.avoscloud.leanchatconversation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.avoscloud.leanchatlib.R;
import com.dalrirel.utils.Log;

import java.util.List;

/**
 * The chats of the user in the intent (user_id): the other member, the last message and its time. A tap
 * opens that chat.
 */
public class MessageActivity extends Activity {
    private static final String TAG = "MessageActivity";

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagecentrelist);
        userId = getIntent().getStringExtra("user_id");

        findViewById(R.id.message_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final ListView listView = (ListView) findViewById(R.id.message_centre_list);
        // On a failed query the list gets no adapter and stays empty.
        AVIMClient.getInstance(userId).getQuery().findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(final List<AVIMConversation> conversations, AVIMException e) {
                if (e != null) {
                    Log.d(TAG, "chats not loaded: " + e.getMessage());
                    return;
                }
                // The click handler indexes the same list the adapter shows, so a position maps to
                // the row that was tapped.
                listView.setAdapter(new ConversationAdapter(conversations));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A null product id makes ChatRoomActivity load the messages instead of
                        // sending a product message.
                        CloudInit.connectToChatServer(MessageActivity.this, otherMember(conversations.get(position)),
                                null, false);
                    }
                });
            }
        });
    }

    /**
     * Returns the first member that is not userId, falling back to userId itself when there is
     * none: members [u1, u2] with userId u1 give u2, and members [u1] give u1.
     */
    private String otherMember(AVIMConversation conversation) {
        for (String member : conversation.getMembers()) {
            if (!member.equals(userId)) {
                return member;
            }
        }
        return userId;
    }

    private class ConversationAdapter extends BaseAdapter {
        private final List<AVIMConversation> conversations;

        ConversationAdapter(List<AVIMConversation> conversations) {
            this.conversations = conversations;
        }

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageActivity.this).inflate(R.layout.messagecentrelist_item, parent, false);
            }
            AVIMConversation conversation = conversations.get(position);
            ((TextView) convertView.findViewById(R.id.message_send_title)).setText(otherMember(conversation));
            final TextView details = (TextView) convertView.findViewById(R.id.message_send_details);
            final TextView time = (TextView) convertView.findViewById(R.id.message_send_time);
            // Cleared first because convertView may be a recycled row still showing another
            // conversation's last message.
            details.setText("");
            time.setText("");
            conversation.queryMessages(new AVIMMessagesQueryCallback() {
                @Override
                public void done(List<AVIMTypedMessage> messages, AVIMException e) {
                    // An empty history or a failed query leaves the row's details and time blank.
                    if (e == null && !messages.isEmpty()) {
                        AVIMTypedMessage last = messages.get(messages.size() - 1);
                        // The last element of the result is taken as the latest message, and the
                        // cast requires it to be a text message.
                        details.setText(((AVIMTextMessage) last).getText());
                        time.setText(ProductDetailsActivity.millisecsToDateString(last.getTimestamp()));
                    }
                }
            });
            return convertView;
        }
    }
}
