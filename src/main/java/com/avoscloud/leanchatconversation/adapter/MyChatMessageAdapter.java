/*
 * Extends the chat message adapter to draw product messages. Each row wraps its message as a
 * ProductMessage, shows the product name, display price and first large master image, and opens
 * ProductDetailsActivity when tapped. When the message has no product yet, the product is fetched
 * by id and stored on the message, so later binds skip the request. The image view's tag ties each
 * late result to the message the row currently shows.
 */
package com.avoscloud.leanchatconversation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMReservedMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.ProductMessage;
import com.avoscloud.leanchatconversation.activity.ProductDetailsActivity;
import com.avoscloud.leanchatconversation.bean.Images;
import com.avoscloud.leanchatconversation.bean.Product;
import com.avoscloud.leanchatconversation.util.CloudInit;
import com.avoscloud.leanchatconversation.util.Model;
import com.avoscloud.leanchatlib.adapter.ChatMessageAdapter;
import com.avoscloud.leanchatlib.controller.MessageHelper;
import com.avoscloud.leanchatlib.model.ConversationType;
import com.avoscloud.leanchatlib.utils.PhotoUtils;
import com.dalrirel.interfaces.IModelResponse;
import com.dalrirel.utils.Log;

import java.util.ArrayList;

public class MyChatMessageAdapter extends ChatMessageAdapter {

    public MyChatMessageAdapter(Context context, ConversationType type, String conversationId) {
        super(context, type, conversationId);
        Log.d("MyChatMessageAdapter", "otherId = " + conversationId);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    /**
     * The row views come from the base class. Here priceText receives the product name and
     * infoText the display price.
     */
    @Override
    protected void onGetViewHandleOtherType(AVIMReservedMessageType messageType, AVIMTypedMessage msg,
                                            ImageView product, TextView priceText, TextView infoText, View convertView ) {
        super.onGetViewHandleOtherType(messageType, msg, product, priceText, infoText, convertView);
        // The cast requires the message to be an AVIMTextMessage; any other type throws
        // ClassCastException.
        final ProductMessage productMessage = new ProductMessage((AVIMTextMessage)msg);

        // Clears the image so a recycled row never shows the previous product while the new one
        // loads, and tags the row with this message's image path, so that a late answer for the
        // message the row showed before is not written into it.
        product.setImageDrawable(null);
        product.setTag(MessageHelper.getFilePath(productMessage));

        if (productMessage.getProduct() != null) {
            String imageUrl = null;
            Product p = productMessage.getProduct();
            priceText.setText(p.getName());
            infoText.setText(p.getDisplay_price());
            if (p.getMaster().getImages().size() > 0)
                imageUrl = CloudInit.getHost() + p.getMaster().getImages().get(0).getLarge_url();
            PhotoUtils.displayImageCacheElseNetwork(product,
                    MessageHelper.getFilePath(productMessage),
                    imageUrl);
        } else {
            Model model = new Model(context);
            model.get(CloudInit.getHost() + "api/products/" + productMessage.getProductId(), null, new IModelResponse<Product>() {
                @Override
                public void onSuccess(Product info, ArrayList<Product> list) {
                    // Stored before the tag check, so a result that arrives after the row moved on
                    // still saves a request on this message's next bind.
                    productMessage.setProduct(info);
                    if (!MessageHelper.getFilePath(productMessage).equals(product.getTag()))
                        return;
                    String imageUrl = null;
                    if (info.getMaster().getImages().size() > 0)
                        imageUrl = CloudInit.getHost() + info.getMaster().getImages().get(0).getLarge_url();
                    PhotoUtils.displayImageCacheElseNetwork(product,
                            MessageHelper.getFilePath(productMessage), imageUrl);
                    priceText.setText(info.getName());
                    infoText.setText(info.getDisplay_price());
                }

                @Override
                public void onError(String error) {
                    // Failures are only logged; the row keeps its cleared image and whatever text
                    // the base call set.
                    Log.d("MyChatMessageAdapter", "请求失败：" + error);
                }
            }, Product.class);
        }
        // The listener is replaced on every bind, so a recycled row opens the product of the
        // message it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra(ProductDetailsActivity.P_PRODUCT_ID, productMessage.getProductId());
                intent.putExtra("message_id", productMessage.getMessageId());
                context.startActivity(intent);
            }
        });
    }
}
