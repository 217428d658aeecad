package com.avoscloud.leanchatlib.utils;

import android.os.Environment;

import java.io.File;

public class PathUtils {

    /** Where a chat message's file (e.g. a product image) is kept, by message id. */
    public static String getChatFilePath(String id) {
        return new File(new File(Environment.getExternalStorageDirectory(), "leanchat/files"), id).getAbsolutePath();
    }
}
