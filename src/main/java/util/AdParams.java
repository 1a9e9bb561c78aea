package util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Screen sizes in pixels. */
public final class AdParams {

    private AdParams() {
    }

    /** The pixels of this many dp on this screen. */
    public static int toPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
