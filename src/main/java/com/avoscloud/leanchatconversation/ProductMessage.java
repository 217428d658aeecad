package com.avoscloud.leanchatconversation;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatconversation.bean.Product;

import java.util.HashMap;
import java.util.Map;

/**
 * A chat text message whose attrs carry a product id. The fetched product is kept per message id, so
 * every later ProductMessage of the same message sees it.
 */
public class ProductMessage {
    public static final String PRODUCT_ID = "product_id";

    private static final Map<String, Product> products = new HashMap<>();

    private final AVIMTextMessage message;

    public ProductMessage(AVIMTextMessage message) {
        this.message = message;
    }

    public Product getProduct() {
        return products.get(message.getMessageId());
    }

    public void setProduct(Product product) {
        products.put(message.getMessageId(), product);
    }

    public int getProductId() {
        return Integer.parseInt(String.valueOf(message.getAttrs().get(PRODUCT_ID)));
    }

    public String getMessageId() {
        return message.getMessageId();
    }
}
