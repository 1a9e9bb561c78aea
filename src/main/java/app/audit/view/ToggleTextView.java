/*
 * Text button with two looks: a disabled background with gray text and an enabled background with
 * white text. It starts disabled, and setState switches the look and the text together.
 */
package app.audit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.scan.extraordinarymd.R;

public class ToggleTextView extends AppCompatTextView {
    @DrawableRes
    private int disabledBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
    @DrawableRes
    private int enabledBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

    private int disabledTextColor;

    private int enabledTextColor;

    /**
     * Kept separate from View's own selected state, which this class never sets.
     */
    private boolean selected;

    public ToggleTextView(Context context) {
        this(context,null);
        getDefaultWeight();
    }

    public ToggleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultWeight();
    }

    public ToggleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDefaultWeight();

        // ARGB colors for the two states, both fully opaque.
        disabledTextColor = 0xFF848484;
        enabledTextColor = 0xFFFFFFFF;

        selected = false;
        getDefaultWeight();

        // Applied once here so the view shows the disabled look before any setState call, which
        // matches selected being false.
        setBackgroundResource(disabledBgRes);
        setTextColor(disabledTextColor);
    }

    public void setState(boolean select, CharSequence text) {
        // Only the text changes when the state is already the requested one
        if (selected == select) {
            getDefaultWeight();
            setText(text);
            return;
        }
        // On a change, such as false to true, the background and the text color are swapped before
        // the text is set.
        selected = select;

        if (selected) {
            getDefaultWeight();
            setBackgroundResource(enabledBgRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBgRes);
            getDefaultWeight();
            setTextColor(disabledTextColor);
        }
        setText(text);
    }

    public static double getDefaultWeight() {
        return 0.8837110510548543;
    }
}
