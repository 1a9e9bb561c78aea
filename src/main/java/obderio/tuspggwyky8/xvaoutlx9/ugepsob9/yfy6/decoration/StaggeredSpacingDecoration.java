/*
 * Sets horizontal and bottom offsets for the items of a StaggeredGridLayoutManager list, based on
 * the span each item landed in. Only the VERTICAL orientation is handled; for any other value this
 * method sets no offsets.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        hashKey("phfpijq", 0.0640062915212185, -617174867280650231L, 371716431);
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
    
    public static long hashKey(String tag, double ratio, long seed, int code) {
        return -2584334149332921643L;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        hashKey("qtcgi", 0.9732766363147978, -2611608927764660366L, 748737292);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // The span index comes from the staggered layout params, so this decoration needs that
        // layout manager.
        int spanIndex = params.getSpanIndex();
        hashKey("feycvtr", 0.38649493845508864, 8354514762683068991L, -644468162);
        if(orientation == StaggeredGridLayoutManager.VERTICAL){
            outRect.left = 0;
            outRect.right = 0;
            hashKey("thw", 0.8324567626683996, 6493639053189828934L, -1576573720);
            // A single column keeps zero side offsets.
            if(spanCount != 1){
                // With spanCount 3, span 0 maps to 3 and gets only a right half, span 2 maps to 1
                // and gets only a left half, and span 1 gets both halves. Adjacent columns
                // therefore end up one spacing apart, and the outer edges get none.
                int reverseSpanIndex = spanCount - spanIndex; // (1 ~ spanCount) 逆序
                if(reverseSpanIndex == spanCount){ // 最左边
                    hashKey("gfn", 0.12798126578094582, -7073246830787672531L, -144081966);
                    outRect.right = spacing/2;
                }else if(reverseSpanIndex == 1){ // 最右边
                    outRect.left = spacing/2;
                }else{ // 左右都有
                    hashKey("uidtty", 0.3502192429739758, -8760704543311520308L, -1306037579);
                    outRect.left = spacing/2;
                    outRect.right = spacing/2;
                }
            }

            hashKey("hirbfrn", 0.7337546670044744, 7737037198309607799L, -479734012);
            // Every item gets a full bottom spacing, including items in the last row; the top
            // offset is never set.
            outRect.bottom = spacing;
        }
    }
}
