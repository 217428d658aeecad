/*
 * A button made from the loading_button layout with idle, loading and success looks. isLoading
 * decides which transition may run: showProgressBar only when idle, hideProgressBar and the
 * animated showSuccess only when loading. It follows the same flow as LoadRedButton but leaves
 * text colours to the layout. Its backgrounds are purple_button by default, button_bk_purple while
 * loading or after success, and button_bk_white after hideProgressBar.
 */
package com.dalrirel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrirel.dalrirel_util_library.R;
import com.dalrirel.utils.Log;

public class LoadingButton extends RelativeLayout
{
    private final String TAG = "LoadingButton";
    private Context mContext ;
    private TextView mButtonTitleView ;
    private FontTextView mSuccessTitleView ;
    private FontTextView mLoadingTitleView ;
    private ProgressBar mProgressBar ;
    private OnButtonSuccess mOnSuccessHandler ;
    private LinearLayout mSuccessHolder ;
    private LinearLayout mLoadingHolder ;

    /**
     * Set by showProgressBar and cleared by hideProgressBar or showSuccess, so duplicate calls do
     * nothing.
     */
    private boolean isLoading = false ;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context ;
        // Inflation must come before the findViewById lookups, which search the children it adds.
        LayoutInflater.from(context).inflate(R.layout.loading_button, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.loading_button);
        mButtonTitleView = (TextView)findViewById( R.id.loading_button_text );
        mSuccessTitleView = (FontTextView) findViewById( R.id.loading_button_success_title );
        mLoadingTitleView = (FontTextView) findViewById( R.id.loading_button_preogess_title );

        mLoadingHolder = (LinearLayout) findViewById( R.id.loading_button_pregress_holder );
        mSuccessHolder = (LinearLayout) findViewById( R.id.loading_button_success_holder );

        // Each missing title attribute falls back to R.string.empty through getResourceId.
        mLoadingTitleView.setText(ta.getResourceId(R.styleable.loading_button_loading_title, R.string.empty ));
        mSuccessTitleView.setText( ta.getResourceId(R.styleable.loading_button_success_title, R.string.empty ));
        mButtonTitleView.setText(ta.getResourceId(R.styleable.loading_button_button_title, R.string.empty ));

        // The attribute background is used only until the first state change; later backgrounds
        // are fixed drawables.
        setBackgroundResource( ta.getResourceId(R.styleable.loading_button_button_background, R.drawable.purple_button ) );
        ta.recycle() ;
    }

    public  void setLoadingTitle( String title ){
        mLoadingTitleView.setText( title );
    }
    public  void setSuccessTitle( String title ){
        mSuccessTitleView.setText( title );
    }
    /**
     * The progress holder animates in and the title animates out and is then set GONE. The button
     * is disabled so it cannot be pressed again while loading.
     */
    public void showProgressBar(){

        if( !isLoading ){
            mLoadingHolder.setVisibility(VISIBLE);
            mLoadingHolder.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.up_d_100_0 ) );
            mButtonTitleView.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_0_d_100 ));
            mButtonTitleView.setVisibility(GONE);
            setEnabled( false );
            setBackgroundResource( R.drawable.button_bk_purple );
            isLoading = true ;
        }

    }

    /**
     * Shows the title again and re-enables the button. The background switches to button_bk_white.
     */
    public void hideProgressBar(){

        if( isLoading ){
            mButtonTitleView.setVisibility(VISIBLE);
            mLoadingHolder.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_0_d_100 ));
            mButtonTitleView.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_100_0 ));
            mLoadingHolder.setVisibility(GONE);
            setEnabled( true );
            setBackgroundResource( R.drawable.button_bk_white );
            isLoading = false ;

        }
    }
    /**
     * The animated path runs only while loading. The success holder slides in, and the handler
     * fires from the onAnimationEnd of the progress holder's exit animation. When not loading, the
     * handler is called straight away and nothing is shown.
     */
    public void showSuccess(){

        if( isLoading ){
            mSuccessHolder.setVisibility(VISIBLE);
            mSuccessHolder.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.up_d_100_0));
            Animation animate = AnimationUtils.loadAnimation(mContext, R.anim.down_0_d_100);
            animate.setAnimationListener( new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The null check lets the button be used without ever calling
                    // setSuccessHandler.
                    if( mOnSuccessHandler != null )
                        mOnSuccessHandler.onSuccess();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            } );
            mLoadingHolder.startAnimation( animate );
            mLoadingHolder.setVisibility(GONE);
            setEnabled( false );
            setBackgroundResource( R.drawable.button_bk_purple );
            // Clearing the flag here means a later hideProgressBar does nothing.
            isLoading = false ;

        }else{
            Log.d(TAG," Success" );

            if( mOnSuccessHandler != null )
                mOnSuccessHandler.onSuccess();
        }
    }


    /**
     * Stores the callback used by showSuccess; null disables it.
     */
    public void setSuccessHandler(OnButtonSuccess onSuccess ) {
        this.mOnSuccessHandler = onSuccess ;
    }

    public interface OnButtonSuccess{
        public void onSuccess();
    }
}
