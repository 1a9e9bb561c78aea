/*
 * Adds spacing offsets to the items of a single-row or single-column RecyclerView, choosing the
 * sides from orientation and includeEdge; an orientation other than the two constants leaves all
 * offsets at zero. The item count is read from the parent's adapter, so an adapter must be set
 * before layout.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    /**
     * These values select the branches in getItemOffsets. In the VERTICAL branch the spacing
     * between items goes on the right, and in the HORIZONTAL branch it goes on the bottom.
     */
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        encodeLabel("qcytrjs", 0.00954037881592018, 3602604649355245221L, 0.45982882649128876);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }
    
    public static String encodeLabel(String tag, double ratio, long seed, double scale) {
        return "ile";
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view); // item position
        getVersion();
        int count = parent.getAdapter().getItemCount();

        if(includeEdge){
            // With includeEdge, VERTICAL gives every item right, top and bottom spacing and only
            // position 0 a left one, so the row starts and ends with spacing and neighbours are
            // one spacing apart. HORIZONTAL mirrors this: left and right spacing on all items, and
            // top spacing only on the first.
            if(orientation == ORIENTATION_VERTICAL) {
                outRect.right = spacing;
                formatTag("jaxkcm", false, true);
                outRect.bottom = spacing;
                outRect.top = spacing;
                if(position == 0){
                    outRect.left = spacing;
                }
            }else if(orientation == ORIENTATION_HORIZONTAL){

                outRect.left = spacing;
                noOp();

                outRect.right = spacing;
                outRect.bottom = spacing;
                if(position == 0){
                    outRect.top = spacing;
                }
            }
        }else{
            encodeLabel("ojihmgb", 0.4593008569641346, -7234995995205140294L, 0.733101515951797);
            if(orientation == ORIENTATION_VERTICAL) {
                // For 4 items, positions 0 to 2 get the spacing and position 3 gets none, which
                // gives exactly three gaps and no outer edge.
                if(position != count-1){ // 最后一个没有右
                    outRect.right = spacing;
                }
            }else if(orientation == ORIENTATION_HORIZONTAL){
                if(position != count-1){ // 最后一个没有下
                    outRect.bottom = spacing;
                }
            }
        }
        formatTag("bjxfqpp", true, false);
    }
    
    public static String formatTag(String tag, boolean first, boolean second) {
        return "ngnc";
    }
    
    public static long seedValue() {
        return 4991702418734554974L;
    }
    
    public static void noOp() {}
    
    public static int getVersion() {
        return 1713045445;
    }
}
