/*
 * An EditText paired with a counter that shows how many characters are left under a limit. The
 * limit comes from the maxSize attribute, 100 by default. The field height comes from minHeight,
 * 190 pixels by default. A TextWatcher updates the counter after every edit and turns it red once
 * the text is longer than the limit. The limit is not enforced; the counter only reports it.
 */
package com.dalrirel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solririo.customviews.DalrirelTextView;
import com.solririo.utils.MeasureTextUtil;
import com.dalrirel.dalrirel_util_library.R;

public class NumberEditView extends RelativeLayout {
    private DalrirelTextView numberText;
    private EditText mEditText;

    /**
     * The limit is compared against the character length of the text, not a word count.
     */
    private int MAXWORDS;

    public NumberEditView(Context context) {
        this(context, null);
    }

    public NumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberEditView);
        //get number
        MAXWORDS = typedArray.getInt(R.styleable.NumberEditView_maxSize, 100);
        // getDimension returns pixels after unit conversion. The 190f fallback is used as raw
        // pixels and truncated by the cast.
        int minHeight = (int)typedArray.getDimension(R.styleable.NumberEditView_minHeight, 190f);
        typedArray.recycle();
        //inflate
        LayoutInflater.from(context).inflate(R.layout.show_number_edit, this);
        //number text
        numberText = (DalrirelTextView) findViewById(R.id.show_number_num);
        mEditText = (EditText) findViewById(R.id.show_number_edit);
        MeasureTextUtil.setFont(mEditText, 0);
        // Before any edit the counter shows the full limit, for example "100".
        numberText.setText(MAXWORDS+"");

        mEditText.setHeight(minHeight);
        //listener for textwatcher
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a limit of 100 and 103 characters, the counter shows -3 in red. At
                // 100 characters it shows 0 in gray.
                int number = MAXWORDS - s.length();
                numberText.setText(number+"");
                if(number < 0) {
                    numberText.setTextColor(Color.RED);
                } else {
                    numberText.setTextColor(getResources().getColor(R.color.gray_828585));
                }
            }
        });
    }


    /**
     * Only the stored limit changes. The counter text is recomputed on the next edit, while
     * getRemnant uses the new limit at once.
     */
    public void setMax(int max)
    {
        MAXWORDS = max;
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    /**
     * Places the cursor after the new text. The text must not be null, since its length is read.
     */
    public void setText(String text) {
        mEditText.setText(text);
        mEditText.setSelection(text.length());
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Uses the same formula as the watcher, so the result is negative when the text is over the
     * limit.
     */
    public int getRemnant() {
        return MAXWORDS - mEditText.getText().length();
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    public void setSelection() {
        mEditText.setSelection(mEditText.getText().length());
    }

}
