/*
 * Displays one product: onCreate reads the id from the launching intent, sizes the header image to
 * half the screen, and requests the product from the host's products endpoint. On success,
 * setDatas fills the name, price, origin, description, availability time, follower count, option
 * types and image grid, and loads the first master image and the country flag through the shared
 * image loader. millisecsToDateString turns the availability time into relative text, and
 * getFollower shortens large follower counts. ImageHelper.initImageCache is called in onCreate
 * before any of these image loads.
 */
package com.avoscloud.leanchatconversation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.avoscloud.leanchatconversation.adapter.ProductDetailsAdapter;
import com.avoscloud.leanchatconversation.adapter.ProductDetailsTypesAdapter;
import com.avoscloud.leanchatconversation.bean.Images;
import com.avoscloud.leanchatconversation.bean.Product;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.avoscloud.leanchatconversation.util.ImageHelper;
import com.avoscloud.leanchatconversation.util.Model;
import com.avoscloud.leanchatlib.R;
import com.dalrirel.interfaces.IModelResponse;
import com.dalrirel.network.VolleyParams;
import com.dalrirel.utils.Log;
import com.dalrirel.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Shows one product fetched by the id in the intent. The progress bar stays until setDatas fills
 * the views and then swaps it for the scroll view, or until a failed request hides it with a toast.
 */
public class ProductDetailsActivity extends Activity {
    /**
     * Intent extra key for the product id; MyChatMessageAdapter writes it and onCreate reads it
     * with a default of 0.
     */
    public static String P_PRODUCT_ID = "product_id";
    private static final String TAG = "ProductDetailsActivity";

    private ImageView backBtn;
    private ImageView bigImage;
    private TextView productText;
    private TextView productPrice;
    private TextView likeCount;
    private TextView country;
    private TextView description;
    private TextView updateTime;
    private ImageView countryIcon;
    private TextView productPlace;

    private GridView gridView;
    private ListView listView;
    private ProgressBar progressBar;
    private ScrollView scrollView;

    private int product_id;

    /**
     * Display size in pixels, read once in onCreate; only the header image layout uses it.
     */
    int height;
    int width;

    /**
     * Shared by every instance; millisecsToDateString uses it only for gaps under one day.
     */
    private static PrettyTime prettyTime = new PrettyTime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActionBar returns null when the theme has no action bar, so the hide is guarded.
        if (null != getActionBar()) getActionBar().hide();
        // Sets up the cache behind ImageHelper.getImageLoader, which setDatas uses later in the
        // success callback.
        ImageHelper.initImageCache(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();

        setContentView(R.layout.activity_productdetails);

        Intent intent = getIntent();
        // A missing extra yields 0, so the request below then targets api/products/0.
        product_id = intent.getIntExtra(P_PRODUCT_ID, 0);
        Log.d(TAG, "productId = " + product_id);
        backBtn = (ImageView) findViewById(R.id.close_details);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailsActivity.this.finish();
            }
        });
        bigImage = (ImageView) findViewById(R.id.product_bigimage);
        // Full width by half height, e.g. a 1080x1920 display gives the header image 1080x960.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height / 2);
        bigImage.setLayoutParams(lp);
        countryIcon = (ImageView) findViewById(R.id.country_icon);
        productText = (TextView) findViewById(R.id.product_name);
        productPrice = (TextView) findViewById(R.id.product_price);
        likeCount = (TextView) findViewById(R.id.like_count);
        country = (TextView) findViewById(R.id.country);
        updateTime = (TextView) findViewById(R.id.update_time);
        description = (TextView) findViewById(R.id.description);
        listView = (ListView) findViewById(R.id.types_id);
        productPlace=(TextView) findViewById(R.id.product_place);

        scrollView=(ScrollView)findViewById(R.id.m_scrollview);
        progressBar=(ProgressBar)findViewById(R.id.mprogressbar);

        gridView = (GridView) findViewById(R.id.img_gridview);
        // A transparent selector means tapping a thumbnail draws no highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        VolleyParams params = new VolleyParams();
        // The only query parameter sent with the product request.
        params.put("show_unavailable", "1");

        Model model = new Model(this);
        model.get(CloudInit.getHost() + "api/products/"+ product_id, params, new IModelResponse<Product>() {
            @Override
            public void onSuccess(Product model, ArrayList<Product> models) {
                Log.d(TAG, "Master = " + model.getMaster().getName());
                setDatas(model);
            }

            @Override
            public void onError(String error) {
                // The progress bar goes and the user is told; the scroll view stays hidden.
                Log.d(TAG, "请求失败：" + error);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ProductDetailsActivity.this, "请求失败：" + error, Toast.LENGTH_SHORT).show();
            }
        }, Product.class);
    }

    /**
     * Runs from the request's success callback. Each text view is written here, and only at the
     * end does the scroll view replace the progress bar. Image loads finish later on their own;
     * their errors are ignored and leave the image view empty.
     */
    private void setDatas(Product product) {
        if (product.getMaster().getImages().size() > 0) {
            ImageHelper.getImageLoader().get(ImageHelper.getFullUrl(product.getMaster().getImages().get(0).getLarge_url()), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                    bigImage.setImageBitmap(imageContainer.getBitmap());
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
            // The grid is considered only when the master has images; setDataToAdapter further
            // needs at least two.
            setDataToAdapter(product.getMaster().getImages());
        }
        if (product.getCountry() != null ) {
            // Shown as country name, a middle dot, then the city.
            country.setText(product.getCountry().getName()+ "·" + product.getCity());
            ImageHelper.getImageLoader().get(ImageHelper.getFullUrl(product.getCountry().getCountry_flag()), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                    countryIcon.setImageBitmap(imageContainer.getBitmap());
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
            productPlace.setText(product.getCountry().getName());
        }
        productText.setText(product.getName());
        if (product.getDescription() != null)
            description.setText(Html.fromHtml(product.getDescription()));
        productPrice.setText(product.getDisplay_price());
        // Util.parseDateFromString turns the raw available_on value into text that this pattern
        // parses. A parse failure is caught and printed and leaves updateTime unchanged. The try
        // covers only the date, so the steps after it still run.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (product.getAvailable_on()==null){
                updateTime.setText("");
            } else {
                long t = sdf.parse(Util.parseDateFromString(product.getAvailable_on())).getTime();
                updateTime.setText(millisecsToDateString(t));
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        // Follower counts are abbreviated by getFollower, e.g. 25001 becomes "25K+".
        likeCount.setText(getFollower(product.getFollowers()));

        // The adapter constructor removes duplicate option type names from the product's own list
        // in place.
        ProductDetailsTypesAdapter adapter = new ProductDetailsTypesAdapter(ProductDetailsActivity.this, product.getOption_types(), product.getVariants());
        listView.setAdapter(adapter);

        // The only place the content becomes visible; onError hides the bar without showing it.
        progressBar.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * With a single image, that image appears only as the header and the grid gets no adapter.
     */
    private void setDataToAdapter(List<Images> list) {
        if (list.size() > 1){
            gridView.setAdapter(new ProductDetailsAdapter(ProductDetailsActivity.this, list));
        }
    }

    /**
     * Gap under 24 hours uses PrettyTime. A gap strictly between 24 and 48 hours gives the fixed
     * "one day ago" text. Anything else, including exactly 24 hours, gives yyyy-MM-dd. For
     * example, 30 hours ago gives the fixed text and 3 days ago gives the date. The bounds stay
     * within int range (2 days is 172,800,000 ms), and a future time gives a negative gap, which
     * PrettyTime formats.
     */
    public static String millisecsToDateString(long millisecs) {
        Long timeGap = System.currentTimeMillis() - millisecs;
        String timeString = "";
        if (timeGap < 24 * 60 * 60 * 1000) {
            timeString = prettyTime.format(new Date(millisecs));
        } else {
            if (timeGap > 24 * 60 * 60 * 1000 && timeGap < 2 * 24 * 60 * 60 * 1000) {
                timeString = "一天前";
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                timeString = format.format(new Date(millisecs));
            }
        }

        return timeString;
    }

    // Shortens large follower counts to "W" (ten thousands) or "K" (thousands)
    private String getFollower(int follow){
        String count = "";
        // The W branch needs at least 110000, e.g. 123456 gives "12W+", 990000 gives "99W" and
        // anything above gives "99W+". Otherwise K needs at least 11000: 25000 gives "25K", 105000
        // gives "105K" and 10999 stays "10999".
        if (follow / 10000 > 10)
            count = follow > 990000 ? "99W+" : (follow / 10000 + "W" + ((follow % 10000 > 0) ? "+" : ""));
        else count = follow / 1000 > 10 ? (follow / 1000 + "K" + ((follow % 1000 > 0) ? "+" : "")) : (follow + "");
        return count;
    }

}
