package com.avoscloud.leanchatlib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.avoscloud.leanchatconversation.util.ImageHelper;
import com.dalrirel.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {

    /**
     * Shows the image kept at path; without one, fetches url, shows it and keeps it at path. A null url
     * shows nothing. The view is tagged with path, and a fetched image is shown only while the tag is
     * still path (a list row may show another message by then).
     */
    public static void displayImageCacheElseNetwork(final ImageView imageView, final String path, String url) {
        final File file = new File(path);
        imageView.setTag(path);
        if (file.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            return;
        }
        if (url == null) {
            return;
        }
        ImageHelper.initImageCache(imageView.getContext());
        ImageHelper.getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                Bitmap bitmap = imageContainer.getBitmap();
                if (bitmap == null) {
                    return;
                }
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    Log.d("PhotoUtils", "not kept: " + e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("PhotoUtils", "not loaded: " + volleyError);
            }
        });
    }
}
