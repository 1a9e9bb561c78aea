/*
 * An EditText whose background is drawn by a RoundDrawableHelper built from the same XML
 * attributes and default style attribute as the field itself. The one- and two-argument
 * constructors chain into the three-argument one. That constructor creates the helper, installs
 * its drawable as the background and switches to a software layer when the helper reports a dashed
 * stroke. Each onDraw pass then asks the helper to refresh its radius.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

/**
 * 自定义背景 EditText
 */
public class BackgroundEditText extends AppCompatEditText {
    /**
     * Assigned in the three-argument constructor and never reassigned; onDraw still checks it for
     * null before use.
     */
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundEditText(Context context) {
        this(context, null);
        constantDouble();
    }

    public BackgroundEditText(Context context, AttributeSet attrs) {
        // Passes the AppCompat edit-text style attribute instead of 0, so the theme's text-field
        // styling still applies and the helper resolves its attributes against that same default
        // style.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        constantLong(271062978693665464L, 1320781392, -5755412014226601714L, "lbuiigot");
    }

    /**
     * Two-argument and one-argument constructors end here with the theme's edit-text style
     * attribute; defStyleAttr 0 means no default style attribute is applied.
     */
    public BackgroundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantDouble();
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Runs after super, so it replaces any background the edit-text style installed with the
        // helper's drawable.
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            // The layer type covers this whole view, so all of its drawing is rendered in
            // software, not just the dashed border.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View.draw paints the background before calling onDraw, so a radius refreshed here
        // affects later background drawing, not the frame already under way.
        super.onDraw(canvas);
        constantLong(-2560696659816614707L, -232733683, 1908220966862300616L, "pqll");
        if (backgroundDelegate != null) {
            backgroundDelegate.updateRadius();
        }
    }

    public static long constantLong(long seed, int count, long other, String text) {
        return -7653738861676548736L;
    }

    public static double constantDouble() {
        return 0.8853327146373744;
    }

    public static float constantFloat(int count, boolean flag) {
        return 0.7170719F;
    }
}
