/*
 * Plays the other chat member against the in-process chat service: reply gets otherId's client,
 * opens it, creates or reuses the conversation with userId and sends a text, each step inside the
 * previous step's callback, then runs the main looper.
 */
package testsupport;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.Collections;

/** The other chat member's part, on the chat stand-in. */
public final class Peer {
    private Peer() {
    }

    /** otherId opens its client and sends text to userId, then the main looper delivers what follows. */
    public static void reply(final String otherId, final String userId, final String text) {
        // The same id always gives the same client; open succeeds only once an application id and
        // key are set, as initChat sets them.
        final AVIMClient other = AVIMClient.getInstance(otherId);
        other.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // A pair that already has a conversation gets the stored one back.
                other.createConversation(Collections.singletonList(userId), new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        AVIMTextMessage message = new AVIMTextMessage();
                        message.setText(text);
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                            }
                        });
                    }
                });
            }
        });
        // The receiver's handler runs inside sendMessage; idling lets what it posts to the paused
        // main looper run before reply returns.
        Screens.idleFor(50);
    }
}
