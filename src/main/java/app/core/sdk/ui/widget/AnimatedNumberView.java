/*
 * A TextView that shows a number between a prefix and a postfix, either written at once or counted
 * from a start value to an end value by a ValueAnimator. setNumberString first tests both strings
 * with isNumericPair, which also records isNumeric for later formatting. When they pass and
 * animation is on, startAnimation interpolates BigDecimal values through BigDecimalEvaluator. Each
 * frame is formatted by formatNumber and styled by buildSpannable. The text-only paths read prefix
 * and postfix once, while animated frames read them again on every update. The running animator is
 * cancelled when the view leaves its window.
 */
package app.core.sdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.scan.extraordinarymd.R;

import strings.StringDecoder;

/**
 * 数字滚动的textview
 *
 */

@SuppressLint("AppCompatCustomView")
public class AnimatedNumberView extends TextView {
    /**
     * Start value string; every constructor sets it from StringDecoder.decode, and setNumberString
     * overwrites it.
     */
    private String startNumber;
    /**
     * Target value string; startAnimation parses it with new BigDecimal, and the end listener
     * shows it unformatted.
     */
    private String endNumber;
    // 是否是数字
    private boolean isNumeric;
    /**
     * Holds the animator from the latest startAnimation so onDetachedFromWindow can cancel it; it
     * stays null until an animation starts.
     */
    private ValueAnimator animator;
    /**
     * Animation length in milliseconds, defaulting to 2000 (1000 * 2).
     */
    private long duration;
    // 前缀
    private String prefix;
    // 后缀
    private String postfix;
    // 动态文字颜色
    private int animTextColor;
    // 动态文字大小
    private int animTextSize;
    // 普通文字大小
    private int normalTextSize;
    // 是否开启动画
    private boolean enableAnim;

    public AnimatedNumberView(Context context) {
        super(context);
        startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        duration = 1000 * 2;
        prefix = "";
        postfix = "";
        enableAnim = true;
        // An attribute that is absent reads as 0, so color and both sizes default to 0.
        readStyledAttributes(context, null);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        duration = 1000 * 2;
        prefix = "";
        postfix = "";
        enableAnim = true;
        readStyledAttributes(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        duration = 1000 * 2;
        prefix = "";
        postfix = "";
        enableAnim = true;
        readStyledAttributes(context, attrs);
    }

    /**
     * Sizes are read with getInt, so they are plain integers that buildSpannable later treats as
     * dp, not dimension resources; recycle releases the TypedArray once all three values are
     * copied out.
     */
    private void readStyledAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        animTextColor = typedArray.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = typedArray.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = typedArray.getInt(R.styleable.animtext_normalTextSize, 0);
        typedArray.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops update callbacks from setting text on a detached view; cancel also
        // fires onAnimationEnd, which writes the final text.
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 设置动画的时长
     *
     * @param duration
     */
    public void setDuration(long duration) {
        // Only animations started afterwards use the new value, because startAnimation copies it
        // into the animator.
        this.duration = duration;
    }

    /**
     * 设置是否开启动画
     *
     * @param enableAnim
     */
    public void setEnableAnim(boolean enableAnim) {
        // When false, startAnimation writes the formatted end value at once, without color or size
        // spans.
        this.enableAnim = enableAnim;
    }

    /**
     * 设置数字
     *
     * @param number
     */
    public void setNumberString(String number) {
        // Delegates with a start value taken from StringDecoder.decode, so the display counts from
        // that start up to number.
        setNumberString(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    // 设置前缀字段
    public void setPrefixString(String prefix) {
        // Must not be null: buildSpannable takes its length on every frame.
        this.prefix = prefix;
    }

    // 设置后缀字段
    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    /**
     * 设置数字
     *
     * @param number      起始
     * @param toNumberStr 最终
     */
    public void setNumberString(String number, String toNumberStr) {
        startNumber = number;
        endNumber = toNumberStr;

        // Strings that fail the check are shown as plain text with no spans, so animTextColor and
        // the sizes apply only while animating.
        if (isNumericPair(startNumber, endNumber)) {
            startAnimation();
        } else {
            // 无动画的直接显示。
            setText(prefix + toNumberStr + postfix);
        }
    }

    /**
     * Tests both strings against a first pattern and stores the outcome in isNumeric, which later
     * chooses the pattern in formatNumber. If that fails, a second pattern is tried; when
     * startNumber equals a specific decoded value, only endNumber has to match. A true result
     * sends both strings to new BigDecimal, so these patterns decide what reaches that parse.
     */
    private boolean isNumericPair(String startNumber, String endNumber) {
        // 判断是否是数字。
        boolean match = endNumber.matches(StringDecoder.decode(new byte[]{}, new byte[]{})) && startNumber.matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isNumeric = match;
        if (isNumeric) {
            return true;
        } else {
            String regEx = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(startNumber)) {
                return endNumber.matches(regEx);
            } else {
                return endNumber.matches(regEx) && startNumber.matches(regEx);
            }
        }
    }

    // 开始动画
    private void startAnimation() {
        if (!enableAnim) {
            setText(prefix + formatNumber(new BigDecimal(endNumber)) + postfix);
            return;
        }

        // new BigDecimal throws NumberFormatException for text it cannot parse.
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startNumber), new BigDecimal(endNumber));
        animator.setDuration(duration);
        // The eased fraction, slow at both ends, is what BigDecimalEvaluator receives.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                // Every frame rebuilds the spans using the current prefix and postfix.
                setText(buildSpannable(formatNumber(animatedValue)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final text is the caller's endNumber exactly, not the formatted form of the
                // last frame.
                setText(buildSpannable(endNumber));
            }
        });
        animator.start();
    }

    /**
     * Computes start + (end - start) * fraction on BigDecimal; for start 10, end 20 and fraction
     * 0.5 it returns 15. new BigDecimal(float) widens the fraction to double, so its exact binary
     * value can add many decimal digits, which formatNumber rounds away for display.
     */
    public static class BigDecimalEvaluator implements TypeEvaluator {

        private BigDecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start, end;
            start = (BigDecimal) startValue;
            end = (BigDecimal) endValue;
            return end.subtract(start).multiply(new BigDecimal(fraction)).add(start);
        }
    }

    /**
     * Builds a DecimalFormat pattern from StringDecoder.decode pieces. When isNumeric is true it
     * uses one fixed pattern. Otherwise it splits both strings on a decoded token and takes
     * whichever has more parts, using endNumber on a tie. It then adds one per-digit piece for
     * each character of that string's second part; a two-character second part appends the piece
     * twice, and no second part gives 0 decimals.
     */
    private String formatNumber(BigDecimal currentValue) {
        StringBuilder pa = new StringBuilder();

        if (isNumeric) {
            pa.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String[] split = startNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] split1 = endNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] split2;
            if (split.length > split1.length) {
                split2 = split;
            } else {
                split2 = split1;
            }
            int decimalLength = split2.length > 1 && split2[1] != null ? split2[1].length() : 0;
            pa.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (decimalLength > 0) {
                pa.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < decimalLength; i++) {
                    pa.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat(pa.toString());
        return decimalFormat.format(currentValue);
    }

    /**
     * Color covers the whole text, prefix plus number get animTextSize, and postfix gets
     * normalTextSize, with the true flag meaning dp. For prefix "+", number "12.5" and postfix
     * "pt", the large size spans 0 to 5 and the normal size spans 5 to 7.
     */
    private SpannableString buildSpannable(String currentNumber) {
        // 前缀、数字与后缀的总长度
        int prePostLength = (prefix + currentNumber + postfix).length();
        SpannableString spannableString = new SpannableString(prefix + currentNumber + postfix);
        ForegroundColorSpan animSpan = new ForegroundColorSpan(animTextColor);
        AbsoluteSizeSpan animSpanSize = new AbsoluteSizeSpan(animTextSize, true);//true:按dp算
        AbsoluteSizeSpan normalSpanSize = new AbsoluteSizeSpan(normalTextSize, true);//true:按dp算

        spannableString.setSpan(animSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(animSpanSize, 0, prefix.length() + currentNumber.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(normalSpanSize, prefix.length() + currentNumber.length(), prePostLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
