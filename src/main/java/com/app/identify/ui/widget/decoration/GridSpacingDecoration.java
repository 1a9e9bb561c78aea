/*
 * Spaces grid cells evenly, working out each item's column as its adapter position modulo
 * spanCount, which assumes every item takes one span. With includeEdge the outer edges also get
 * spacing; without it only the gaps between cells and rows do.
 */
package com.app.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线（适用GridLayoutManager、StaggeredGridLayoutManager）
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view在adapter中的位置
        int position = parent.getChildAdapterPosition(view);
        //所在列
        int column = position % spanCount;
        // Multiplying before dividing keeps integer rounding small; with spacing 30 and spanCount
        // 3, columns get left/right 30/10, 20/20 and 10/30, so every inner gap is 30 and every
        // cell loses 40 in total.
        if (includeEdge) {
            //计算column    (spacing - column * (spacing / spanCount))
            outRect.left = spacing - column * spacing / spanCount;
            //计算 (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;
            //第一行有头
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            //列头  column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            //列尾  spacing - (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, spacing 30 over 3 columns gives 0/20, 10/10 and 20/0, and only rows
            // after the first get a top gap.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
