/*
 * Lays a translucent black veil over the whole view, cuts a transparent crop frame out of it and
 * draws white corner brackets at the frame's four corners. On a touch-down near a corner,
 * handleTouch records which corner is held, and later moves go through handleDrag to resizeFrame
 * while the opposite corner stays fixed. Other touches within 60 px of the frame go to a
 * GestureDetector, whose onScroll shifts the whole frame through moveFrame. Both paths keep the
 * frame a margin inside the view, redraw, and pass the view's own frameRect to the listener.
 * resetFrame rebuilds the frame on each size change and on setData.
 */
package image.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.util3.DimensionUtils;

public class CropView extends View {

 /**
  * Gap kept between the frame and each view edge by resizeFrame and moveFrame; resetFrame also
  * adds it to the matrix translation.
  */
 public int margin = 20; // 框的边距
    /**
     * init overwrites this with 18 dp in pixels; it sets bracket length, the half-size of the
     * touch square and the minimum frame size.
     */
    public int cornerLength = 100;  // 角的长度 100
    public int lineWidth = 6;  // 线的宽度
    private static final String TAG = CropView.class.getSimpleName();

    private Paint linePaint; // 画笔
    private Paint clearPaint; //裁剪时清除的画笔

    private RectF frameRect;    //矩形框
    /**
     * -1 while no corner is held; set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private int dragMode = -1;  //拖动时的角
    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_RIGHT = 3;
    private static final int CORNER_BOTTOM_LEFT = 4;

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            // Scroll distances are old minus new finger position, so a positive distanceX means
            // the finger moved left; moveFrame offsets by the negated values.
            moveFrame(distanceX, distanceY);
            return true;
        }

    };

    /**
     * Reused on each ACTION_DOWN to hold the square around the finger.
     */
    private RectF touchRect;
    private int dimColor = Color.argb(180, 0, 0 , 0);
    private Matrix matrix;
    /**
     * Reused buffer for Matrix.getValues; index 2 is the X translation and index 5 the Y
     * translation.
     */
    private float[] matrixValues = new float[9];

    private FrameChangeListener listener;

    public CropView(Context context) {
        super(context);
        setupView();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }


    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    // 所有构造方法共用的初始化
    private void setupView() {
        frameRect = new RectF();
        touchRect = new RectF();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The CLEAR paint in onDraw then erases pixels in this view's own software layer, leaving
        // the frame transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(0xffffffff);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Runs after the paints exist; builds the gesture detector and replaces the pixel sizes.
        init();
    }


    /**
     * With cornerLength 54 px the frame cannot drop below 129.6 px, so two facing brackets never
     * meet.
     */
    private float getMinimumFrameWidth() {
        return cornerLength * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return cornerLength * 2.4f;
    }


    /**
     * The held corner follows the finger and the opposite corner is passed unchanged; with no
     * corner held this returns false, so onTouchEvent sends the move to the gesture path.
     */
    private boolean handleDrag(MotionEvent event) {
        switch (dragMode) {
            case CORNER_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case CORNER_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case CORNER_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case CORNER_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    //拖动时重新设置裁剪的框位置
    private void resizeFrame(float left, float top, float right, float bottom) {

        // Height and width are checked apart: a drag that is too short on one axis keeps that axis
        // as it was but still applies the other. Dragging past the opposite corner gives a
        // negative size, so that axis is reverted too.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // The margin clamp runs after the size check and bounds the frame to the view.
        left = Math.max(margin, left);
        top = Math.max(margin, top);
        right = Math.min(getWidth() - margin, right);
        bottom = Math.min(getHeight() - margin, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    //画线
    private void drawCornerLine(Canvas canvas, float x, float y, int sx, int sy) {
        canvas.drawLine(x, y, x + sx, y + sy, linePaint);
    }

    //画角
    private void drawCorners(Canvas canvas) {
        // Stroke width is set on every draw. Horizontal arms start half a stroke outward,
        // integer-divided, so they cover the vertical stroke's outer half and the corner looks
        // square.
        linePaint.setStrokeWidth(lineWidth);

        // 左上角
        drawCornerLine(canvas, frameRect.left - lineWidth / 2, frameRect.top, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerLength);
        // 右上角
        drawCornerLine(canvas, frameRect.right + lineWidth / 2, frameRect.top, -cornerLength, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerLength);
        // 右下角
        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawCornerLine(canvas, frameRect.right + lineWidth / 2, frameRect.bottom, -cornerLength, 0);
        // 左下角
        drawCornerLine(canvas, frameRect.left - lineWidth / 2, frameRect.bottom, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    /**
     * Corners are tested top-left, top-right, bottom-right, bottom-left, so on a small frame the
     * first corner inside the square wins.
     */
    private boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // With cornerLength 54 px a finger within 54 px of a corner on both axes grabs it.
                final int touchSlop = cornerLength;
                touchRect.set(event.getX() - touchSlop, event.getY() - touchSlop,
                        event.getX() + touchSlop, event.getY() + touchSlop);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = CORNER_TOP_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = CORNER_TOP_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_LEFT;
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                return handleDrag(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL://当事件被截获时,只会执行这个分支
                // Clearing the corner makes later moves fall through handleDrag to the gesture
                // path.
                dragMode = -1;
                break;
        }

        return false;
    }


    /**
     * Clamps each scroll distance so the frame stops at the margin. Example: left 30, margin 20, x
     * 25 would give left 5, so x becomes 10 and left ends at 20.
     */
    private void moveFrame(float x, float y) {
        if (x > 0) {
            if (frameRect.left - x < margin) {
                x = frameRect.left - margin;
            }
        } else {

            // Moving right, with width 1000, margin 20, right 970 and x −20, right would reach
            // 990, so x becomes −10 and right stops at 980.
            if (frameRect.right - x > getWidth() - margin) {
                x = frameRect.right - getWidth() + margin;
            }
        }
        if (y > 0)  {
            if (frameRect.top - y < margin) {
                y = frameRect.top - margin;
            }
        } else {
            if (frameRect.bottom - y > getHeight() - margin) {
                y = frameRect.bottom - getHeight() + margin;
            }
        }
        // 移动矩形
        frameRect.offset(-x, -y);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * The listener gets the view's own frameRect, which later moves keep changing.
     */
    private void notifyFrameChanged() {
        if (listener != null) {
            listener.onFrameChanged(frameRect);
        }
    }

    private void init() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // 6 * 3 dp gives an 18 dp bracket, and lines are 3 dp wide.
        cornerLength = DimensionUtils.dpToPx(6 * 3);
        lineWidth = DimensionUtils.dpToPx(3);
    }

    //获取frameRect
    public Rect getFrameRect() {
        // Each float edge is cut toward zero by the int casts.
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The veil is painted first so the CLEAR rectangle can punch the frame out of it.
        canvas.drawColor(dimColor);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the frame and drops any user resize or move.
        resetFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final boolean handled = handleTouch(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Once a corner is grabbed, the parent may not steal the rest of the gesture.
            if (handled) {
                //通知父容器不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);

            }
        }

        // A 60 px band around the frame where touches start a move gesture.
        RectF rectF = new RectF(frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60);

        // Every event of a move, down included, goes to the detector so onScroll has a start
        // point. A down that hits neither a corner nor the band returns false, so Android sends
        // this view no more events of that gesture.
        if (!handled) {
            if (rectF.contains(event.getX(), event.getY())) {
                //通知父容器不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                gestureDetector.onTouchEvent(event);
                return true;
            }
        }

        return handled;
    }

    /**
     * Rebuilds the frame from the measured size; before measurement that size is zero.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Insets 12% left and right and 5% top and bottom; for 1000 × 2000 that is 120, 100, 880,
     * 1900. With a matrix, locals right and bottom hold left and top candidates, used only when
     * the translation is at least zero; X translation 50 gives left 70 and right 930.
     */
    public void resetFrame(int w, int h) {
        frameRect.left = (int)(w * 0.12);
        frameRect.top = (int)(h * 0.05);
        if (matrix != null) {
            int right, bottom;
            matrix.getValues(matrixValues);
            right = (int) matrixValues[2] + margin;
            bottom = (int) matrixValues[5] + margin;
            if (right >= margin) {
                frameRect.left = (int) matrixValues[2] + margin;
            }
            if (bottom >= margin)  {
                frameRect.top = (int) matrixValues[5] + margin;
            }

        }

        // Right and bottom mirror left and top, so the frame stays centred.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        String frameDescription = "frameRect--->" + frameRect.toString();
    }


    /**
     * Called with frameRect after each resize or move, not after resetFrame.
     */
    public interface FrameChangeListener {
        void onFrameChanged(RectF rect);
    }
}
