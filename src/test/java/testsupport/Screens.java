package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.avoscloud.leanchatconversation.util.CloudInit;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import shopstub.ShopServer;

/** Waiting for the network under Robolectric's paused main looper, the shop stand-in, and what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (10 s at most). Instant, as Robolectric fakes System's clock. */
    public static void waitFor(BooleanSupplier condition) {
        Instant end = Instant.now().plusSeconds(10);
        while (!condition.getAsBoolean()) {
            if (Instant.now().isAfter(end)) {
                throw new AssertionError("timed out");
            }
            idleFor(10);
        }
    }

    /** Runs the main looper, its clock included, for about the given time. */
    public static void idleFor(long millis) {
        Instant end = Instant.now().plusMillis(millis);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (Instant.now().isBefore(end));
    }

    /** Starts the shop stand-in; the fixed shop hosts of SingleProduct reach it through the JVM's proxy setting. */
    public static ShopServer startShop() throws IOException {
        ShopServer shop = new ShopServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(shop.getPort()));
        return shop;
    }

    /** Opens userId's chat client with the shop stand-in as the shop host, as the plug-in's initChat does. */
    public static void openChatClient(String userId, ShopServer shop) {
        CloudInit.initCloud(RuntimeEnvironment.getApplication(), null, userId, "token", shop.getUrl(), "appId", "appKey",
                new CloudInit.OnClientOpen() {
                    @Override
                    public void onClientOpened() {
                    }

                    @Override
                    public void onFailed(String msg) {
                        throw new AssertionError(msg);
                    }
                });
    }

    /** The texts of the visible views, in layout order, list rows included, joined by " | ". */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.findViewById(android.R.id.content), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText().toString().trim());
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
