/*
 * Plays a page's calls to the chat plug-in through the Cordova bridge that a Page set up from
 * MainActivity, and prints each answer. The calls run in order: initChat with the shop's URL comes
 * before startChat, and registReceiver comes before the seller's reply. The screen helper builds
 * whichever activity the last call started, and show prints its joined text. pageReceives lets
 * queued callbacks run before it prints the JavaScript the page was sent.
 */
package prirotix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.avoscloud.leanchatlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;
import testsupport.Page;
import testsupport.Peer;
import testsupport.Screens;

/**
 * The start example: MainActivity boots Cordova, and a page calls the chat plug-in through Cordova's
 * bridge, with the shop and chat stand-ins from stubs/. Prints each answer, the JavaScript the page
 * receives and what each opened screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPluginExample {
    private Page page;

    private void call(String action, String args) throws Exception {
        // Prints the call as the page would write it, followed by the value page.exec returns.
        System.out.println("cordova.exec(\"chat_plugin\", \"" + action + "\", " + args + ") -> " + page.exec(action, args));
    }

    private void pageReceives() throws Exception {
        // Idles for 100 ms so that posted callbacks reach the page before it is polled.
        Screens.idleFor(100);
        System.out.println("  page receives: " + page.poll());
    }

    /** The screen the last call started, as Android would start it. */
    private Activity screen() throws Exception {
        // Robolectric records a started activity without launching it, so the class is resolved
        // from the recorded Intent and built with that Intent.
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private static void show(Activity activity) {
        System.out.println("  screen " + activity.getClass().getSimpleName() + ": " + Screens.text(activity));
    }

    @Test
    public void playThePage() throws Exception {
        ShopServer shop = Screens.startShop();
        page = new Page();
        System.out.println("MainActivity loaded " + shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl()
                + ", plug-in " + page.webView.getPluginManager().getPlugin("chat_plugin").getClass().getName());

        call("coolMethod", "[\"hello\"]");
        // The arguments are the user id, a token, the shop's URL, an app id and an app key.
        call("initChat", "[\"buyer\",\"token\",\"" + shop.getUrl() + "\",\"appId\",\"appKey\"]");
        call("startChat", "[\"seller\",\"1\"]");
        final Activity chat = screen();
        final ListView messages = (ListView) chat.findViewById(R.id.messageListView);
        // Waits until the first list row exists and its price_text is filled, which shows the
        // product has arrived.
        Screens.waitFor(() -> messages.getChildCount() > 0
                && ((TextView) messages.getChildAt(0).findViewById(R.id.price_text)).length() > 0);
        show(chat);

        // The receiver is registered before the reply, so the incoming message reaches the page
        // and the toast printed below.
        call("registReceiver", "[]");
        System.out.println("seller replies \"Yes, it ships tomorrow.\"");
        Peer.reply("seller", "buyer", "Yes, it ships tomorrow.");
        pageReceives();
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        show(chat);

        call("sendBroadcast", "[]");
        pageReceives();
        call("openChatList", "[\"buyer\"]");
        show(screen());
        call("close", "[]");
        call("close", "[]");
        call("logout", "[]");
        shop.stop();
    }
}
