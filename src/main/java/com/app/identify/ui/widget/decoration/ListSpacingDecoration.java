/*
 * Adds fixed spacing around or between items of a linear list, chosen by an orientation constant
 * and an includeEdge flag. With includeEdge every item gets spacing on three sides and the first
 * item also gets it on the fourth. Without it, every item but the last gets one spacing after it.
 * Orientation values other than the two constants add nothing beyond the base class offsets.
 */
package com.app.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用场景: 通用【列表】道具
 */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    //布局方向（垂直/水平,适用ListView，RecyclerView的LinearLayout结构）
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;  //子项是否包含边缘间距


    /**
     * 构造函数
     *
     * @param spacing     间距
     * @param orientation 方向：纵向列表，横向列表
     * @param includeEdge 子项是否包含边缘间距
     */
    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //这里简单的演示了两种方向的分隔线，与GridLayoutManager的不同
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);//获取位置
        // Reads the count from the RecyclerView's adapter, so an adapter must be attached before
        // layout.
        int itemCount = parent.getAdapter().getItemCount();//获取个数
        // In vertical mode each item gets right, top and bottom spacing and only position 0 also
        // gets left; in horizontal mode left, right and bottom are set and only position 0 gets
        // top.
        if (includeEdge) {
            if (orientation == ORIENTATION_VERTICAL) {//垂直方向
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_HORIZONTAL) {//水平方向
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == ORIENTATION_VERTICAL) {
                // Leaving the last item without a gap means spacing appears only between items,
                // never after the final one.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
