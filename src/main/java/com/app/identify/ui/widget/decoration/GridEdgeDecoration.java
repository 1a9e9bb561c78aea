/*
 * Gives grid items a full spacing on the outer left and right edges and half spacing between
 * neighbouring cells, so each gap adds up to one spacing. It reads span index and span size from
 * GridLayoutManager layout params, so it only works with that manager.
 */
package com.app.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用场景: 通用【列表】道具
 */
public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    /**
     * 构造函数
     *
     * @param spacing   间距
     * @param spanCount 行列数
     */
    public GridEdgeDecoration( int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // An item spanning every column touches both edges, so it gets full spacing on each side.
        if (params.getSpanSize() == spanCount) {        //满宽度则设置相等间距
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            int index = params.getSpanIndex();
            // With spacing 20 and spanCount 3: column 0 gets 20/10, column 1 gets 10/10, column 2
            // gets 10/20, so inner gaps are 10 + 10 = 20; the half top and bottom on every item
            // likewise sum to 20 between rows.
            if (index == 0) {    //判断列数（第1列设置leftPadding为spacing）
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (index + params.getSpanSize() == spanCount) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
