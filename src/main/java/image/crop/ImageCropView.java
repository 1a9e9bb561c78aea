/*
 * Draws a darkened mask over an image area with a clear crop frame and handle bitmaps at its
 * corners and edge midpoints, and lets the user resize or move that frame by touch. onTouchEvent
 * first asks checkHandleTouch whether a press lands near a corner or edge midpoint; if so, later
 * move events go through handleDrag to resizeFrame. Other presses near the frame go to a
 * GestureDetector, whose scroll callback reaches moveFrame. Both paths keep frameRect inside
 * originalRectF shrunk by padding, report the change to the listener and invalidate. layoutFrame,
 * run from onSizeChanged and setData(Matrix), resets both rectangles to the same initial area.
 */
package image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

import util.AdParams;

/**
 * All drawing and hit testing use view coordinates; frameRect is the only rectangle changed by
 * touch, while within this class originalRectF is set only by layoutFrame and setData(RectF,
 * RectF).
 */
public class ImageCropView extends View {

    /**
     * Callback that receives the live frameRect after each resize or move; layoutFrame and both
     * setData methods do not call it.
     */
    public interface FrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    // ==================== Constants ====================

    private static final String TAG = ImageCropView.class.getSimpleName();

    /**
     * DRAG_NONE means no handle is held; the other codes name which corner or edge a press
     * grabbed, chosen in checkHandleTouch and read by handleDrag.
     */
    private static final int DRAG_NONE = -1;
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    private static final int DRAG_LEFT = 5;
    private static final int DRAG_TOP = 6;
    private static final int DRAG_RIGHT = 7;
    private static final int DRAG_BOTTOM = 8;

    /**
     * Both minimum frame sides are this factor times minFrameSize; with minFrameSize at 100 a
     * frame cannot be resized below 240 by 240 pixels, though initPaints replaces that value.
     */
    private static final float MIN_FRAME_SCALE = 2.4f;

    /** 抗锯齿画笔标记 */
    private static final int ANTI_ALIAS = Paint.ANTI_ALIAS_FLAG;

    // ==================== Fields ====================

    // 裁剪框与图片之间的边距（像素）
    public int padding = 0;

    // 裁剪框最小尺寸基数及触摸判定半径（像素）
    public int minFrameSize = 100;

    // 触摸检测 slop（像素）
    public int touchSlop = 6;

    /**
     * Image display matrix given to setData; only its translation entries are read, by
     * layoutFrame, and it may stay null.
     */
    private Matrix matrix;

    // 蒙层颜色：rgba(0,0,0,0.7)
    private int maskColor = Color.argb(180, 0, 0, 0);

    // 网格线画笔
    private Paint gridPaint = new Paint(ANTI_ALIAS);

    // 蒙层画笔
    private Paint maskPaint = new Paint(ANTI_ALIAS);

    // 清除画笔（用于透明裁剪区域）
    private Paint clearPaint = new Paint(ANTI_ALIAS);

    // 四个角的资源图
    private Bitmap cornerBitmap;

    // 裁剪框边缘的中间按钮
    private Bitmap middleBitmap;
    /**
     * Copy of middleBitmap turned 90 degrees about its centre, drawn on the left and right edges.
     */
    private Bitmap rotatedMiddleBitmap;

    // 触摸矩形区域
    private RectF touchRect = new RectF();

    // 当前裁剪框矩形
    private RectF frameRect = new RectF();

    // 图片矩形
    private RectF originalRectF = new RectF();

    // 四个角的绘制区域
    private RectF cornerRect = new RectF();

    // 四个角的高度和宽度
    private int cornerWidth = SizeUtils.dp2px(10.0f);
    /**
     * Size of each corner bitmap as drawn; drawHandles centres it on the frame corner by
     * offsetting half of each.
     */
    private int cornerHeight = SizeUtils.dp2px(10.0f);

    // 裁剪框边缘的中间区域
    private RectF edgeRect = new RectF();

    // 裁剪框边缘中间按钮的长度和厚度
    private int edgeLength = SizeUtils.dp2px(19.0f);
    /**
     * A horizontal edge handle is edgeLength wide and edgeThickness tall; vertical ones swap the
     * two.
     */
    private int edgeThickness = SizeUtils.dp2px(7.0f);

    /**
     * Buffer that Matrix.getValues fills with all nine entries; reused on each layoutFrame.
     */
    private float[] matrixValues = new float[9];

    // 手势检测器（滚动/拖拽）
    private GestureDetector gestureDetector;

    /**
     * 监听裁剪框变化
     */
    private FrameChangeListener frameChangeListener;

    // 拖拽模式
    private int dragMode = DRAG_NONE;

    // ==================== Constructors ====================

    public ImageCropView(Context context) {
        super(context);
        // Every constructor ends here, and initPaints replaces the minFrameSize and touchSlop
        // defaults, because field initializers run before the constructor body.
        initPaints();
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 获取最小裁剪框高度
     *
     * @return 像素值
     */
    private float getMinimumFrameHeight() {
        // Same value as the minimum width; both scale minFrameSize, so changing that field moves
        // the resize limit and the handle hit radius together.
        return MIN_FRAME_SCALE * this.minFrameSize;
    }

    /**
     * 获取最小裁剪框宽度
     *
     * @return 像素值
     */
    private float getMinimumFrameWidth() {
        return MIN_FRAME_SCALE * this.minFrameSize;
    }

    /**
     * 判断触点与哪个拖拽模式匹配
     *
     * @param event 触摸事件
     * @return 是否匹配到拖拽模式
     */
    private boolean checkHandleTouch(MotionEvent event) {

        // Only ACTION_DOWN chooses a handle; the mode then persists through ACTION_MOVE until
        // ACTION_UP or ACTION_CANCEL clears it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The hit area is a square reaching minFrameSize each way from the touch, so a
                // handle point counts if it lies within that distance on both axes.
                float scale = this.minFrameSize;

                this.touchRect.set(event.getX() - scale, event.getY() - scale,
                        event.getX() + scale, event.getY() + scale);

                // Check for matching drag mode in order
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.dragMode = DRAG_TOP_LEFT;
                    return true;

                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    this.dragMode = DRAG_TOP_RIGHT;
                    return true;

                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                    this.dragMode = DRAG_BOTTOM_RIGHT;
                    return true;

                } else if (this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                    this.dragMode = DRAG_BOTTOM_LEFT;
                    return true;

                } else if (this.touchRect.contains(this.frameRect.left,
                        this.frameRect.top + this.frameRect.height() / 2)) {
                    this.dragMode = DRAG_LEFT;
                    return true;

                } else if (this.touchRect.contains(
                        this.frameRect.left + this.frameRect.width() / 2, this.frameRect.top)) {
                    this.dragMode = DRAG_TOP;
                    return true;

                } else if (this.touchRect.contains(this.frameRect.right,
                        this.frameRect.top + this.frameRect.height() / 2)) {
                    this.dragMode = DRAG_RIGHT;
                    return true;

                } else if (this.touchRect.contains(
                        this.frameRect.left + this.frameRect.width() / 2, this.frameRect.bottom)) {
                    this.dragMode = DRAG_BOTTOM;
                    return true;
                }

                // A press away from every handle returns false, leaving onTouchEvent to decide
                // whether the gesture detector takes it.
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture clears the mode, so later moves cannot resize without a fresh
                // handle press.
                this.dragMode = DRAG_NONE;
                return false;

            case MotionEvent.ACTION_MOVE:
                // With no handle held handleDrag returns false, which is how plain moves reach the
                // gesture detector.
                return handleDrag(event);

            default:
                return false;
        }
    }

    /**
     * 通知裁剪框变化
     */
    private void notifyFrameChanged() {
        if (this.frameChangeListener != null) {
            // The listener gets the internal rectangle itself, not a copy, so changes it makes
            // alter the frame.
            this.frameChangeListener.onFrameChanged(this.frameRect);
        }
    }

    /**
     * 绘制四个角的裁剪区域
     *
     * @param canvas 画布
     * @param left   左边位置
     * @param top    上边位置
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (this.cornerBitmap != null) {
            this.cornerRect.left = left;
            this.cornerRect.top = top;
            this.cornerRect.right = left + this.cornerWidth;
            this.cornerRect.bottom = top + this.cornerHeight;
            // A null source rect draws the whole bitmap scaled into cornerRect.
            canvas.drawBitmap(this.cornerBitmap, null, this.cornerRect, null);
        }
    }

    /**
     * 绘制参考线
     *
     * @param canvas 画布
     * @param startX 起始水平坐标
     * @param startY 起始垂直坐标
     * @param stopX  水平偏移量
     * @param stopY  垂直偏移量
     */
    private void drawGridLine(Canvas canvas, float startX, float startY, int stopX, int stopY) {
        // stopX and stopY are offsets added to the start point, not end coordinates.
        canvas.drawLine(startX, startY, startX + stopX, startY + stopY, this.gridPaint);
    }

    /**
     * 绘制左上、右上、右下、左下四个角及边缘中间按钮
     */
    private void drawHandles(Canvas canvas) {
        // Each corner bitmap is centred on its frame corner, so half of it lies outside the frame.
        if (this.cornerBitmap != null) {
            drawCorner(canvas,
                    this.frameRect.left - this.cornerWidth / 2.0f,
                    this.frameRect.top - this.cornerHeight / 2.0f);
            drawCorner(canvas,
                    this.frameRect.right - this.cornerWidth / 2.0f,
                    this.frameRect.top - this.cornerHeight / 2.0f);
            drawCorner(canvas,
                    this.frameRect.right - this.cornerWidth / 2.0f,
                    this.frameRect.bottom - this.cornerHeight / 2.0f);
            drawCorner(canvas,
                    this.frameRect.left - this.cornerWidth / 2.0f,
                    this.frameRect.bottom - this.cornerHeight / 2.0f);

        }
        // Edge handles are centred on the midpoint of each side; the left and right sides get the
        // rotated bitmap by passing isHorizontal false.
        if (this.middleBitmap != null) {
            // draw top middle handle
            drawEdge(canvas,
                    this.frameRect.left + this.frameRect.width() / 2.0f - this.edgeLength / 2.0f,
                    this.frameRect.top - this.edgeThickness / 2.0f, true);
            // draw left middle handle
            drawEdge(canvas,
                    this.frameRect.left - this.edgeThickness / 2.0f,
                    this.frameRect.top + this.frameRect.height() / 2.0f - this.edgeLength / 2.0f,
                    false);
            // draw bottom middle handle
            drawEdge(canvas,
                    this.frameRect.left + this.frameRect.width() / 2.0f - this.edgeLength / 2.0f,
                    this.frameRect.bottom - this.edgeThickness / 2.0f, true);
            // draw right middle handle
            drawEdge(canvas,
                    this.frameRect.right - this.edgeThickness / 2.0f,
                    this.frameRect.top + this.frameRect.height() / 2.0f - this.edgeLength / 2.0f,
                    false);
        }
    }

    /**
     * 绘制裁剪框边缘的中间按钮
     *
     * @param canvas       画布
     * @param left         左边位置
     * @param top          上边位置
     * @param isHorizontal 是否为水平边（上/下），否则为垂直边（左/右）
     */
    private void drawEdge(Canvas canvas, float left, float top, boolean isHorizontal) {
        // edgeRect is shared by all four edge handles and rewritten before each draw.
        this.edgeRect.left = left;
        this.edgeRect.top = top;
        if (isHorizontal) {
            this.edgeRect.right = left + this.edgeLength;
            this.edgeRect.bottom = top + this.edgeThickness;
        } else {
            this.edgeRect.right = left + this.edgeThickness;
            this.edgeRect.bottom = top + this.edgeLength;
        }
        canvas.drawBitmap(isHorizontal ? this.middleBitmap : this.rotatedMiddleBitmap,
                null, this.edgeRect, null);
    }

    /**
     * 滚动裁剪框
     *
     * @param distanceX X轴滚动距离
     * @param distanceY Y轴滚动距离
     */
    public static void scrollBy(ImageCropView cropView, float distanceX, float distanceY) {
        // Static entry used by the scroll callback; it only forwards to moveFrame.
        cropView.moveFrame(distanceX, distanceY);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        this.maskPaint.setColor(this.maskColor);
        this.maskPaint.setStyle(Paint.Style.FILL);

        // CLEAR erases whatever lies under the shape, which onDraw uses to cut the crop area out
        // of the mask.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.gridPaint.setColor(0xFFFFFFFF);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(6.0f);

        // A software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // view's mask and the content below shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        this.middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // The rotation reads middleBitmap's size, so it relies on the line above having loaded
        // that bitmap.
        this.rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90,
                (float) this.middleBitmap.getWidth() / 2, (float) this.middleBitmap.getHeight() / 2);

        // gestureListener is declared further down, but as a field initializer it is already set
        // when the constructor calls this method.
        this.gestureDetector = new GestureDetector(getContext(), this.gestureListener);
        this.minFrameSize = AdParams.toPx(18);
        this.touchSlop = AdParams.toPx(3);
    }

    /**
     * 调整裁剪框大小（限制最小尺寸并约束在图片边界内）
     *
     * @param left   左边坐标
     * @param top    上边坐标
     * @param right  右边坐标
     * @param bottom 下边坐标
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // A change that would make the frame shorter than the minimum is dropped on that axis and
        // the current top and bottom are kept. With minimum 240, frame top 100 and bottom 400,
        // dragging the top to 200 gives 200 < 240, so top stays 100. Width is checked apart, so a
        // corner drag can still change the other axis.
        if (bottom - top < getMinimumFrameHeight()) {
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = this.frameRect.left;
            right = this.frameRect.right;
        }

        // Each side is then clamped to originalRectF inset by padding; this runs after the minimum
        // check and only moves a side inward.
        float clampedLeft = Math.max(this.padding + this.originalRectF.left, left);
        float clampedTop = Math.max(this.padding + this.originalRectF.top, top);
        float clampedRight = Math.min(
                this.originalRectF.left + this.originalRectF.width() - this.padding, right);
        float clampedBottom = Math.min(
                this.originalRectF.top + this.originalRectF.height() - this.padding, bottom);

        this.frameRect.set(clampedLeft, clampedTop, clampedRight, clampedBottom);

        // Listener and redraw run on every move event, even when clamping left the frame
        // unchanged.
        notifyFrameChanged();
        invalidate();
    }

    /**
     * 移动裁剪框的平移量（约束在图片边界内）
     *
     * @param tx X轴平移量
     * @param ty Y轴平移量
     */
    private void moveFrame(float tx, float ty) {

        String log = "x--->" + tx;
        log = "y--->" + ty;

        // tx and ty follow the GestureDetector scroll convention, previous position minus current,
        // and the frame is offset by their negatives so it follows the finger. A positive tx moves
        // it left, so only the left bound is checked: left 110, bound 100, tx 30 would give 80, so
        // tx becomes 10 and left lands on 100.
        if (tx > 0) {
            if (this.frameRect.left - tx < this.padding + this.originalRectF.left) {
                tx = this.frameRect.left - (this.padding + this.originalRectF.left);
            }
        } else {
            // Moving right, tx is zero or negative; if the right side would pass the bound, tx is
            // reset so the new right equals originalRectF.right minus padding.
            if (this.frameRect.right - tx > this.originalRectF.right - this.padding) {
                tx = this.frameRect.right - this.originalRectF.right + this.padding;
            }
        }

        // Vertical limits mirror the horizontal ones: a positive ty moves up and stops at the top
        // bound, other values stop at the bottom bound.
        if (ty > 0) {
            if (this.frameRect.top - ty < this.padding + this.originalRectF.top) {
                ty = this.frameRect.top - this.padding - this.originalRectF.top;
            }
        } else {
            if (this.frameRect.bottom - ty > this.originalRectF.bottom - this.padding) {
                ty = this.padding + (this.frameRect.bottom - this.originalRectF.bottom);
            }
        }

        // The frame keeps its size and only its position changes, so no minimum size check is
        // needed here.
        this.frameRect.offset(-tx, -ty);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * 处理拖拽事件
     */
    private boolean handleDrag(MotionEvent event) {
        // Each mode passes the touch coordinate only for the sides it owns and the current values
        // for the rest, so resizeFrame leaves those sides where they are; edge modes change a
        // single coordinate.
        switch (this.dragMode) {
            case DRAG_TOP_LEFT:
                resizeFrame(
                        event.getX(),
                        event.getY(),
                        this.frameRect.right,
                        this.frameRect.bottom);
                return true;
            case DRAG_TOP_RIGHT:
                resizeFrame(
                        this.frameRect.left,
                        event.getY(),
                        event.getX(),
                        this.frameRect.bottom);
                return true;
            case DRAG_BOTTOM_RIGHT:
                resizeFrame(
                        this.frameRect.left,
                        this.frameRect.top,
                        event.getX(),
                        event.getY());
                return true;
            case DRAG_BOTTOM_LEFT:
                resizeFrame(
                        event.getX(),
                        this.frameRect.top,
                        this.frameRect.right,
                        event.getY());
                return true;
            case DRAG_LEFT:
                resizeFrame(event.getX(),
                        this.frameRect.top,
                        this.frameRect.right,
                        this.frameRect.bottom);
                return true;
            case DRAG_TOP:
                resizeFrame(this.frameRect.left,
                        event.getY(),
                        this.frameRect.right,
                        this.frameRect.bottom);
                return true;
            case DRAG_RIGHT:
                resizeFrame(this.frameRect.left,
                        this.frameRect.top,
                        event.getX(),
                        this.frameRect.bottom);
                return true;
            case DRAG_BOTTOM:
                resizeFrame(this.frameRect.left,
                        this.frameRect.top,
                        this.frameRect.right,
                        event.getY());
                return true;
            default:
                return false;
        }
    }

    /**
     * 手势监听回调
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
            // The true return marks the scroll consumed; onTouchEvent ignores the result of
            // GestureDetector.onTouchEvent.
            ImageCropView.scrollBy(ImageCropView.this, distanceX, distanceY);
            return true;
        }
    };

    // ==================== Public Methods ====================

    /**
     * 获取当前裁剪框矩形
     *
     * @return 裁剪框的 RectF 副本
     */
    public RectF getFrameRect() {
        // A new rectangle is returned, so callers can keep or alter it without moving the frame.
        RectF result = new RectF();
        result.left = this.frameRect.left;
        result.top = this.frameRect.top;
        result.right = this.frameRect.right;
        result.bottom = this.frameRect.bottom;
        return result;
    }

    /**
     * 获取图片（原始）矩形
     *
     * @return 原始图片的 RectF
     */
    public RectF getOriginalRectF() {
        // Returns the internal instance; changing it shifts the bounds used by resizeFrame,
        // moveFrame and the mask in onDraw.
        return this.originalRectF;
    }

    /**
     * The mask must be painted before the clear paint cuts the frame out of it, and the handles
     * last so they lie on top. The mask covers only originalRectF, so outside it this view draws
     * nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 1. 蒙层
        canvas.drawRect(this.originalRectF, this.maskPaint);

        // 2. 透明裁剪区域
        canvas.drawRect(this.frameRect, this.clearPaint);

        // 3. 裁剪框手柄
        drawHandles(canvas);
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
        // Every size change resets the frame and image rectangles, dropping any crop the user
        // made.
        layoutFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event so dragMode is set on down and cleared on up, even when the event
        // then goes to the gesture detector.
        boolean handled = checkHandleTouch(event);

        // Once a handle is grabbed the parent is asked not to intercept, so a scrolling container
        // cannot take the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Presses up to 60 pixels outside the frame still count, so the whole frame can be moved
        // from a margin around it.
        RectF expanded = new RectF(
                this.frameRect.left - 60.0f,
                this.frameRect.top - 60.0f,
                this.frameRect.right + 60.0f,
                this.frameRect.bottom + 60.0f);

        // Returning true on the down event keeps the gesture's later events coming to this view;
        // returning false for a press far from the frame lets Android stop sending them here.
        if (!handled && expanded.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            this.gestureDetector.onTouchEvent(event);
            return true;
        }

        return handled;
    }

    /**
     * 设置图片显示矩阵并重新布局裁剪框
     *
     * @param matrix 图片显示矩阵
     */
    public void setData(Matrix matrix) {
        // The matrix is stored before layoutFrame reads its translation. Measured size is zero
        // before the view is measured, giving an empty frame until onSizeChanged lays it out
        // again.
        this.matrix = matrix;

        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * Passing null stops notifications, as notifyFrameChanged checks for null.
     */
    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    /**
     * 将裁剪框内边距定义到布局
     *
     * @param viewWidth  视图 Width
     * @param viewHeight 视图高度
     */
    public void layoutFrame(int viewWidth, int viewHeight) {
        // 裁剪框初始边距（左右12%，上下5%）
        this.frameRect.left = (int) (viewWidth * 0.12);
        // Default insets: a 1000 by 1600 view gives left 120 and top 80, and after the mirroring
        // below right 880 and bottom 1520.
        this.frameRect.top = (int) (viewHeight * 0.05);

        // 按矩阵平移量调整裁剪框起点
        if (this.matrix != null) {
            this.matrix.getValues(this.matrixValues);

            // The test holds for a non-negative integer translation; a negative one keeps the
            // percentage inset. With translation x 50 and padding 0, left becomes 50 and right
            // 950.
            if ((int) this.matrixValues[Matrix.MTRANS_X] + this.padding >= this.padding) {
                this.frameRect.left =
                        (int) this.matrixValues[Matrix.MTRANS_X] + this.padding;
            }
            if ((int) this.matrixValues[Matrix.MTRANS_Y] + this.padding >= this.padding) {
                this.frameRect.top =
                        (int) this.matrixValues[Matrix.MTRANS_Y] + this.padding;
            }
        }

        // Right and bottom mirror left and top, so the frame is centred in the view.
        this.frameRect.right = viewWidth - this.frameRect.left;
        this.frameRect.bottom = viewHeight - this.frameRect.top;

        // The image rectangle starts equal to the frame, so after layout the frame already fills
        // the whole area it may move in and can only shrink.
        this.originalRectF.left = this.frameRect.left;
        this.originalRectF.top = this.frameRect.top;
        this.originalRectF.right = this.frameRect.right;
        this.originalRectF.bottom = this.frameRect.bottom;

        String log = "originalRectF--->" + this.originalRectF.toString();
        log = "frameRect--->" + this.frameRect.toString();
    }

    /**
     * 设置裁剪框矩形数据
     *
     * @param originalRectF 原始图片矩形
     * @param frameRect     初始裁剪框矩形
     */
    public void setData(RectF originalRectF, RectF frameRect) {
        // A null argument leaves that rectangle as it was, and values are copied rather than
        // keeping the caller's objects. No listener call or clamping happens, so the frame is
        // drawn exactly as given.
        if (originalRectF != null) {
            this.originalRectF.left = originalRectF.left;
            this.originalRectF.top = originalRectF.top;
            this.originalRectF.right = originalRectF.right;
            this.originalRectF.bottom = originalRectF.bottom;
        }

        if (frameRect != null) {
            this.frameRect.left = frameRect.left;
            this.frameRect.top = frameRect.top;
            this.frameRect.right = frameRect.right;
            this.frameRect.bottom = frameRect.bottom;
        }

        invalidate();
    }

}
