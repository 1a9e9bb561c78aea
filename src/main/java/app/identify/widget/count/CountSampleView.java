/*
 * Shows a sample-image card with a close button and hint texts, then animates it into a compact
 * form beside the screen edge. The constructor inflates the layout into this view, then init looks
 * up the children and binds two click handlers that forward to a CountSampleListener. animateIn
 * runs one AnimatorSet that fades the texts, narrows the image, slides the view right and pulls
 * the close button into the corner. When the set ends it sets the dismissed flag, hides the
 * triangle and calls the listener. reset restores the start state so animateIn can run again.
 * Static accessors expose private fields to other code.
 */
package app.identify.widget.count;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

import nullness.NotNullMarker;
import nullness.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeButton;
    private ImageView triangleView;

    /**
     * Set true when the animation finishes; while true animateIn returns early, and only reset or
     * the static setDismissed clear it.
     */
    private boolean dismissed;

    private TextView tryText;
    private TextView descText;

    private LinearLayout imageLayout;
    /**
     * Horizontal offset computed by the last animateIn run; stays zero until the animation first
     * starts.
     */
    private int diff;

    private AnimatorSet animatorSet;

    /**
     * Drawable shown in the sample image; starts as the default assigned in the constructor and
     * changes only through setSampleImg with a nonzero id.
     */
    private int resId;

    public CountSampleView(@NonNull @NotNullMarker Context context) {
        this(context, null);
    }

    private CountSampleView.CountSampleListener listener;

    /**
     * These static accessors let code outside an instance reach its private views, listener and
     * flag; setDismissed returns the value it just stored.
     */
    public static ImageView getCloseButton(CountSampleView view){
        return view.closeButton;
    }

    public static ImageView getTriangleView(CountSampleView view){
        return view.triangleView;
    }

    public static boolean setDismissed(CountSampleView view,boolean bool){
        return view.dismissed = bool;
    }

    public static CountSampleView.CountSampleListener getListener(CountSampleView countSampleView){
        return countSampleView.listener;
    }

    public static ImageView getSampleImage(CountSampleView view){
        return view.sampleImage;
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before cancel because cancel also delivers onAnimationEnd, which
        // would otherwise mark the view dismissed, hide the triangle and call the listener after
        // detach.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    public CountSampleView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dismissed = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        // Inflation must come before init, because initViews finds its children in the layout that
        // is attached to this view here.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        initViews();
        bindClicks();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);

        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleView = findViewById(R.id.iv_triangle);
        imageLayout = findViewById(R.id.ll_img);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // A tap anywhere on the view counts as a sample click, while the close button has its own
        // handler.
        QfqFunctionUtil.setClickEvent(this, this::onSampleClick);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        if (this.listener != null) {
            this.listener.close();
        }
    }

    /**
     * 示例图片点击事件
     */
    private void onSampleClick() {
        // The statistics event is sent on every sample click, even when no listener is set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (this.listener != null) {
            this.listener.onSampleClick();
        }
    }

    /**
     * 设置监听
     */
    public void setListener(CountSampleListener listener) {
        this.listener = listener;
    }

    /**
     * 设置样本图片
     */
    public void setSampleImg(int resId) {
        try {
            // A zero id is ignored, so the previous image and resId stay in place.
            if (resId != 0) {
                this.resId = resId;
                sampleImage.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void animateIn() {
        // Together these guards make the animation play at most once between resets: not while
        // hidden, not while already running, and not after it has finished.
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if (dismissed) {
            return;
        }

        // Only the image layout's margins and padding are summed; the image's own width is added
        // below as 67dp, its width after the animation.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        int width = layoutParams.leftMargin
                + layoutParams.rightMargin
                + imageLayout.getPaddingLeft()
                + imageLayout.getPaddingRight();

        // Offset that moves the compacted card right. Example: screen 1080px at density 3, width
        // 60: (int)(540 - (60 + 201) / 2) = 409, minus 27 gives 382px.
        diff = (int) ((ScreenUtils.getScreenWidth() / 2f) - (width + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9);
        final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, diff);

        ObjectAnimator tryAlphaAnimator = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0);

        final ObjectAnimator descAlphaAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0, 1f);

        // Shrinks the sample image from 123dp to 67dp; reset restores the same 123dp.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));

        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                ConstraintLayout.LayoutParams layoutParams;
                int animatedValue = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = animatedValue;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });

        final ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Margins are captured once before the animation, so each update scales the original
        // values. Example: a topMargin of 60px at animated value 0.5 becomes 30px and reaches 0 at
        // the end.
        final int topMargin = closeParams.topMargin;
        final int rightMargin = closeParams.rightMargin;
        ValueAnimator closeButtonAnimator = ValueAnimator.ofFloat(1, 0);
        closeButtonAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                layoutParams.topMargin = (int) (topMargin * animatedValue);
                layoutParams.rightMargin = (int) (rightMargin * animatedValue);
                closeButton.setLayoutParams(layoutParams);
            }
        });

        // All five animators share one 750ms linear timeline, so fades, width, slide and margins
        // finish together.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAlphaAnimator, descAlphaAnimator, widthAnimator, translationAnimator, closeButtonAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissed = true;
                if (triangleView != null) {
                    triangleView.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * 样本图片点击数量提醒动画Listener
     */
    public interface CountSampleListener {
        /**
         * 关闭点击事件
         */
        void close();

        /**
         * 示例图片点击事件
         */
        void onSampleClick();

        /**
         * 动画消失
         */
        void onAnimationFinished();
    }

    /**
     * Restores every property the animation changes, so the next animateIn starts from the same
     * state.
     */
    public void reset() {
        // clearAnimation does not stop the AnimatorSet, so the set is cancelled here and the values
        // below are reset directly.
        // The widths and margins must match the animation's start values and the layout defaults,
        // 123dp and 20dp.
        clearAnimation();
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        tryText.setAlpha(1f);
        descText.setAlpha(0f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);
        layoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(20);
        layoutParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(layoutParams);
        setTranslationX(0);
        // The triangle is shown again and dismissed is cleared, so the guards in animateIn let it
        // run once more.
        triangleView.setVisibility(VISIBLE);
        dismissed = false;
    }
}
