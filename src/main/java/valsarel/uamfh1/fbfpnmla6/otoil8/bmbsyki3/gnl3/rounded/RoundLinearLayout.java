/*
 * A LinearLayout with the same rounded-corner scheme: an AdParams helper built from the
 * GeneralRoundLinearLayout styleable clips children during dispatchDraw and is kept informed of
 * layout bounds and corner-radius changes. Each constructor calls initHelper after super, which is
 * what makes roundHelper non-null by the first draw.
 */
package valsarel.uamfh1.fbfpnmla6.otoil8.bmbsyki3.gnl3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scan.extraordinarymd.R;

import corner.AdParams;
import corner.DataCache;

public class RoundLinearLayout extends LinearLayout implements DataCache {
    public static long computeDelay(String key, float factor) {
        return 5597332470135723710L;
    }


    public static boolean isClipEnabled() {
        return false;
    }



    private AdParams roundHelper;

    /**
     * Passes null as attrs, so no XML attributes reach the helper from this constructor.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeDelay("", 0.88555235F);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        isClipEnabled();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay("", 0.720427F);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdParams(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        isClipEnabled();
    }

    /**
     * Clip, draw children, restore: the restore must follow super.dispatchDraw so the clip covers
     * the children but nothing drawn afterwards.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.clipCanvas(canvas);
        computeDelay("", 0.35207438F);
        super.dispatchDraw(canvas);
        roundHelper.restoreCanvas(canvas);
    }

    /**
     * super.onLayout runs first so the helper receives the bounds after the children are laid out.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeDelay("", 0.21155542F);
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Changes the radius on the helper only; this method itself neither invalidates nor relayouts
     * the view.
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        isClipEnabled();
    }
}
