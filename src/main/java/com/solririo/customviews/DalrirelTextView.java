/*
 * A TextView whose typeface comes from an integer font attribute applied through MeasureTextUtil,
 * plus a helper that spaces a card number into groups of four.
 */
package com.solririo.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solririo.utils.MeasureTextUtil;
import com.dalrirel.dalrirel_util_library.R;

public class DalrirelTextView extends TextView {
    public DalrirelTextView(Context context) {
        super(context);
    }

    public DalrirelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DalrirelTextView);
        // When the font attribute is absent, index 0 is passed on.
        int font = a.getInt(R.styleable.DalrirelTextView_DalrirelTextView_font, 0);
        setTypeface(font);
        a.recycle();
    }

    public DalrirelTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

    }

    public void setTypeface(int typeface){
        MeasureTextUtil.setFont(this, typeface);
    }

    public void setBankCardStyle(){
        StringBuffer value=new StringBuffer(getText());
        // Text of 12 characters or fewer is left unchanged. Each index counts spaces already
        // added: 1234567812345678 becomes 1234 5678 1234 5678 (length 19, so no fourth space),
        // while 19 digits get a fourth space at index 19.
        if(value.length()>12){
            value=value.insert(4, " ");
            value=value.insert(9, " ");
            value=value.insert(14, " ");
            if(value.length()>19){
                value=value.insert(19, " ");
            }
        }
        setText(value);
    }
}
