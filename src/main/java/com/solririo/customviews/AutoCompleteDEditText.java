/*
 * Wraps the DEditText compound view so its inner field is exposed as an AutoCompleteTextView; each
 * constructor runs the superclass setup first, then looks up and stores that field.
 */
package com.solririo.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.dalrirel.dalrirel_util_library.R;

public class AutoCompleteDEditText extends DEditText {
    protected AutoCompleteTextView mEditText;
    public AutoCompleteDEditText(Context context) {
        super(context);
        initView(context);
    }

    public AutoCompleteDEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The cast requires the child with id d_edit_text to be an AutoCompleteTextView.
        mEditText = (AutoCompleteTextView) findViewById(R.id.d_edit_text);
    }

    public AutoCompleteTextView getAutoCompleteEditText() {
        return mEditText;
    }
}
