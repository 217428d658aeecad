/*
 * Backs a grid with the given Images list, one cell per entry. Each cell's ImageView is filled by
 * the shared Volley ImageLoader from ImageHelper, using large_url made absolute against the shop
 * host. ImageHelper.initImageCache must have run before the first getView, since getImageLoader
 * returns a static field that is null until then.
 */
package com.avoscloud.leanchatconversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.avoscloud.leanchatconversation.bean.Images;
import com.avoscloud.leanchatconversation.util.ImageHelper;
import com.avoscloud.leanchatlib.R;

import java.util.List;

/**
 * One grid cell per product image, loaded from its large URL.
 */
public class ProductDetailsAdapter extends BaseAdapter {
    private final Context context;
    private final List<Images> images;

    public ProductDetailsAdapter(Context context, List<Images> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.product_details_image_item, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image_item_id);
        // With 0 for both resources no placeholder or error image is set, so a recycled cell keeps
        // its old picture until the new one loads.
        ImageHelper.getImageLoader().get(ImageHelper.getFullUrl(images.get(position).getLarge_url()),
                ImageLoader.getImageListener(imageView, 0, 0));
        return convertView;
    }
}
