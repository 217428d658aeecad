package com.solririo.utils;

import android.widget.TextView;

import com.dalrirel.utils.FontHelper;

public class MeasureTextUtil {

    /**
     * Same fonts and indexes as FontHelper.
     */
    public static void setFont(TextView view, int font) {
        FontHelper.getInstance(view.getContext()).applyFont(view, font);
    }
}
