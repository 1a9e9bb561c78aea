/*
 * A draggable floating view that fills itself from layout_float_window and handles its own
 * touches. A press records the pointer and its time, refreshes the drag bounds from the parent and
 * stops any running snap. Moves shift the view by the pointer delta, clamped inside the parent. A
 * release animates the view to the nearer side edge, then reports a click when the press was short
 * and nearly still.
 */
package com.sdk.ads.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

public class FloatView extends FrameLayout {
    /**
     * Longest press, in milliseconds, that can still count as a click. The constructor sets it to
     * 500.
     */
    private final long clickTimeout;

    private View.OnClickListener clickListener;
    private long downTime;
    private float lastRawX;
    /**
     * Largest X, and with maxY largest Y, that keeps the view inside its parent. Both are
     * refreshed on each press and stay 0 until a press happens with a parent attached.
     */
    private int maxX;

    private int maxY;
    private float lastRawY;
    private float downRawX;
    private float downRawY;
    /**
     * The running snap animation, or null once it ends or is cancelled.
     */
    private ValueAnimator animator;

    public FloatView(@NonNull Context context) {
        this(context, null);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clickTimeout = 500L;
        inflateLayout(context);
    }

    /**
     * 设置点击回调
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // 记录按下的位置和时间
                this.downRawX = lastRawX;
                this.downRawY = lastRawY;
                this.downTime = System.currentTimeMillis();
                updateBounds();
                // Stops a snap in progress so the drag starts from where the view is now.
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Snapping runs on every release, including ones that then count as a click.
                snapToEdge();

                long now = System.currentTimeMillis();
                long downTime = this.downTime;
                // 是否在点击时限内
                if (now - downTime <= clickTimeout) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    // 移动距离很小时视为点击
                    if (Math.abs(upRawX - downRawX) <= 20 && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(FloatView.this);
                        }
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 设置窗口的大小范围
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the previous bounds stay in place.
        if (null == parent) {
            return;
        }
        int width = parent.getWidth();
        int height = parent.getHeight();
        int frameWidth = getWidth();
        int frameHeight = getHeight();
        this.maxX = width - frameWidth;
        this.maxY = height - frameHeight;
    }

    /**
     * 处理用户移动事件
     *
     * @param event 当前事件
     */
    private void handleMove(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        // 计算位置
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        // 获取坐标
        float currentX = getX();
        float currentY = getY();

        // 计算
        float newX = currentX + dx;
        float newY = currentY + dy;

        // 处理X轴方向
        if (newX < 0) {
            newX = 0;
        } else {
            int x = maxX;
            if (newX > x) {
                newX = maxX;
            }
        }

        // 处理Y轴方向
        if (newY < 0) {
            newY = 0;
        } else {
            int y = this.maxY;
            if (newY > y) {
                newY = maxY;
            }
        }

        // 移动
        setX(newX);
        setY(newY);

        // 赋值
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * 处理吸附到边缘的动画
     */
    private void snapToEdge() {
        // 处理X轴
        float currentX = getX();
        // 确定到哪一侧
        float offset = currentX < maxX / 2.0f ? -currentX : maxX - currentX;
        // 创建动画
        animator = ValueAnimator.ofFloat(0, offset);
        // Example: maxX 800 and X 300 give offset -300, ending at 0. X 500 gives 300, ending at
        // 800. Only X moves, and Y stays where the drag left it.
        animator.setDuration(300);
        // The start X is captured once, so each frame sets X to the start plus the animated
        // progress rather than adding to the current X.
        animator.addUpdateListener(animation -> updateX(currentX, animation));
        // 添加一个监听事件
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropping the listeners and setting animator to null on end leaves the next press
                // nothing to cancel.
                cancelAnimationOf(FloatView.this);
            }
        });
        animator.start();
    }

    private void updateX(float startX, ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        float newX = startX + progress;
        // 设置 x
        setX(newX);
    }

    public static void cancelAnimationOf(FloatView view) {
        view.cancelAnimation();
    }

    private void cancelAnimation() {
        if (null == animator) {
            return;
        }

        // Listeners are removed before cancel, since cancelling a running animator calls its end
        // listener.
        animator.removeAllUpdateListeners();
        // 删除监听事件
        animator.removeAllListeners();
        animator.cancel();
        animator = null;
    }

}
