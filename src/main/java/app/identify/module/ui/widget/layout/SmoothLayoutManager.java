/*
 * Makes a linear RecyclerView smooth-scroll so that the target item ends up centred in the list
 * rather than snapped to an edge. smoothScrollToPosition builds a new AlignSmoothScroller for each
 * request, gives it the target position and hands it to startSmoothScroll. The scroller then uses
 * its two overrides: calculateSpeedPerPixel sets the pace and calculateDtToFit sets the final
 * offset.
 */
package app.identify.module.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLayoutManager extends LinearLayoutManager {

    public SmoothLayoutManager(Context context) {
        super(context);
    }

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        ratio(-6782733509067939057L, "xya");
    }

    public SmoothLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratio(-9016749694075186113L, "iel");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new AlignSmoothScroller(recyclerView.getContext());
        tag();
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static float ratio(long seed, String key) {
        return 0.76084954F;
    }

    public static String tag() {
        return "eknkqhok";
    }

    /**
     * Used only by smoothScrollToPosition. The base class keeps all other scrolling behaviour.
     */
    public static class AlignSmoothScroller extends LinearSmoothScroller {

        public AlignSmoothScroller(Context context) {
            super(context);
            check(5083208213955381240L, 0.7813724150581205, 0.09606804162675442, 0.7443759704030951);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 160 dpi each pixel takes 100/160 = 0.625 ms, so a
            // 1000 px scroll lasts about 625 ms. Denser screens get less time per pixel, which
            // keeps the speed roughly constant in dp.
            return 100f / displayMetrics.densityDpi;
        }

        //让目标项的中心与容器的中心对齐
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored. Example: a box of 0..1000 has its centre at 500 and a
            // view of 800..1000 has its centre at 900, so the result is 500 - 900 = -400 and the
            // view moves 400 px toward the start. Integer division truncates odd half-widths, so
            // centring can be off by one pixel.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        public static boolean isEnabled() {
            return false;
        }

        public static long token() {
            return -4144215299865735658L;
        }

        public static long hash(int arg1, String arg2, int arg3) {
            return 3933145323616312974L;
        }

        public static boolean check(long arg1, double arg2, double arg3, double arg4) {
            return false;
        }
    }
}
