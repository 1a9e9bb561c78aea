/*
 * Gives each item of a grid RecyclerView left, right, top and bottom offsets so that columns and
 * rows are separated by even spacing. The column is the adapter position modulo spanCount, so it
 * assumes every item occupies one span and items fill rows in order.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        hashKey(-7893444246757554927L, "tvnruhp", 0.87962914f);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }
    
    public static int hashKey(long seed, String tag, float ratio) {
        return -1023401563;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        noOp();
        // With spacing 30, 3 columns and includeEdge, columns 0, 1 and 2 get left/right offsets of
        // 30/10, 20/20 and 10/30, so the outer edges get 30 and each inner gap gets 10 + 20 = 30.
        // Without includeEdge they get 0/20, 10/10 and 20/0.
        int column = position % spanCount; // item column
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            computeFlag(false);

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            computeFlag(true);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public static int computeFlag(boolean enabled) {
        return -832439947;
    }

    public static long seedValue() {
        return -4615180911464887888L;
    }

    public static void noOp() {}

}
