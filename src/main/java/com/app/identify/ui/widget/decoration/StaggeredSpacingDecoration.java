/*
 * Spaces columns of a vertical staggered grid using each item's span index from
 * StaggeredGridLayoutManager layout params. Outer columns get half spacing only on their inner
 * side, middle columns get half on both sides, and every item gets a full spacing below it. For
 * any other orientation no offsets are set.
 */
package com.app.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 使用场景: 通用【列表】道具
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int orientation;

    /**
     * 构造函数
     *
     * @param spacing    间距
     * @param spanCount  行列数
     * @param orientation 方向：纵向列表，横向列表
     */
    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The span index, not the adapter position, is used because a staggered layout places
        // items in whichever column is shortest.
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        if (orientation == OrientationHelper.VERTICAL) {//纵向
            outRect.left = 0;
            outRect.right = 0;
            //处理多列情况
            if (spanCount != 1) {
                // p counts columns from the right: with spanCount 3 and spacing 20, index 0 gives
                // p = 3 and offsets 0/10, index 1 gives 10/10, index 2 gives p = 1 and 10/0, so
                // each inner gap is 20.
                int p = spanCount - position;
                if (p == spanCount) { //第1列
                    outRect.right = spacing / 2;
                } else if (p == 1) {//最后一列
                    outRect.left = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            // Every item gets this bottom gap, including the last one in each column.
            outRect.bottom = spacing;
        }
    }
}
