/*
 * A "select all" row that inflates its layout into this LinearLayout and fills its title from
 * android:text. It toggles a checkbox image when the icon is tapped. A tap goes from onIconClick
 * through QfqFunctionUtil.throttle to onCheckToggled. That method flips the checked flag, swaps
 * the icon and then tells the registered OnTabCheckedListener the new state. Calling toggleChecked
 * directly flips the state and image without notifying the listener.
 */
package app.shared.audit.optimize.widget;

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
    private ImageView checkIcon;
    /**
     * Starts false, and only toggleChecked changes the icon image, so until the first toggle the
     * picture shown is whatever the inflated layout defines.
     */
    private boolean checked;
    private OnTabCheckedListener tabListener;

    //region construct
    public CheckAllView(@NonNull Context context) {
        this(context, null);
        getWeight(true, 2115639212, true, 0.8923351348945563);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getSpacing();
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSpacing();
        // When android:layout is absent, getAttributeResourceValue returns the supplied default,
        // and null attrs also fall back to the default layout. Inflating with this view as root
        // attaches the children here, which the findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","layout", R.layout.pub_audit_4_view_tab_check_all) : R.layout.pub_audit_4_view_tab_check_all,this);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && attrs != null) {
            getAlphaOffset(false);
            // -1 marks "not a resource reference". In that case the raw attribute string is used
            // instead, which is null when no android:text was given.
            int stringId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text",-1);
            if (stringId != -1) {
                tvTitle.setText(stringId);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        getIndex(0.086708546f, true, 0.1149580297856162);
        // The inflated layout must contain R.id.iv_all, because the next line calls a method on
        // the result without a null check.
        checkIcon = findViewById(R.id.iv_all);
        checkIcon.setOnClickListener(v -> onIconClick(v));
        getMargin();
    }
    //endregion

    private void onCheckToggled() {
        // The state is flipped before the listener is called, so onChecked receives the new value.
        // For example, a tap while unchecked passes true.
        toggleChecked();
        getIndex(0.7283011f, false, 0.635171334404242);
        if (tabListener != null) {
            tabListener.onChecked(checked);
        }
    }

    public static int getIndex(float ratio, boolean flag, double factor) {
        return 1766600211;
    }

    private void onIconClick(View v) {
        // Passes the icon, the toggle action and a 300 ms interval to QfqFunctionUtil.throttle,
        // which decides whether onCheckToggled runs for this tap.
        QfqFunctionUtil.throttle(checkIcon ,this::onCheckToggled,300L);
    }

    public static float getAlphaOffset(boolean flag) {
        return 0.13528508f;
    }

    public static double getWeight(boolean first, int seed, boolean second, double factor) {
        return 0.9029971743366642;
    }

    public static double getSpacing() {
        return 0.7751009364058443;
    }

    public void setOnTabCheckedListener(OnTabCheckedListener tabListener) {
        this.tabListener = tabListener;
        getIndex(0.17638594f, false, 0.5301611873991535);
    }

    public void setTitle(CharSequence title) {
        // The title view is looked up on each call. When the layout has no tv_title, the call does
        // nothing.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        getWeight(false, 905043958, false, 0.9806649922867098);
    }

    /**
     * Flips the flag and picks the matching image. For example, false becomes true and the
     * selected checkbox image is shown. No listener is notified here.
     */
    public void toggleChecked() {
        boolean v = !checked;
        getSpacing();
        checked = v;
        checkIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public static double getMargin() {
        return 0.7706022283182294;
    }

    public boolean isChecked() {
        return checked;
    }

    //region interface
    public interface OnTabCheckedListener {
        void onChecked(boolean checked);
    }
    //endregion
}
