/*
 * Horizontal scroller that jumps back to a configurable starting x offset after every layout and,
 * unless scrollLocked is set, claims every touch gesture for itself. The offset comes from the
 * origin_x dimension attribute, which only the two-argument constructor reads; the other
 * constructors keep it at 0.
 */
package com.sdk.core.web.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.scan.extraordinarymd.R;

/**
 * des: 扩展横行滑动控件
 */

public class OriginHorizontalScrollView extends HorizontalScrollView {


    // parent 是否锁定滑动
    public boolean scrollLocked;
    // 初始滚动位置
    private int originX;

    public OriginHorizontalScrollView(Context context) {
        super(context);
        originX = 0;
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originX = 0;
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        float mOriginX = mTypedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        originX = (int) mOriginX;
        mTypedArray.recycle();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked it returns false without calling super, so children get the touches and
        // dragging never scrolls this view. Otherwise it intercepts every event, including the
        // first down, and blocks ancestors from intercepting.
        if (scrollLocked) {
            return false;
        } else {
            /**
             * 此处实现锁定滚动效果
             */
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs after every layout pass, so any relayout resets the scroll to originX and
        // drops the user's position.
        scrollTo(originX, 0);
    }

}
