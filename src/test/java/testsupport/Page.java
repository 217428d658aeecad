package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dalrirel.OverseasSales.MainActivity;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaBridge;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.ExposedJsApi;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.robolectric.Robolectric;

/**
 * The page's part: boots MainActivity, makes cordova.js's bridge handshake (polling mode) and calls
 * cordova.exec(ok, fail, "chat_plugin", action, args) as _cordovaNative.exec does.
 */
public class Page {
    public final MainActivity activity;
    public final CordovaWebView webView;
    private final ExposedJsApi js;
    private final int secret;
    private int callbackId;

    public Page() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (CordovaWebView) field(CordovaActivity.class, activity, "appView");
        CordovaBridge bridge = (CordovaBridge) field(SystemWebViewEngine.class, webView.getEngine(), "bridge");
        secret = Integer.parseInt(bridge.promptOnJsPrompt("https://localhost/index.html", "", "gap_init:0"));
        js = (ExposedJsApi) shadowOf((WebView) webView.getView()).getJavascriptInterface("_cordovaNative");
    }

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** What the bridge hands the page at once: the encoded answers queued so far ("" for none). */
    public String exec(String action, String jsonArgs) throws Exception {
        return orEmpty(js.exec(secret, "chat_plugin", action, "chat_plugin" + (++callbackId), jsonArgs));
    }

    /** What the page's poll receives: answers and JavaScript queued since. */
    public String poll() throws Exception {
        return orEmpty(js.retrieveJsMessages(secret, false));
    }

    private static String orEmpty(String messages) {
        return messages == null ? "" : messages;
    }
}
