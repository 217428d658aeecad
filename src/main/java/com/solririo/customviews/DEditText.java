/*
 * A RelativeLayout that inflates the d_edit_text layout into itself, so that layout's views become
 * its children. Both constructors do the same inflation; the second also hands the layout
 * attributes to the superclass.
 */
package com.solririo.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalrirel.dalrirel_util_library.R;

/**
 * An edit box whose text field, d_edit_text, comes from its layout.
 */
public class DEditText extends RelativeLayout {
    public DEditText(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.d_edit_text, this);
    }

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.d_edit_text, this);
    }
}
