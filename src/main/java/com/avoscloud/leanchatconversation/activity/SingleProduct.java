/*
 * Shows a product two ways at once. loadProduct fetches a JSON summary by id and fills the
 * picture, name and discount value. A WebView loads the product's touch page with the same id. The
 * picture is shown through PhotoUtils, keyed by the chat file path for the message id from the
 * intent. The action bar title follows the web page title, and the up button finishes the
 * activity.
 */
package com.avoscloud.leanchatconversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.avoscloud.leanchatlib.R;
import com.avoscloud.leanchatlib.utils.PathUtils;
import com.avoscloud.leanchatlib.utils.PhotoUtils;
import com.dalrirel.network.UtilVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleProduct extends Activity {

    private TextView mProductName;
    private TextView mProductPrice;
    private ImageView mProductImage;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_product);

        mProductImage = (ImageView) findViewById(R.id.product_image);
        mProductName = (TextView) findViewById(R.id.product_name);
        mProductPrice = (TextView) findViewById(R.id.product_price);
        mWebView = (WebView) findViewById(R.id.webview);

        Intent intent = getIntent();
        // Both extras default to 0 when absent.
        int productId = intent.getIntExtra("product_id", 0);
        int messageId = intent.getIntExtra("message_id", 0);
        loadProduct(productId, messageId);

        initWebView(mWebView);
        // initWebView runs first, so its settings and clients already apply to this first load.
        mWebView.loadUrl("http://touch.shop.example/products/" + productId);

        // The up arrow is handled in onOptionsItemSelected through android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * JavaScript and DOM storage are on, file access is off, and LOAD_NO_CACHE makes each visit
     * fetch from the network. MyClient keeps the title in step with the page.
     */
    private void initWebView(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        mWebView.setWebViewClient(new MyClient());
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    private void loadProduct(int productId, final int messageId) {
        String url = "http://dtouch.shop.example/products.json?ids=" + productId + "&response=summary";
        UtilVolley utilVolley = new UtilVolley(this);
        utilVolley.get(url, new UtilVolley.JsonResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject, JSONArray jsonArray) {
                try {
                    // Only the first element is read, matching the single requested id. An empty
                    // array throws JSONException, which is caught and printed, and the views stay
                    // empty.
                    JSONObject data = jsonArray.getJSONObject(0);

                    String url = "http://dww.shop.example/" + data.getString("major_pic");
                    String name = data.getString("name");
                    // The discount integer is what the price view shows, as plain digits.
                    int value = data.getInt("discount");

                    PhotoUtils.displayImageCacheElseNetwork(mProductImage,
                            PathUtils.getChatFilePath(messageId + ""),
                            url);
                    mProductName.setText(name);
                    mProductPrice.setText(value + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Request errors are ignored, and the header views stay as laid out.
            @Override
            public void onError(VolleyError volleyError) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_product, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action.
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private class MyClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, so in-page navigation also retitles the activity.
            getActionBar().setTitle(view.getTitle());
        }
    }

    private class MyChromeClient extends WebChromeClient {
    }
}
