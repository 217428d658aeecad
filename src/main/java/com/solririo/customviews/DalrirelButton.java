/*
 * Builds a button from an inflated layout holding a background container, a progress bar and a
 * DalrirelTextView label, reading the background drawable and title from XML attributes. Callers
 * switch it between a normal and a loading state: showProgrssBar hides the label and disables the
 * view, and hideProgressBar restores both. Only the two-argument constructor inflates the layout
 * and binds the three child fields that the other methods use.
 */
package com.solririo.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalrirel.dalrirel_util_library.R;

public class DalrirelButton extends RelativeLayout {

    private RelativeLayout mLayout;
    private ProgressBar mProgressBar;
    private DalrirelTextView mTextView;

    public DalrirelButton(Context context) {
        super(context);
    }

    public DalrirelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                R.layout.dalrirel_button, this);
        mLayout = (RelativeLayout) findViewById(R.id.layout);
        mProgressBar = (ProgressBar) findViewById(R.id.loading);
        mTextView = (DalrirelTextView) findViewById(R.id.text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DalrirelButton);
        // Falls back to bg_dalrirel_button when no background attribute is given.
        int backgroundID = a.getResourceId(R.styleable.DalrirelButton_background, R.drawable.bg_dalrirel_button);
        String title = a.getString(R.styleable.DalrirelButton_title);
        setBackground(backgroundID);
        // A missing or empty title attribute leaves the label holding an empty string.
        if (title != null && title.length() > 0) {
            setTitle(title);
        } else {
            setTitle("");
        }
        // The TypedArray is recycled only after both attributes have been read.
        a.recycle();
    }

    public DalrirelButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

    }

    public void setBackground(int resId) {
        mLayout.setBackgroundResource(resId);
    }

    /**
     * Loads both animations from the given context; the label's animation starts before it is set
     * GONE, and setEnabled(false) stays in effect until hideProgressBar or setEnable(true).
     */
    public void showProgrssBar(Context context) {
        mProgressBar.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.dalrirel_button_loading);
        mProgressBar.startAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.dalrirel_button_text);
        mTextView.startAnimation(animation1);
        mTextView.setVisibility(GONE);
        setEnabled(false);
    }

    public void hideProgressBar() {
        // Visibility is restored directly, without any animation, so the label reappears at once.
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        setEnabled(true);
    }

    public void setTitle(String title) {
        mTextView.setText(title);
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    public DalrirelTextView getmTextView() {
        return mTextView;
    }

    public void setTextSize(float size){
        mTextView.setTextSize(size);
    }
}
