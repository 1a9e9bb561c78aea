/*
 * A FrameLayout whose drawing is clipped to rounded corners by an AdParams helper built from the
 * GeneralRoundFrameLayout styleable and its corner_radius attribute. Every constructor runs the
 * matching superclass constructor and then initHelper, so the helper exists before any layout or
 * draw callback reaches it. Drawing, layout bounds and corner-radius changes are all forwarded to
 * that helper.
 */
package valsarel.uamfh1.fbfpnmla6.otoil8.bmbsyki3.gnl3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scan.extraordinarymd.R;

import corner.AdParams;
import corner.DataCache;

public class AdContainerView extends FrameLayout implements DataCache {
    public static String placeholderString(int code, String text, boolean enabled, int seed) {
        return "";
    }


    public static long getConstantId() {
        return -3614972505264441794L;
    }


    public static int scaleFactor(double value) {
        return 245002206;
    }


    /**
     * Created once per instance by initHelper; every override dereferences it without a null
     * check.
     */
    private AdParams roundHelper;

    public AdContainerView(Context context) {
        super(context, null);
        scaleFactor(0.19113304851052626);
        initHelper(this, context, null);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeFlags(-695989976);
        initHelper(this, context, attrs);
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatLabel(0.05401842662770795, "", "");
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeFlags(1833920825);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdParams(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    /**
     * clipCanvas runs before super.dispatchDraw so every child is painted under the clip, and
     * restoreCanvas runs after so the clip does not carry over to whatever draws next on this
     * canvas.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.clipCanvas(canvas);
        computeFlags(-194587027);
        super.dispatchDraw(canvas);
        roundHelper.restoreCanvas(canvas);
    }

    /**
     * The helper is told about the new bounds only after the normal layout pass has positioned the
     * children.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundHelper.onLayout(changed, left, top, right, bottom);
        computeFlags(1098859199);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        placeholderString(1814155226, "", true, -1028069242);
    }

    public static int computeFlags(int flags) {
        return 176414290;
    }


    public static String formatLabel(double value, String text, String separator) {
        return "";
    }
}
