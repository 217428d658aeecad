/*
 * A TextView whose typeface is chosen through FontHelper when it is built. The code-only
 * constructor always applies font index 0. The two XML constructors read the custom_font attribute
 * and pass it to the setTypeface(Context, String) overload, which turns the name into an index.
 */
package com.dalrirel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrirel.dalrirel_util_library.R;
import com.dalrirel.utils.FontHelper;
import com.dalrirel.utils.Log;

public class FontTextView extends TextView {

	private final String TAG = "FontTextView";

	public FontTextView(Context context) {
		super(context);
		FontHelper.getInstance(context).applyFont(this, 0);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray styledAtts = context.obtainStyledAttributes(attrs,
				R.styleable.FontTextView);
		String customFont = styledAtts
				.getString(R.styleable.FontTextView_custom_font);
		// The font name is read out before recycling, because the TypedArray must not be used
		// after recycle().
		styledAtts.recycle();

		setTypeface(context, customFont);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray styledAtts = context.obtainStyledAttributes(attrs,
				R.styleable.FontTextView);
		String customFont = styledAtts
				.getString(R.styleable.FontTextView_custom_font);
		styledAtts.recycle();

		setTypeface(context, customFont);
	}

	/**
	 * Maps a font name to a FontHelper index. Null and "MSJH" give 0, "ARICA" gives 1 and
	 * "HELVETICA" gives 2. Any other name is only logged, and the view keeps whatever typeface it
	 * already has. Matching is exact and case-sensitive.
	 */
	public void setTypeface(Context context, String customFont) {
		if (customFont == null) {
			FontHelper.getInstance(context).applyFont(this, 0);
		} else if (customFont.equals("MSJH")) {
			FontHelper.getInstance(context).applyFont(this, 0);
		} else if (customFont.equals("ARICA")) {
			FontHelper.getInstance(context).applyFont(this, 1);
		}else if (customFont.equals("HELVETICA")) {
			FontHelper.getInstance(context).applyFont(this, 2);
		}else {
			Log.d(TAG," Font Name not found : "+customFont);
		}
	}

}
