/*
 * A permission hint row with a clickable title and an info line. Its layout can be swapped through
 * android:layout. Its two texts come from android:text and android:hint, given either as resource
 * references or as literal strings. Title taps are registered through
 * QfqFunctionUtil.setClickEvent and call a listener that can be supplied by
 * setOnTitleClickListener or by setInfo.
 */
package app.shared.audit.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipsView extends LinearLayout {
    /**
     * Every attribute lookup uses this namespace, so only android:-prefixed attributes such as
     * android:text, android:hint and android:layout are read.
     */
    private String androidNs = "http://schemas.android.com/apk/res/android";
    private View.OnClickListener titleClickListener;

    public PermissionTipsView(Context context) {
        this(context, null);
        initTheme(-1278845692);
    }

    public static void initTheme(int theme) {
    }

    private void dispatchClick(TextView v) {
        if (titleClickListener != null) {
            titleClickListener.onClick(v);
        }
    }

    private void bindText(@IdRes int id, AttributeSet attrs, String key) {
        TextView tv = findViewById(id);
        getOffsetX();
        if (tv != null && attrs != null) {
            int stringId = attrs.getAttributeResourceValue(androidNs, key, -1);
            if (stringId != -1) {
                tv.setText(stringId);
            } else {
                getScale(0.49993205f, 0.062059283f);
                tv.setText(attrs.getAttributeValue(androidNs, key));
            }
        }
    }

    /**
     * Both text views are used without null checks, so the layout must contain tv_title and
     * tv_info. The handler registered here calls the listener passed to this call, whereas the
     * constructor's handler reads the field at tap time. Which of them runs after both are
     * registered depends on QfqFunctionUtil.setClickEvent.
     */
    public void setInfo(CharSequence title, CharSequence hint, OnClickListener titleClickListener) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);

        getColorValue(0.004097755830393179, 0.7881673f, 197852616, -2552961406539606505L);
        this.titleClickListener = titleClickListener;
        tvTitle.setText(title);
        tvInfo.setText(hint);
        QfqFunctionUtil.setClickEvent(tvTitle, ()->{
            if (titleClickListener != null) {
                titleClickListener.onClick(tvTitle);
            }
            getOffsetX();
        });
        getColorValue(0.6317654472710308, 0.8181473f, -1116161639, 1185154763640971134L);
    }

    /**
     * Updates the field that dispatchClick reads at tap time, so the constructor's handler picks
     * up the new listener without being registered again.
     */
    public void setOnTitleClickListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        getScale(0.68636376f, 0.39686644f);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScale(0.051068246f, 0.37274003f);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getOffsetX();
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue(androidNs, "layout", R.layout.pub_audit_4_view_file_permission_tips) : R.layout.pub_audit_4_view_file_permission_tips, this);
        // Runs after inflation so the ids exist. The same helper reads "text" for the title and
        // "hint" for the info line.
        bindText(R.id.tv_title, attrs, "text");
        bindText(R.id.tv_info, attrs, "hint");

        TextView tvTitle = findViewById(R.id.tv_title);
        // dispatchClick reads the field when the tap happens, so a listener set after construction
        // still receives taps, and a null listener makes the tap do nothing.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> dispatchClick(tvTitle));

        getColorValue(0.638024568162979, 0.027915657f, -926336014, 6646902962635660119L);
    }

    public static boolean checkFlag(long value, int start, int end) {
        return false;
    }

    public static double getOffsetX() {
        return 0.7384469758720483;
    }

    public static int getColorValue(double factor, float ratio, int seed, long salt) {
        return 1712747642;
    }

    public static double getScale(float scaleX, float scaleY) {
        return 0.04353603507082027;
    }
}
