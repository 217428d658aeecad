/*
 * Gives a product message's file path, keyed by its message id through PathUtils.
 */
package com.avoscloud.leanchatlib.controller;

import com.avoscloud.leanchatconversation.ProductMessage;
import com.avoscloud.leanchatlib.utils.PathUtils;

public class MessageHelper {

    public static String getFilePath(ProductMessage message) {
        return PathUtils.getChatFilePath(message.getMessageId());
    }
}
