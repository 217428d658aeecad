/*
 * Drives the chat_plugin Cordova plug-in end to end under Robolectric. Each test gets a fresh
 * Page, calls actions as the page's JavaScript would, and checks the bridge's encoded answer, the
 * activity the plug-in started, or the JavaScript the page would poll. An answer reads length, S
 * or F, keep-callback flag, status, callback id and an s-prefixed string: "20 S01 chat_plugin1
 * shi" is a 20-character success, status 1, answering chat_plugin1 with "hi". Chat clients persist
 * for the process, and each test uses its own user ids.
 */
package prirotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.avoscloud.leanchatconversation.activity.ChatRoomActivity;
import com.avoscloud.leanchatconversation.activity.MessageActivity;
import com.avoscloud.leanchatconversation.util.CloudInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Page;
import testsupport.Peer;
import testsupport.Screens;

/** Each action as a page calls it through Cordova's bridge, on the plug-in Cordova created from config.xml. */
@RunWith(RobolectricTestRunner.class)
public class ChatPluginTest {
    private Page page;

    /**
     * A new Page per test restarts the callback counter, so a test's nth exec answers
     * chat_plugin<n>.
     */
    @Before
    public void boot() throws Exception {
        page = new Page();
        assertTrue(page.webView.getPluginManager().getPlugin("chat_plugin") instanceof chat_plugin);
    }

    private String initChat(String userId) throws Exception {
        return initChat(userId, "appKey");
    }

    private String initChat(String userId, String appKey) throws Exception {
        // The JSON array holds user id, token, shop host, app id and app key in that order; values
        // go in unescaped, so they must not contain quotes or backslashes.
        return page.exec("initChat", "[\"" + userId + "\",\"token\",\"http://shop.example/\",\"appId\",\"" + appKey + "\"]");
    }

    @Test
    public void coolMethodEchoesTextAndRefusesEmpty() throws Exception {
        assertEquals("20 S01 chat_plugin1 shi", page.exec("coolMethod", "[\"hi\"]"));
        // F with status 9 is Cordova's error result.
        assertEquals("57 F09 chat_plugin2 sExpected one non-empty string argument.", page.exec("coolMethod", "[\"\"]"));
    }

    @Test
    public void initChatOpensTheClientThenAnswers() throws Exception {
        assertEquals("25 S01 chat_plugin1 ssuccess", initChat("buyer-init"));
        assertEquals("http://shop.example/", CloudInit.getHost());
        assertEquals("buyer-init", CloudInit.getClient().getClientId());

        // An empty app key leaves the chat service uninitialized, so opening the client fails and
        // the plug-in answers with an "error:" message.
        assertTrue(initChat("buyer-refused", "").contains("F09 chat_plugin2 serror:AVOSCloud is not initialized"));
    }

    @Test
    public void startChatOpensTheChatScreenForTheProduct() throws Exception {
        initChat("buyer-start");
        // Needs the client opened by initChat; the other member's id and the product id come back
        // as ChatRoomActivity extras.
        assertEquals("25 S01 chat_plugin2 ssuccess", page.exec("startChat", "[\"seller-start\",\"1\"]"));
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("seller-start", started.getStringExtra(ChatRoomActivity.OTHER_ID));
        assertEquals("1", started.getStringExtra(ChatRoomActivity.PRODUCT_ID));

        // Without the product id argument the action fails.
        assertTrue(page.exec("startChat", "[\"seller-start\"]").contains("F09 chat_plugin3 serror:"));
    }

    @Test
    public void openChatListStartsTheListAndAnswers() throws Exception {
        // Works without initChat.
        assertEquals("25 S01 chat_plugin1 ssuccess", page.exec("openChatList", "[\"buyer-list\"]"));
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("buyer-list", started.getStringExtra("user_id"));

        assertTrue(page.exec("openChatList", "[]").contains("F09 chat_plugin2 serror: "));
    }

    @Test
    public void arrivingMessageFiresThePageEventOnceHoweverOftenRegistered() throws Exception {
        initChat("buyer-receive");
        // The first poll drains what both registrations queued, so the next poll holds only what
        // the arriving message causes.
        assertTrue(page.exec("registReceiver", "[]").contains("sregisterReceiver success"));
        page.exec("registReceiver", "[]");
        page.poll();

        Peer.reply("seller-receive", "buyer-receive", "still available");
        // Splitting with limit -1 keeps trailing pieces, so pieces minus one counts the events:
        // exactly 1.
        assertEquals(1, page.poll().split("new Event\\('onMessageReceived'\\)", -1).length - 1);
        assertEquals("接收到聊天消息:", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendBroadcastFiresThePageEvent() throws Exception {
        page.exec("registReceiver", "[]");
        assertTrue(page.exec("sendBroadcast", "[]").contains("ssendBroadcast success"));
        // The main looper is paused, so it runs for about 50 ms before the poll.
        Screens.idleFor(50);
        assertTrue(page.poll().contains("document.dispatchEvent(eve);"));
    }

    @Test
    public void closeAnswersSuccessThenFailure() throws Exception {
        initChat("buyer-close");
        // initChat took chat_plugin1; the first close succeeds, and the second finds the client
        // already closed and fails.
        assertTrue(page.exec("close", "[]").contains("S01 chat_plugin2 s关闭成功"));
        assertTrue(page.exec("close", "[]").contains("F09 chat_plugin3 s关闭失败"));
    }

    @Test
    public void unknownActionIsInvalid() throws Exception {
        // F with status 7 is Cordova's invalid-action result.
        assertEquals("32 F07 chat_plugin1 sInvalid action", page.exec("logout", "[]"));
    }
}
