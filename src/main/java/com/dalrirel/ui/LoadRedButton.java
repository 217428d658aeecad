/*
 * A button made from the loading_button layout that moves through three looks. The idle look shows
 * the title; the loading look shows the progress holder and disables the button; the success look
 * shows the success holder. The isLoading flag gates every change, so showProgressBar runs only
 * when not loading, while hideProgressBar and the animated path of showSuccess run only when
 * loading. An optional OnButtonSuccess handler is told when success is shown. All titles are
 * forced to white text.
 */
package com.dalrirel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class LoadRedButton extends RelativeLayout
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
     * True from showProgressBar until hideProgressBar or showSuccess. Repeated calls therefore do
     * not replay the animations.
     */
    private boolean isLoading = false ;

    public LoadRedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context ;
        // The layout is inflated into this view first, so the findViewById calls below can find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.loading_button, this);

        // The TypedArray is read for titles and background, then recycled at the end of the
        // constructor after its last use.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.loading_button);
        mButtonTitleView = (TextView)findViewById( R.id.loading_button_text );
        mSuccessTitleView = (FontTextView) findViewById( R.id.loading_button_success_title );
        mLoadingTitleView = (FontTextView) findViewById( R.id.loading_button_preogess_title );

        mLoadingHolder = (LinearLayout) findViewById( R.id.loading_button_pregress_holder );
        mSuccessHolder = (LinearLayout) findViewById( R.id.loading_button_success_holder );

        // When an attribute is missing, getResourceId falls back to R.string.empty. setText(int)
        // then resolves that string resource.
        mLoadingTitleView.setText(ta.getResourceId(R.styleable.loading_button_loading_title, R.string.empty ));
        mSuccessTitleView.setText( ta.getResourceId(R.styleable.loading_button_success_title, R.string.empty ));
        mButtonTitleView.setText(ta.getResourceId(R.styleable.loading_button_button_title, R.string.empty ));

        // White is set in code, so text colours from the layout do not apply to these three views.
        mButtonTitleView.setTextColor(Color.WHITE);
        mSuccessTitleView.setTextColor(Color.WHITE);
        mLoadingTitleView.setTextColor(Color.WHITE);

        // Uses the button_background attribute if present, otherwise purple_button_extra.
        setBackgroundResource( ta.getResourceId(R.styleable.loading_button_button_background, R.drawable.purple_button_extra ) );
        ta.recycle() ;
    }

    public  void setLoadingTitle( String title ){
        mLoadingTitleView.setText( title );
    }
    public  void setSuccessTitle( String title ){
        mSuccessTitleView.setText( title );
    }
    /**
     * Enters the loading look. The progress holder slides in and the title slides out. The title
     * is hidden right after its animation starts; the parent still draws a hidden child while it
     * has an animation.
     */
    public void showProgressBar(){

        if( !isLoading ){
            mLoadingHolder.setVisibility(VISIBLE);
            mLoadingHolder.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.up_d_100_0 ) );
            mButtonTitleView.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_0_d_100 ));
            mButtonTitleView.setVisibility(GONE);
            setEnabled( false );
            // The loading background replaces whatever background the constructor set.
            setBackgroundResource( R.drawable.button_bk_extra );
            isLoading = true ;
        }

    }

    /**
     * Returns to the idle look and re-enables the button. The background becomes
     * button_bk_extra_isenable, not the attribute background from the constructor.
     */
    public void hideProgressBar(){

        if( isLoading ){
            mButtonTitleView.setVisibility(VISIBLE);
            mLoadingHolder.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_0_d_100 ));
            mButtonTitleView.startAnimation(AnimationUtils.loadAnimation( mContext , R.anim.down_100_0 ));
            mLoadingHolder.setVisibility(GONE);
            setEnabled( true );
            setBackgroundResource( R.drawable.button_bk_extra_isenable );
            isLoading = false ;

        }
    }
    /**
     * When loading, this shows the success holder and animates the progress holder out. The
     * handler runs only when that exit animation ends, and the button stays disabled. When not
     * loading, nothing changes on screen and the handler runs at once.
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
                    // The handler is optional, so a null one is skipped here and in the immediate
                    // path below.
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
            setBackgroundResource( R.drawable.button_bk_extra );
            isLoading = false ;

        }else{
            Log.d(TAG," Success" );

            if( mOnSuccessHandler != null )
                mOnSuccessHandler.onSuccess();
        }
    }


    /**
     * Replaces any earlier handler. Passing null turns the callback off.
     */
    public void setSuccessHandler(OnButtonSuccess onSuccess ) {
        this.mOnSuccessHandler = onSuccess ;
    }

    public interface OnButtonSuccess{
        public void onSuccess();
    }
}
