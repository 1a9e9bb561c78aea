/*
 * Draws a crop frame over the view: a translucent dark layer fills the whole area, the frame
 * rectangle is cleared back to transparent, and white L-shaped strokes mark its four corners. A
 * touch-down near a corner picks a drag mode, and later move events resize the frame through
 * updateFrame. Other touches within a margin around the frame go to a GestureDetector, whose
 * scroll callback pans the frame through moveFrame. Both paths clamp the frame inside the padding
 * inset, redraw, and pass the shared frameRect to the listener. The frame is reset from the view
 * size on size change, and by setData when a matrix is supplied.
 */
package app.identify.core.ui.crop.widget;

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

    private static final String TAG = CropView.class.getSimpleName();

    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;


    private OnFrameChangeListener listener;

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    /**
     * Scroll distances are the previous position minus the current one, so a finger moving right
     * gives a negative distanceX; moveFrame negates them when offsetting.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

    private GestureDetector gestureDetector;
    /**
     * A value of -1 means no corner is grabbed. handleTouch sets a mode on ACTION_DOWN and resets
     * it on up or cancel.
     */
    private int dragMode = -1;
    private Matrix matrix;
    /**
     * Reused buffer for matrix.getValues, so updateFrameRect allocates nothing.
     */
    private float[] matrixValues = new float[9];
    public int padding = 20;               // 裁剪框与view之间的间距；
    public int cornerLength = 100;
    public int cornerWidth = 6;
    private int overlayColor = Color.argb(180, 0, 0, 0);

    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused hit box centred on the touch-down point.
     */
    private RectF touchRect = new RectF();

    private RectF frameRect = new RectF();


    /**
     * cornerLength is replaced with 18dp in init, so at a density of 2 it is 36px and the minimum
     * is 86.4px.
     */
    private float getMinimumFrameHeight() {
        return 2.4f * cornerLength;           // 代表最小尺寸；
    }

    private float getMinimumFrameWidth() {
        return 2.4f * cornerLength;   // 代表最小尺寸；
    }


    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    {
        // The instance initializer runs after super() in every constructor. The software layer
        // gives the view its own buffer, so the CLEAR paint in onDraw erases the overlay inside
        // the frame.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        // This uses the field default of 6, because init runs later; drawCorners sets the width
        // again on every draw.
        linePaint.setStrokeWidth(cornerWidth);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        cornerLength = DimensionUtils.dpToPx(18);
        cornerWidth = DimensionUtils.dpToPx(3);
    }

    // 按尺寸初始化裁剪框，有矩阵时按其平移量对齐；
    public void updateFrameRect(int width, int height) {
        // The defaults are proportional: a width of 1000 gives left 120 and right 880, and a
        // height of 2000 gives top 100 and bottom 1900.
        frameRect.left = (int) (width * 0.12);
        frameRect.top = (int) (height * 0.05);

        if (matrix != null) {
            matrix.getValues(matrixValues);
            // The condition holds when the truncated translation is zero or more. With transX 50
            // and padding 20, left becomes 70; a negative translation keeps the proportional
            // default.
            if ((int) matrixValues[Matrix.MTRANS_X] + padding >= padding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + padding;
            }
            if ((int) matrixValues[Matrix.MTRANS_Y] + padding >= padding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + padding;
            }
        }
        // right and bottom mirror left and top, so the frame is always centred in the given size.
        frameRect.right = width - frameRect.left;       // 注意跟left关联；
        frameRect.bottom = height - frameRect.top;
        String test = "frameRect--->" + frameRect.toString();
    }

    public void setData(Matrix matrix) {
        this.matrix = matrix;
        // This uses the measured size, so it gives a meaningful frame only after the view has been
        // measured.
        updateFrameRect(this.getMeasuredWidth(), this.getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each edge is truncated toward zero into a new integer Rect.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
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
        updateFrameRect(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: fill the overlay, punch out the frame, then draw the corners on top
        // of the cleared edge.
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

    private void drawCorners(Canvas canvas) {
        linePaint.setStrokeWidth(cornerWidth);
        // Horizontal strokes are pushed outward by half the stroke width, so they cover the end of
        // the vertical stroke. Integer division applies here: a 9px width shifts by 4.
        drawSegment(canvas, frameRect.left - cornerWidth / 2, frameRect.top, cornerLength, 0);
        drawSegment(canvas, frameRect.left, frameRect.top, 0, cornerLength);
        // A negative length draws leftward from the right edge; negative heights further down draw
        // upward from the bottom.
        drawSegment(canvas, frameRect.right + cornerWidth / 2, frameRect.top, -cornerLength, 0);
        drawSegment(canvas, frameRect.right, frameRect.top, 0, cornerLength);
        drawSegment(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawSegment(canvas, frameRect.right + cornerWidth / 2, frameRect.bottom, -cornerLength, 0);
        drawSegment(canvas, frameRect.left - cornerWidth / 2, frameRect.bottom, cornerLength, 0);
        drawSegment(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    private void drawSegment(Canvas canvas, float startX, float startY, int widthShift, int heightShift) {
        canvas.drawLine(startX, startY, startX + widthShift, startY + heightShift, linePaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = handleTouch(event);

        // After a corner grab, the parent may not intercept the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // 加一个安全区域，点击在边缘框的外面 也可以去移动这个边缘框；
        float marginPx = 60f;
        // The margin is in raw pixels, not dp.
        RectF touchArea = new RectF(
                frameRect.left - marginPx,
                frameRect.top - marginPx,
                frameRect.right + marginPx,
                frameRect.bottom + marginPx
        );
        // Touches that miss a corner but land in the enlarged area go to the gesture detector.
        // Returning true on DOWN keeps the following events coming to this view.
        if (!handled && touchArea.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    // 判断是否点了左上，右下等；
    private boolean handleTouch(MotionEvent event) {
        float left, top, right, bottom;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit box is a square twice cornerLength wide. Corners are tested top-left,
                // top-right, bottom-right, then bottom-left, and the first match wins.
                float cornerRange = cornerLength;
                left = event.getX() - cornerRange;
                top = event.getY() - cornerRange;
                right = event.getX() + cornerRange;
                bottom = event.getY() + cornerRange;
                touchRect.set(left, top, right, bottom);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Each mode puts the dragged corner at the touch point and keeps the opposite
                // corner fixed.
                switch (dragMode) {
                    case MODE_TOP_LEFT:
                        updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                        return true;
                    case MODE_TOP_RIGHT:
                        updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                        return true;
                    case MODE_BOTTOM_RIGHT:
                        updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                        return true;
                    case MODE_BOTTOM_LEFT:
                        updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                        return true;
                }
                // With no corner grabbed, this falls through to false, so onTouchEvent can route
                // the move to the gesture detector.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                break;
        }
        return false;
    }

    // 平移裁剪框，并限制在边距之内；
    private void moveFrame(float distanceX, float distanceY) {
        // A positive distance moves the frame left. The step is cut so the left edge stops at
        // padding: left 30, padding 20 and distanceX 15 become 10, leaving left at 20.
        if (distanceX > 0) {
            if ((frameRect.left - distanceX) < padding) {
                distanceX = frameRect.left - padding;
            }
        } else {
            // A negative distance moves the frame right. The step is cut so the right edge stops
            // at getWidth() - padding.
            if ((frameRect.right - distanceX) > getWidth() - padding) {
                distanceX = frameRect.right - getWidth() + padding;
            }
        }

        if (distanceY > 0) {
            if ((frameRect.top - distanceY) < padding) {
                distanceY = frameRect.top - padding;
            }
        } else {
            if ((frameRect.bottom - distanceY) > getHeight() - padding) {
                distanceY = frameRect.bottom - getHeight() + padding;
            }
        }
        // The offset is negated because scroll distances point opposite to the finger.
        frameRect.offset(-distanceX, -distanceY);
        invalidate();
        notifyFrameChanged();
    }

    private void updateFrame(float left, float top, float right, float bottom) {
        // 小于最小尺寸时保持原来的边界；
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Each edge is then clamped to the padding inset on every side.
        left = Math.max(padding, left);
        top = Math.max(padding, top);
        right = Math.min(getWidth() - padding, right);
        bottom = Math.min(getHeight() - padding, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    private void notifyFrameChanged() {
        if (listener != null) {
            // The listener receives the view's own frameRect instance, which later drags keep
            // mutating.
            listener.onFrameChanged(frameRect);
        }
    }
}
