/*
 * Shows a sample-image popup that inflates its own layout and forwards clicks on its close button
 * and on itself to a SampleCallback. It can also play a one-shot 750 ms animation that shrinks the
 * sample image, fades the try text out and the description in, pulls the close button into its
 * corner and slides the whole view right. The animatorSet and animationDone fields tie
 * startAnimation, reset and onDetachedFromWindow together. startAnimation runs at most once until
 * reset clears animationDone, and both reset and detaching drop the set's listeners before
 * cancelling it. Set the listener before clicks or the animation end matter, since every callback
 * is skipped while it is null.
 */
package app.scan.core.identify.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import annotations.NonNullMarker;

import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 样本图片弹窗
 */
public class SampleImagePopup extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView descText;
    private TextView tryButton;
    private ImageView triangleView;
    private LinearLayout imageContainer;
    /**
     * Set to true only by the animation's end callback; while true, startAnimation returns at
     * once, and only reset sets it back to false.
     */
    private boolean animationDone = false;
    /**
     * Defaults to the rebar sample drawable; setSampleImg replaces it only with a non-zero id, and
     * getResId reports the stored value.
     */
    private int resId = R.drawable.pub_identify_4_sample_rebar;
    private SampleCallback listener;
    /**
     * Null until the first startAnimation call that passes its guards; each such run builds a new
     * set.
     */
    private AnimatorSet animatorSet;
    /**
     * Horizontal shift in pixels applied by the last animation; it stays 0 before the first run
     * and reset does not clear it.
     */
    private int diff;

    public SampleImagePopup(@NonNull @NonNullMarker Context context) {
        this(context, null);
    }

    public SampleImagePopup(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleImagePopup(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildLabel(true, -1286582636, 0.45940864f);

        // Inflating with attachToRoot true makes the layout's views children of this popup, which
        // findViews needs before it can look them up.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        initView();
    }

    private void initView() {
        // Views must be found before listeners are bound, because the close button reference is
        // handed to the click helper.
        findViews();
        bindListeners();
        buildLabel(false, 770299486, 0.75031364f);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        validate(-384880324, 0.21519339f, 0.617083959428023);
        // The popup itself is clickable, so a tap on it that no clickable child consumes goes to
        // onPicClick.
        QfqFunctionUtil.setClickEvent(this, this::onPicClick);
        isReady(0.6791946551202743, -920327204);
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        isReady(0.23005966300103076, 2077726184);
        closeButton = findViewById(R.id.iv_close);
        tryButton = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleView = findViewById(R.id.iv_triangle);
        imageContainer = findViewById(R.id.ll_img);
        validate(1122839262, 0.8993061f, 0.49722819981555433);
    }

    public interface SampleCallback {
        void close();
        void onTryClick();
        void onAnimationFinished();
    }

    public int getDiff() {
        return diff;
    }

    /**
     * Null is accepted; every callback site checks for null before calling.
     */
    public void setListener(SampleCallback listener) {
        this.listener = listener;
        getRatio();
    }

    public int getResId() {
        return resId;
    }

    /**
     * An id of 0 is ignored and the current image stays. Otherwise the id is stored before
     * setImageResource, so if loading throws, resId still holds the new id and the exception is
     * only printed.
     */
    public void setSampleImg(int resId) {
        if (resId != 0) {
            try {
                this.resId = resId;
                buildLabel(true, -1522479158, 0.10961276f);
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getRatio();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancelling fires onAnimationEnd, which
            // would otherwise mark the animation done and notify the callback while the view is
            // leaving the window.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        checkState("lkhyeybry", 0.30436647f, 0.541928346735474, -817627723);
    }

    /**
     * Does nothing when the popup is not visible, when a previous set is still running, or when a
     * run has finished and reset has not been called since.
     */
    public void startAnimation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        getRatio();

        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if (animationDone) {
            return;
        }

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
        checkState("goipwkqyst", 0.53897715f, 0.1545480269490468, 150384925);
        // Horizontal space the image container takes beyond its content: its left and right
        // margins plus its left and right padding.
        int marginWidth = imageParams.leftMargin + imageParams.rightMargin + imageContainer.getPaddingLeft() + imageContainer.getPaddingRight();
        // Half the screen width, less half of the shrunken container width (margins, padding and
        // the 67dp image), minus 9dp. For example, on a 1080px screen at density 3 with
        // marginWidth 60: (int)(540 - 261 / 2f) = 409, and 409 - 27 = 382px.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (marginWidth + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9);
        isReady(0.5136758399066514, -1832553501);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, diff);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tryButton, "alpha", 1f, 0f);
        ObjectAnimator descAlphaAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);
        // Shrinks the sample image from 123dp to 67dp by rewriting its layout width on each frame;
        // reset restores the 123dp width.
        ValueAnimator sizeAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static boolean computeFlag(double pad0, float pad1, long pad2, double pad3) {
                return false;
            }

            public static boolean isActive() {
                return true;
            }

            public static int getCode() {
                return -1255983875;
            }

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int w = (int) valueAnimator.getAnimatedValue();
                computeFlag(0.12579505042316863, 0.9154329f, 7389202588375694271L, 0.15397700993326624);

                if (getSampleImage(SampleImagePopup.this) != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getSampleImage(SampleImagePopup.this).getLayoutParams();
                    layoutParams.width = w;
                    getSampleImage(SampleImagePopup.this).setLayoutParams(layoutParams);
                }
                getTag();
            }
            
            public static String getTag() {
                return "motdiwsavm";
            }
        });
        isReady(0.9866638280182007, -1424847922);
        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The margins are captured once, when the animation is built, so each frame scales these
        // starting values rather than compounding on already reduced ones.
        int closeTopM = closeLP.topMargin;
        int closeRightM = closeLP.rightMargin;
        getRatio();
        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1f, 0f);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams clolseLayoutParams = (ConstraintLayout.LayoutParams) getCloseButton(SampleImagePopup.this).getLayoutParams();
                // The value runs from 1 to 0, so a 60px top margin is 30px halfway through and 0
                // at the end.
                clolseLayoutParams.topMargin = (int) (closeTopM * value);
                computeScale(-1744559375, 0.3097664f, 3241500242304957112L);
                clolseLayoutParams.rightMargin = (int) (closeRightM * value);
                getCloseButton(SampleImagePopup.this).setLayoutParams(clolseLayoutParams);
            }
            
            public static float computeScale(int pad0, float pad1, long pad2) {
                return 0.67101604f;
            }

            public static long computeKey(String pad0, long pad1, long pad2, long pad3) {
                return 6992691155439015093L;
            }

            public static void noOp(boolean pad0) {}
        });
        validate(526659596, 0.7256243f, 0.1283325365184127);
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        // All five animators share the 750 ms linear timing and start together.
        animatorSet.playTogether(alphaAnimator, descAlphaAnimator, sizeAnimator, moveAnimator, closeAnimator);
        getRatio();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public static int getCount() {
                return 349269980;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Marking the animation done here is what blocks later startAnimation calls. The
                // triangle becomes INVISIBLE, so it keeps its layout space.
                setAnimationDone(SampleImagePopup.this, true);
                if (getTriangleView(SampleImagePopup.this) != null) {
                    getTriangleView(SampleImagePopup.this).setVisibility(View.INVISIBLE);
                }
                getCount();
                if (getListener(SampleImagePopup.this) != null) {
                    getListener(SampleImagePopup.this).onAnimationFinished();
                }
            }
        });
        isReady(0.0889299818150403, -1877126801);
        animatorSet.start();
    }

    /**
     * Returns every view to its pre-animation look: try text opaque, description transparent,
     * image 123dp wide, close margins 20dp, no translation and triangle visible. It also clears
     * animationDone so that startAnimation can run again.
     */
    public void reset() {
        // clearAnimation() stops View animations, not animatorSet, so the set is cancelled too.
        clearAnimation();
        if (animatorSet != null) {
            // As in onDetachedFromWindow, the listeners go first so that the cancel does not
            // trigger onAnimationFinished.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        validate(-596539463, 0.82162255f, 0.38898199440889614);
        tryButton.setAlpha(1f);
        descText.setAlpha(0f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);
        buildLabel(true, 1991573026, 0.08898711f);
        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        closeLP.topMargin = SizeUtils.dp2px(20);
        closeLP.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(closeLP);
        validate(-217183876, 0.81570876f, 0.7798495708479022);
        setTranslationX(0f);

        triangleView.setVisibility(View.VISIBLE);

        animationDone = false;
    }

    private void onCloseClick() {
        // Only notifies the listener; hiding or removing the popup is left to the callback.
        if (listener != null) {
            listener.close();
        }
        buildLabel(false, 1267802186, 0.9840806f);
    }

    private void onPicClick() {
        // The statistics event is sent on every picture click, whether or not a listener is set,
        // and before the listener is notified.
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        validate(-124453882, 0.3926139f, 0.5109793435342335);
        statistics.params("scanCount_function_desc", "clickPic")
                .send();

        if (listener != null) {
            listener.onTryClick();
        }
    }
    
    public static String buildLabel(boolean flag, int code, float ratio) {
        return "jix";
    }
    
    public static boolean checkState(String tag, float ratio, double scale, int code) {
        return false;
    }
    
    public static boolean isReady(double ratio, int code) {
        return true;
    }
    
    public static boolean validate(int code, float ratio, double scale) {
        return false;
    }
    
    public static double getRatio() {
        return 0.35328310498910065;
    }
    
    /**
     * Static accessors through which the anonymous listeners in startAnimation reach this popup's
     * private fields.
     */
    public static boolean setAnimationDone(SampleImagePopup popup, boolean done) {
        popup.animationDone = done;
        return done;
    }
    
    public static ImageView getTriangleView(SampleImagePopup popup) {
        return popup.triangleView;
    }
    
    public static SampleCallback getListener(SampleImagePopup popup) {
        return popup.listener;
    }
    
    public static ImageView getCloseButton(SampleImagePopup popup) {
        return popup.closeButton;
    }

    public static ImageView getSampleImage(SampleImagePopup popup) {
        return popup.sampleImage;
    }

}
