/*
 * Robolectric tests of the chat room screen and the chat list, run against a ShopServer that is
 * shared by the whole class. openChatClient signs the chat client in for a user and returns a bare
 * host Activity. startChat then asks CloudInit.connectToChatServer for a chat and builds the
 * ChatRoomActivity whose Intent the host recorded. The tests cover the product row, a recycled
 * product row, sending and receiving text, and opening a chat from the list.
 */
package com.avoscloud.leanchatconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.activity.ChatRoomActivity;
import com.avoscloud.leanchatconversation.activity.MessageActivity;
import com.avoscloud.leanchatconversation.activity.ProductDetailsActivity;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.avoscloud.leanchatlib.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;
import testsupport.Peer;
import testsupport.Screens;

/** The chat screen that connectToChatServer opens, and the chat list, on the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The server is started once in startShop and stopped in stopShop, so it is shared by every
     * test and must not be stopped inside one.
     */
    private static ShopServer shop;

    @BeforeClass
    public static void startShop() throws Exception {
        shop = Screens.startShop();
    }

    @AfterClass
    public static void stopShop() {
        shop.stop();
    }

    /**
     * Calls Screens.openChatClient with the user id and the shop, then sets up a plain Activity
     * that later calls use as the starting context.
     */
    private Activity openChatClient(String userId) {
        Screens.openChatClient(userId, shop);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Robolectric only records the Intent that connectToChatServer starts. The Intent is read back
     * from the host's shadow and used to build ChatRoomActivity through its full lifecycle setup.
     */
    private ChatRoomActivity startChat(Activity host, String otherId, String productId) {
        CloudInit.connectToChatServer(host, otherId, productId, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomActivity.class, started).setup().get();
    }

    @Test
    public void productRowShowsTheShopProductAndOpensItsDetails() {
        ChatRoomActivity chat = startChat(openChatClient("buyer-product"), "seller-product", "1");
        ListView list = (ListView) chat.findViewById(R.id.messageListView);
        // With productId "1", the adapter holds exactly one item, which getView(0) renders as the
        // product row.
        assertEquals(1, list.getAdapter().getCount());

        final View row = list.getAdapter().getView(0, null, list);
        // The product image arrives asynchronously, so the test polls until the ImageView has a
        // drawable before it reads the texts.
        Screens.waitFor(() -> ((ImageView) row.findViewById(R.id.product_image)).getDrawable() != null);
        // Going by these assertions, price_text holds the product name and textContent holds the
        // formatted price.
        assertEquals("抹茶茶具套装", ((TextView) row.findViewById(R.id.price_text)).getText().toString());
        assertEquals("¥2,680.00", ((TextView) row.findViewById(R.id.textContent)).getText().toString());
        assertEquals("buyer-product", ((TextView) row.findViewById(R.id.username)).getText().toString());

        // A click on the row starts ProductDetailsActivity with the product id as an int extra; 0
        // is only the default for a missing extra.
        row.performClick();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(ProductDetailsActivity.P_PRODUCT_ID, 0));
    }

    @Test
    public void aRecycledProductRowKeepsItsNewProduct() {
        // created only, so that no layout binds the rows before the test does
        Activity host = openChatClient("buyer-recycle");
        // Both connects go to seller-recycle. The first, for product 2, leaves a product-2 message
        // in the conversation. The second, for product 1, adds a product-1 message. In the second
        // chat the list therefore holds product 2 at position 0 and product 1 at position 1.
        CloudInit.connectToChatServer(host, "seller-recycle", "2", false);
        Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(host).getNextStartedActivity()).create();
        CloudInit.connectToChatServer(host, "seller-recycle", "1", false);
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(host).getNextStartedActivity()).create().get();
        final ListView list = (ListView) chat.findViewById(R.id.messageListView);
        // Position 1 is bound and awaited first, so product 1's data has already arrived before
        // the row is recycled.
        final View first = list.getAdapter().getView(1, null, list);
        Screens.waitFor(() -> ((ImageView) first.findViewById(R.id.product_image)).getDrawable() != null);

        // the row asks for product 2, then shows product 1's message before the answer comes
        final ProductMessage recycled = new ProductMessage((AVIMTextMessage) list.getAdapter().getItem(0));
        // Product 2 has not been fetched yet. When getProduct turns non-null below, the row's
        // request for product 2 has been answered.
        assertNull(recycled.getProduct());
        View row = list.getAdapter().getView(0, null, list);
        // Passing row as convertView rebinds the same view to position 1 while the request for
        // product 2 is still outstanding.
        list.getAdapter().getView(1, row, list);
        Screens.waitFor(() -> recycled.getProduct() != null);
        // The extra idle time lets any late product-2 callback run. The row must still show
        // product 1's name afterwards.
        Screens.idleFor(200);
        assertEquals("抹茶茶具套装", ((TextView) row.findViewById(R.id.price_text)).getText().toString());
    }

    @Test
    public void sentAndArrivingTextAppears() {
        ChatRoomActivity chat = startChat(openChatClient("buyer-text"), "seller-text", null);
        ((EditText) chat.findViewById(R.id.textEdit)).setText("is it new?");
        chat.findViewById(R.id.sendBtn).performClick();
        // Delivers a message from seller-text to buyer-text, as if the other side had replied.
        Peer.reply("seller-text", "buyer-text", "yes, unopened");

        // The joined screen text shows each message after its sender's name, in order, and ends
        // with the send button's label.
        assertEquals("seller-text | buyer-text | is it new? | seller-text | yes, unopened | Send", Screens.text(chat));
        // Sending clears the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.textEdit)).getText().toString());
    }

    @Test
    public void chatListShowsEachChatAndOpensIt() {
        openChatClient("buyer-list");
        // The reply creates the conversation that the chat list then shows as its first row.
        Peer.reply("seller-list", "buyer-list", "welcome");
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("user_id", "buyer-list")).setup().get();
        String shown = Screens.text(list);
        // Only the prefix is checked; the full text is passed as the failure message.
        assertTrue(shown, shown.startsWith("Back | seller-list | welcome | "));

        ListView listView = (ListView) list.findViewById(R.id.message_centre_list);
        // A click on row 0 opens ChatRoomActivity with that conversation's other member in the
        // OTHER_ID extra.
        listView.performItemClick(null, 0, 0);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("seller-list", chat.getStringExtra(ChatRoomActivity.OTHER_ID));

        list.findViewById(R.id.message_list_back).performClick();
        assertTrue(list.isFinishing());
    }
}
