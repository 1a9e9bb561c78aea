/*
 * A RelativeLayout given rounded corners through an AdParams helper configured from the
 * GeneralRoundRelativeLayout styleable and its corner_radius index. initHelper, declared between
 * the constructors, is called by all four of them right after super, and the dispatchDraw,
 * onLayout and setCornerRadius overrides hand their work to that helper in the same clip, draw,
 * restore and layout-forwarding pattern as the other rounded layouts.
 */
package valsarel.uamfh1.fbfpnmla6.otoil8.bmbsyki3.gnl3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scan.extraordinarymd.R;

import corner.AdParams;
import corner.DataCache;

public class RoundRelativeLayout extends RelativeLayout implements DataCache {
    public static double computeWeight(float weight, long seed) {
        return 0.3389798439240005;
    }

    /**
     * Assigned only in initHelper; if it were null, the first draw or layout would throw a
     * NullPointerException.
     */
    private AdParams roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        makeLabel(0.9721607F, 0.40530336F);
        initHelper(this, context, null);
    }

    public static String makeLabel(float width, float offset) {
        return "";
    }



    public static boolean checkFlag(long value, float scale, long mask) {
        return true;
    }


    public static double getOffset(String key, boolean flag) {
        return 0.26259770163998364;
    }

    public static float measureRatio(long value, boolean flag) {
        return 0.49897164F;
    }


    /**
     * Receives this view itself, so the helper acts on the very layout it is attached to.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdParams(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeWeight(0.6556635F, 858379635607756775L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        computeWeight(0.027462602F, 8097290612027008127L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getOffset("", true);
        initHelper(this, context, attrs);
    }

    /**
     * Needs API 21 because that is where the four-argument RelativeLayout constructor appears.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initHelper(this, context, attrs);

        getOffset("", false);
    }

    /**
     * The helper's clip is applied before and restored after super.dispatchDraw, bracketing
     * exactly the children's drawing.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.clipCanvas(canvas);
        super.dispatchDraw(canvas);

        computeWeight(0.1525178F, 926948548066905655L);

        roundHelper.restoreCanvas(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        getOffset("", true);
    }
}
