/*
 * Cordova plugin that maps JavaScript action names to chat operations: starting the cloud chat
 * client, opening the message list activity, starting a conversation, logging out, and a broadcast
 * path. That path turns a "com.chat.receiveMessage" broadcast into an 'onMessageReceived' DOM
 * event in the web view. execute picks the operation by action string and returns true once it has
 * taken an action. initChat and close answer the JavaScript caller asynchronously from CloudInit
 * callbacks, while the other actions answer before returning.
 */
package prirotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.avoscloud.leanchatconversation.activity.MessageActivity;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.dalrirel.network.UtilVolley;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class chat_plugin extends CordovaPlugin
{

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
    {
        // Test action that echoes the first argument back to JavaScript.
        if (action.equals("coolMethod"))
        {
            String message = args.getString(0);
            this.coolMethod(message, callbackContext);
            return true;
        }
        else
        {
            if (action.equals("startChat"))
            {
                try
                {
                    String anotherId = args.getString(0);
                    String productId = args.getString(1);

                    startChat(anotherId, productId, callbackContext);
                    // startChat never touches the callback, so this success only means
                    // connectToChatServer returned without throwing.
                    callbackContext.success("success");
                }
                catch (Exception e)
                {
                    // A missing argument raises JSONException, which is caught here and sent back
                    // as an error rather than thrown out of execute.
                    callbackContext.error("error:" + e.getMessage());
                }
                return true;
            }
            else if (action.equals("sendBroadcast"))
            {
                sendBroadcast();
                // Success only confirms that the broadcast was sent. The page receives an event
                // only if registReceiver ran first.
                callbackContext.success("sendBroadcast success");
                return true;
            } else if(action.equals("registReceiver"))
            {
                // The receiver is registered once, however often this action is called, and
                // unregistered when the activity is destroyed.
                registReceiver();
                callbackContext.success("registerReceiver success");
                return true;
            }
            else if (action.equals("initChat"))
            {
                // These reads are outside any try block, so a missing argument throws
                // JSONException out of execute instead of reaching the callback.
                final String userId = args.getString(0);
                final String token = args.getString(1);
                final String website = args.getString(2);
                final String avosId = args.getString(3);
                final String avoKey = args.getString(4);
                // Nothing is reported here; initChat answers through the callback once CloudInit
                // opens the client or fails.
                initChat(userId, token, website, avosId, avoKey, callbackContext);
                return true;
            }
            else if (action.equals("openChatList")){

                try
                {
                    final String userId = args.getString(0);
                    openChatList(userId);
                    callbackContext.success("success");
                }
                catch (Exception e)
                {
                   callbackContext.error("error: " + e.getMessage());
                }
                return true;
            }
            else if(action.equals("close"))
            {
                try
                {
                    close(callbackContext);
                }
                catch (Exception e)
                {
                    callbackContext.error("error:" + e.getMessage());
                }
                return true;
            }
        }
        // Returning false tells Cordova that the action is not handled by this plugin.
        return false;
    }

    private void coolMethod(String message, CallbackContext callbackContext)
    {
        // Null or empty text goes to the error callback, so "coolMethod" with "" fails.
        if (message != null && message.length() > 0)
        {
            callbackContext.success(message);
        }
        else
        {
            callbackContext.error("Expected one non-empty string argument.");
        }
    }

    //接收聊天消息广播

    public class CloseReceiver extends BroadcastReceiver {
        /**
         * registReceiver and sendBroadcast use the same action as a literal string, so all three
         * values must stay identical for the broadcast to arrive.
         */
        public static final String ACTION = "com.chat.receiveMessage";
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context,"接收到聊天消息:" ,Toast.LENGTH_SHORT) .show();
            // Being an inner class, the receiver can reach the plugin's web view through
            // fireEvent.
            fireEvent();
        }
    }

    /**
     * Null means the receiver is not registered; registReceiver relies on this to register only
     * once.
     */
    private CloseReceiver mCloseReceiver;

    private void registReceiver(){
        if (mCloseReceiver != null) return;
        mCloseReceiver = new CloseReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.chat.receiveMessage");
        cordova.getActivity().registerReceiver(mCloseReceiver, filter);
    }

    @Override
    public void onDestroy() {
        if (mCloseReceiver != null) cordova.getActivity().unregisterReceiver(mCloseReceiver);
    }

    private void sendBroadcast(){

        Intent intent = new Intent();
        intent.setAction("com.chat.receiveMessage");
        // CloseReceiver never reads the "msg" extra; the page only gets the bare event.
        intent.putExtra("msg", "接收动态注册广播成功！");
        cordova.getActivity().sendBroadcast(intent);
    }

    private void fireEvent(){
        // Dispatches a plain Event on document, so page code listens with
        // document.addEventListener('onMessageReceived', ...).
        webView.sendJavascript("var eve = new Event('onMessageReceived');document.dispatchEvent(eve);");
    }

    /**
     * 开启聊天服务
     * @param userId
     * @param token
     */
    private void initChat(final String userId,final String token,final String host,final String appId,final String appKey, final CallbackContext callbackContext){
        try
        {

            // The surrounding try only catches errors raised while posting the Runnable.
            // Exceptions inside run happen later on the UI thread and never reach this catch.
            this.cordova.getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    UtilVolley uVolley = new UtilVolley(cordova.getActivity());

                    CloudInit.initCloud(cordova.getActivity(), uVolley, userId, token, host, appId, appKey, new CloudInit.OnClientOpen()
                    {
                        @Override
                        public void onClientOpened()
                        {
                            // This callback is the only success path for the "initChat" action.
                            callbackContext.success("success");
                        }

                        @Override
                        public void onFailed(String msg)
                        {
                            callbackContext.error("error:" + msg);
                        }
                    });
                }

            });

        }
        catch (Exception e)
        {

            callbackContext.error("error:" + e.getMessage());
        }
    }

    /**
     * 打开聊天列表
     * @param userId
     */
    private void openChatList(final String userId){
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The intent is built from the application context but started from the activity,
                // so it needs no new-task flag.
                Context context = cordova.getActivity().getApplicationContext();
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("user_id", userId);
                cordova.getActivity().startActivity(intent);
            }
        });
    }

    /**
     * 退出聊天登录
     */
    private void close(final CallbackContext callbackContext){
        CloudInit.logout(new CloudInit.OnClientClose(){
            @Override
            public void onClosed() {
                callbackContext.success("关闭成功");
            }

            @Override
            public void onFailed(String msg) {
                // The failure message from CloudInit is dropped and a fixed text is returned
                // instead.
                callbackContext.error("关闭失败");
            }
        });
    }

    private void startChat(String otherId, String productId,CallbackContext callbackContext) {
        // callbackContext is unused; execute reports the result of this action.
        CloudInit.connectToChatServer(cordova.getActivity(), otherId
                , productId, false);
    }
}
