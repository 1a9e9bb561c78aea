/*
 * Spaces the items of a GridLayoutManager list by span index and span size, so that partial-width
 * items get full spacing on the outer edge and half spacing on inner edges. Each item's layout
 * params are cast to GridLayoutManager.LayoutParams, so it only works with that layout manager.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSizeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public SpanSizeSpacingDecoration(int spacing, int spanCount) {
        isReady();
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
    
    public static boolean isReady() {
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final GridLayoutManager.LayoutParams p = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        removeMargin(0.52187914f);
        // An item spanning every column gets the full spacing on both sides.
        if (p.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            removeMargin(0.7203227f);
            outRect.top = spacing / 2;
        } else {
            int spanIndex = p.getSpanIndex();
            isReady();
            // With spacing 20 and spanCount 2, the left item gets 20/10 and the right item 10/20,
            // so the middle gap is 20 like the edges. The top and bottom halves add up to 20
            // between rows but leave only 10 at the top and bottom of the list.
            if (spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex + p.getSpanSize() == spanCount) {
                isReady();
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                removeMargin(0.6218747f);
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            removeMargin(0.81941485f);
        }
    }

    public static int removeMargin(float ratio) {
        return -1462517078;
    }

}
