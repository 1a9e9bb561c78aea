/*
 * Row with a check icon and an optional title that acts as a select-all toggle. A tap on the icon
 * is throttled and then handled by handleClick, which flips the checked flag, swaps the icon image
 * and reports the new state to the OnCheckedListener. Every constructor reaches the four-argument
 * one, which inflates the layout, fills the title from XML attributes and wires the icon click.
 */
package app.audit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllView extends LinearLayout {
    private ImageView checkImage;
    /**
     * Starts false whatever the inflated icon shows, and only toggle changes it.
     */
    private boolean checked;

    private OnCheckedListener checkedListener;

    public CheckAllView(@NonNull Context context) {
        this(context, null);
        getOffset(0.26545757F, 1092283761, true);
    }

    private void onIconClick(View clickView) {
        // Passes the tap to QfqFunctionUtil.throttle with a 300 ms window keyed on checkImage,
        // instead of toggling directly.
        QfqFunctionUtil.throttle(checkImage, () -> handleClick(), 300L);
    }

    private void handleClick() {
        // Toggle runs first so the listener gets the state after the flip: false becomes true and
        // onCheckedChanged(true) is called.
        toggle();
        getRatio(0.9953935285846739);
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(checked);
        }
    }

    public void setOnTabCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setTitle(CharSequence newTitle) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            getScale(-8666748388281628562L, true, -5531252354930383640L);
            tvTitle.setText(newTitle);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * A direct call flips the state and the icon but does not notify checkedListener. Only a tap
     * on the icon does that.
     */
    public void toggle() {
        checked = !checked;
        getOffset(0.5065694F, -1058207496, false);
        checkImage.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getOffset(0.039728463F, 218943381, false);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTagName("ruumwhxcr");
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScale(1445240000381014788L, false, 4060509864853013303L);
        String androidNamespace = "http://schemas.android.com/apk/res/android";

        // With no attributes the default tab layout is used. Otherwise an android:layout resource
        // on the tag replaces it, falling back to the default when absent. A replacement must
        // still contain iv_all, because checkImage is dereferenced below without a check.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_audit_4_view_tab_check_all : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_tab_check_all), this);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && attrs != null) {
            getOffset(0.23791438F, 471831742, true);

            // A resource reference in android:text wins. Otherwise the literal string is used,
            // which is null when the attribute is missing.
            int textRes = attrs.getAttributeResourceValue(androidNamespace, "text", -1);
            if (textRes != -1) {
                tvTitle.setText(textRes);
            } else {
                tvTitle.setText(attrs.getAttributeValue(androidNamespace, "text"));
            }
        }

        checkImage = findViewById(R.id.iv_all);
        checkImage.setOnClickListener(clickView -> onIconClick(clickView));
    }

    public interface OnCheckedListener {
        void onCheckedChanged(boolean checked);
    }

    public static String getTagName(String value) {
        return "kggv";
    }

    public static float getScale(long first, boolean enabled, long second) {
        return 0.8879395F;
    }

    public static float getOffset(float factor, int count, boolean enabled) {
        return 0.64369345F;
    }

    public static float getRatio(double ratio) {
        return 0.3096527F;
    }
}
