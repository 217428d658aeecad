/*
 * Robolectric tests of ProductDetailsActivity and SingleProduct, with product data served by a
 * ShopServer that is shared by the class. Before each test the chat client is opened as "buyer".
 * The details helper builds a fully set-up details screen for a product id. The text and bitmap
 * helpers read single views. Most checks first poll until the asynchronous data and images have
 * arrived.
 */
package com.avoscloud.leanchatconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.avoscloud.leanchatconversation.activity.ProductDetailsActivity;
import com.avoscloud.leanchatconversation.activity.SingleProduct;
import com.avoscloud.leanchatlib.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import shopstub.ShopServer;
import testsupport.Screens;

/** ProductDetailsActivity and SingleProduct on the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    /**
     * One hour in milliseconds, 3,600,000. The int arithmetic fits without overflow before it is
     * widened to long.
     */
    private static final long HOUR = 60 * 60 * 1000;
    private static ShopServer shop;

    @BeforeClass
    public static void startShop() throws Exception {
        shop = Screens.startShop();
    }

    @AfterClass
    public static void stopShop() {
        shop.stop();
    }

    @Before
    public void openChat() {
        Screens.openChatClient("buyer", shop);
    }

    private static ProductDetailsActivity details(int productId) {
        return Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra(ProductDetailsActivity.P_PRODUCT_ID, productId)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns true only for a BitmapDrawable that has an actual bitmap. A null drawable, or a
     * drawable of any other type, counts as not loaded.
     */
    private static boolean bitmap(Activity activity, int id) {
        Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null;
    }

    @Test
    public void detailsFillEveryViewFromTheShop() {
        final ProductDetailsActivity activity = details(1);
        // Waits until the content is shown and both images have loaded, because the data and the
        // images arrive separately.
        Screens.waitFor(() -> activity.findViewById(R.id.m_scrollview).getVisibility() == View.VISIBLE
                && bitmap(activity, R.id.product_bigimage) && bitmap(activity, R.id.country_icon));
        assertEquals(View.GONE, activity.findViewById(R.id.mprogressbar).getVisibility());
        // option types [Color, Size, Color]: the last Color stays; values in first-seen order
        assertEquals("抹茶茶具套装 | ¥2,680.00 | 12W+ | Japan·Kyoto | Japan | 2026-12-10"
                + " | Size | Large；Small； | Color | Red；Blue； | Hand-made tea set from Kyoto.", Screens.text(activity));
        // The image grid's adapter holds three items for product 1.
        assertEquals(3, ((GridView) activity.findViewById(R.id.img_gridview)).getAdapter().getCount());

        activity.findViewById(R.id.close_details).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsOfAProductWithOneImageAndNoCountry() {
        final ProductDetailsActivity activity = details(2);
        Screens.waitFor(() -> activity.findViewById(R.id.m_scrollview).getVisibility() == View.VISIBLE);
        assertEquals("Canvas Tote | ¥99.00 | 15K+", Screens.text(activity));
        // Product 2 has one image, and its grid gets no adapter at all.
        assertNull(((GridView) activity.findViewById(R.id.img_gridview)).getAdapter());
    }

    @Test
    public void unknownProductEndsTheProgressBarWithAMessage() {
        final ProductDetailsActivity activity = details(99);
        Screens.waitFor(() -> activity.findViewById(R.id.mprogressbar).getVisibility() == View.GONE);
        // An HTTP 404 from the shop hides the progress bar, keeps the content hidden and shows a
        // toast that includes the status.
        assertEquals("请求失败：HTTP 404", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.m_scrollview).getVisibility());
    }

    @Test
    public void followerCountsShortenToThousandsAndTenThousands() throws Exception {
        // getFollower is private, so it is invoked by reflection on an activity that was built but
        // never created.
        Method getFollower = ProductDetailsActivity.class.getDeclaredMethod("getFollower", int.class);
        getFollower.setAccessible(true);
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class).get();
        // The expected cases are: 990001 gives "99W+" with a remainder mark, 110000 gives exactly
        // "11W", 105000 gives "105K", and 10500 stays as plain digits.
        assertEquals("99W+", getFollower.invoke(activity, 990001));
        assertEquals("11W", getFollower.invoke(activity, 110000));
        assertEquals("105K", getFollower.invoke(activity, 105000));
        assertEquals("10500", getFollower.invoke(activity, 10500));
    }

    @Test
    public void updateTimeIsRelativeWithinADayThenOneDayThenADate() {
        long now = System.currentTimeMillis();
        // Three hours back is still within a day, so the check only requires the relative text to
        // contain 3. Thirty hours gives the fixed one-day text. Seventy-two hours falls back to a
        // yyyy-MM-dd date in the default time zone.
        assertTrue(ProductDetailsActivity.millisecsToDateString(now - 3 * HOUR).contains("3"));
        assertEquals("一天前", ProductDetailsActivity.millisecsToDateString(now - 30 * HOUR));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now - 72 * HOUR)),
                ProductDetailsActivity.millisecsToDateString(now - 72 * HOUR));
    }

    @Test
    public void singleProductHeaderComesFromTheShopThroughTheProxy() {
        final SingleProduct activity = Robolectric.buildActivity(SingleProduct.class,
                new Intent().putExtra("product_id", 1).putExtra("message_id", 7)).setup().get();
        // The WebView is expected to load the touch product page built from product_id 1.
        assertEquals("http://touch.shop.example/products/1",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        Screens.waitFor(() -> bitmap(activity, R.id.product_image));
        assertEquals("抹茶茶具套装", text(activity, R.id.product_name));
        // The header shows the price as plain digits, with no currency formatting.
        assertEquals("2480", text(activity, R.id.product_price));

        // The action_settings item is reported as handled but does not finish the activity; the
        // home item finishes it.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertTrue(!activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
