/*
 * Draws a fixed marker with no touch handling. It draws a grey horizontal line at 30% of the view
 * height, a vertical line down the centre, and a 36dp ball bitmap centred at the bottom. All
 * positions are recomputed from the measured size on every draw, so the marker scales with
 * whatever size the layout gives it.
 */
package com.app.main.identify.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

public class SliderMarkerView extends View {

    // 尺子标记线
    private android.graphics.Paint linePaint;
    private int ballSize;

    private Bitmap ballBitmap;
    private RectF ballRect;

    public SliderMarkerView(Context context) {
        this(context, null);
    }

    public SliderMarkerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderMarkerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        ballSize = SizeUtils.dp2px(36);

        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();
        // 标记线画笔
        linePaint = new android.graphics.Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Example: a measured height of 200 px puts the horizontal line at y 60.
        float height = getMeasuredHeight() * 0.3f;

        canvas.drawLine(0, height, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);

        // The vertical line stops at the top of the ball, so the line and the bitmap meet without
        // overlapping.
        canvas.drawLine(getMeasuredWidth() / 2.0f, 0, getMeasuredWidth() / 2.0f, getMeasuredHeight() - ballSize, linePaint);

        // The ball rectangle is ballSize square and centred horizontally on the vertical line.
        ballRect.left = getMeasuredWidth() / 2.0f - ballSize / 2.0f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to the default, so the marker's size comes from its layout
        // parameters.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static public void logStub(long seed, boolean flag, String section) {
    }
}
