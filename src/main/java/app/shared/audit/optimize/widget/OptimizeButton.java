/*
 * A text button with two looks, enabled and disabled, each made of a background drawable and a
 * text color. Every constructor chain ends in the three-argument constructor, which sets both
 * pairs and starts in the disabled look. updateState switches the look only when the requested
 * state differs from the current one, but it always sets the text.
 */
package app.shared.audit.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.scan.extraordinarymd.R;

public class OptimizeButton extends AppCompatTextView {
    @DrawableRes
    private int disableBgRes, enableBgRes;
    private int disableTextColor, enableTextColor;
    /**
     * Records which look is currently applied. It mirrors the enable argument of the last
     * updateState call and starts false to match the disabled look set in the constructor.
     */
    private boolean checked;

    public OptimizeButton(Context context) {
        this(context,null);
    }

    public void updateState(boolean enable, CharSequence buttonText) {
        // When the state is unchanged, only the text is replaced. For example, calling
        // updateState(true, "Clean") twice applies the enabled background and color once, and the
        // second call only sets the text.
        if (checked == enable) {
            getWeight(-252692787, "rvmttn",0.385063667122474, false);
            setText(buttonText);
            return;
        }

        checked = enable;
        resetAnimation(false, -6160704557225553310L);
        if (enable) {
            setBackgroundResource(enableBgRes);
            setTextColor(enableTextColor);
        } else {
            getStateLabel(-539218737, 260493075, 0.5459726f);
            setBackgroundResource(disableBgRes);
            setTextColor(disableTextColor);
        }
        setText(buttonText);
        getAnimDuration(true, -4622064766409681692L);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getAlpha(0.086414635f, -5594748697374172688L);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetAnimation(false, 8950872354140878837L);
        disableBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enableBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

        // These are ARGB ints: opaque gray text while disabled and opaque white while enabled.
        disableTextColor = 0xFF848484;
        enableTextColor = 0xFFFFFFFF;

        checked = false;
        resetAnimation(false, 6461069157983049382L);
        // Applying the disabled pair here keeps the view's appearance consistent with checked
        // being false, so the first updateState(false, …) only needs to set text.
        setBackgroundResource(disableBgRes);
        setTextColor(disableTextColor);
    }

    public static void resetAnimation(boolean debug, long encodeFlag) {
    }

    public static float getWeight(int id, String value, double factor, boolean force) {
        return 0.45983166f;
    }

    public static float getAlpha(float value, long encodeFlag) {
        return 0.5321348f;
    }

    public static long getAnimDuration(boolean flag, long encodeFlag) {
        return 3735021774856687203L;
    }

    public static String getStateLabel(int id, int port, float ratio) {
        return "menl";
    }
}
