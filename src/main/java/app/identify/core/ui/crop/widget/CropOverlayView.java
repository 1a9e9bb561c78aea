/*
 * Draws a dark overlay over a base rectangle with a transparent crop window cut into it, plus
 * corner and edge-midpoint icons, and lets the user resize or move that window by touch. Both
 * rectangles are set from the view size, optionally shifted by an image matrix translation, or are
 * supplied directly by the caller. Touch input is first hit-tested against handles: ACTION_DOWN
 * selects a corner or edge and ACTION_MOVE resizes from it. Touches near the window but not on a
 * handle go to a GestureDetector, whose scroll callback moves the whole window. Each resize or
 * move keeps the window inside originalRect inset by boundaryInset, notifies the listener and
 * redraws.
 */
package app.identify.core.ui.crop.widget;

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

import app.util3.DimensionUtils;

import com.scan.extraordinarymd.R;

public class CropOverlayView extends View {
    private static final String TAG = CropOverlayView.class.getSimpleName();

    //触摸方向
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    private static final int MODE_LEFT_EDGE = 5;
    private static final int MODE_TOP_EDGE = 6;
    private static final int MODE_RIGHT_EDGE = 7;
    private static final int MODE_BOTTOM_EDGE = 8;

    private Paint overlayPaint, clearPaint, framePaint;
    private int overlayColor = Color.argb(180, 0, 0, 0);
    /**
     * Set on ACTION_DOWN by handleTouch, read by dragHandle on each ACTION_MOVE, and reset to -1
     * on ACTION_UP or ACTION_CANCEL; -1 makes dragHandle return false.
     */
    private int activeHandle = -1; // 1~4 = 角点, 5~8 = 边缘
    //裁剪框
    private RectF frameRect = new RectF(); //当前裁剪框的位置和尺寸
    /**
     * Outer limit for every resize and move, and the area darkened in onDraw; frameRect is clamped
     * to it after inset by boundaryInset.
     */
    private RectF originalRect = new RectF(); // 初始裁剪区域
    private RectF touchRect = new RectF(); //触摸区域为裁剪框的四角和四边，触摸这些区域，用户可以拖动裁剪框的角点或边

    //按钮
    private Bitmap cornerIcon; //角点图标
    private Bitmap middleIcon; //边的中间图标
    private Bitmap rotatedMiddleIcon; //旋转后的图标

    //图标尺寸
    private int cornerWidth = SizeUtils.dp2px(10f);
    private int cornerHeight = SizeUtils.dp2px(10f);
    private int edgeLength = SizeUtils.dp2px(19f); //长边长度
    private int edgeThickness = SizeUtils.dp2px(7f); //短边长度
    //图标绘制
    private RectF cornerDrawRect = new RectF(); //角点图标区域
    private RectF edgeDrawRect = new RectF(); //边图标区域

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports distances as previous position minus current, so moveFrame
            // shifts the frame by the negated values to follow the finger.
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

    private OnFrameChangeListener frameChangeListener;
    public interface OnFrameChangeListener {
        /**
         * Receives the live frameRect rather than a copy, so a listener that keeps or edits it
         * sees or changes the view's own state.
         */
        void onFrameChanged(RectF frame);
    }

    private Matrix imageMatrix;
    private float[] matrixValues = new float[9];

    //偏移量，在移动边界值的时候会不一样
    public int boundaryInset = 0;

    //边缘控制点大小
    public int handleSize = 100;

    //边缘线条粗细
    public int borderWidth = 6;

    public CropOverlayView(Context context) {
        super(context);
        initialize();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        //初始化遮罩画笔
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);
        //初始化裁剪区域画笔
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //初始化边框画笔
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        //确保自身能够独立控制透明度
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        //加载图标
        cornerIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        //旋转边的中间图标，用于左右两侧
        rotatedMiddleIcon = ImageUtils.rotate(middleIcon,90, (float) middleIcon.getWidth() /2, (float) middleIcon.getHeight() /2);

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        handleSize = DimensionUtils.dpToPx(18);
        borderWidth = DimensionUtils.dpToPx(3);
    }

    /** 设置帧变化监听器 */
    public void setOnFrameChangeListener(OnFrameChangeListener onFrameChangeListener) {
        this.frameChangeListener = onFrameChangeListener;
    }

    /** 设置数据 */
    public void setData(Matrix imageMatrix) {
        // The matrix is kept, so a later onSizeChanged also uses its translation when it
        // recomputes the frame.
        this.imageMatrix = imageMatrix;
        //按当前测量尺寸重新计算裁剪框
        updateFrameFromSize(getMeasuredWidth(), getMeasuredHeight());
        invalidate(); //设置好后，更新视图
    }

    /** 设置数据 */
    public void setData(RectF originRect,RectF cropRect){
        // Each rectangle is copied field by field and a null argument leaves it unchanged; a later
        // size change still overwrites both through updateFrameFromSize.
        if (originRect != null){
            originalRect.left = originRect.left;
            originalRect.top = originRect.top;
            originalRect.right = originRect.right;
            originalRect.bottom = originRect.bottom;
        }

        if (cropRect != null){
            frameRect.left = cropRect.left;
            frameRect.top = cropRect.top;
            frameRect.right = cropRect.right;
            frameRect.bottom = cropRect.bottom;
        }


        invalidate();
    }

    /** 尺寸改变时，更新frame尺寸信息 */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This recomputes and replaces both rectangles on every size change, discarding any frame
        // set by the user or by setData(RectF, RectF).
        updateFrameFromSize(w, h);

    }

    /** 更新Frame和OriginalRectF */
    public void updateFrameFromSize(int w,int h){

        //自动将边距和裁剪框从视图的边界进行初始化
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        //有图片矩阵时，以图片的平移量作为裁剪框的起点
        if(imageMatrix != null){
            imageMatrix.getValues(matrixValues);
            int dx = (int) matrixValues[Matrix.MTRANS_X], dy = (int) matrixValues[Matrix.MTRANS_Y];
            // The condition reduces to dx >= 0, so a negative translation keeps the percentage
            // inset; with dx=40 and boundaryInset 0 the left becomes 40 and the right becomes
            // w-40.
            if(dx + boundaryInset >= boundaryInset){
                frameRect.left =  (int) matrixValues[Matrix.MTRANS_X] + boundaryInset;
            }
            if(dy + boundaryInset >= boundaryInset){
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + boundaryInset;
            }
        }

        // Right and bottom mirror left and top, so the initial frame is always centred in the
        // view.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        // 保存原始区域
        originalRect.left = frameRect.left;
        originalRect.top =  frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;

        String originalStr = "originalRectF--->"+originalRect.toString();
        String frameStr = "frameRect--->"+frameRect.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /** 获取边框大小的矩形 */
    public RectF getFrameRect(){
        // Returns a copy, so callers can change it without moving the frame; getOriginalRectF
        // below returns the live object instead.
        RectF rf = new RectF();
        rf.left = frameRect.left;
        rf.top = frameRect.top;
        rf.right = frameRect.right;
        rf.bottom = frameRect.bottom;

        return rf;
    }

    /** 获取原始尺寸 */
    public RectF getOriginalRectF(){
        return originalRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order matters: the whole originalRect is darkened first, then the CLEAR paint erases
        // the frame area, leaving the crop window clear.
        canvas.drawRect(originalRect, overlayPaint);
        canvas.drawRect(frameRect, clearPaint);
        drawHandles(canvas);
    }

    private float getMinimumFrameWidth() {
        // The minimum is 2.4 times handleSize, so the two handle hit areas (handleSize each way)
        // on opposite sides cannot fully cover a frame of minimum size.
        return handleSize * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return handleSize * 2.4f;
    }

    /**
     * 开始触摸时，判断触摸点是否是边缘或者四角
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Handle hit-testing runs first, so a grabbed handle wins over the move gesture for every
        // later event of that gesture.
        boolean handled = handleTouch(event);

        // Only a DOWN that lands on a handle stops parent interception here; touches in the wider
        // area do the same below.
        if(event.getAction() == MotionEvent.ACTION_DOWN && handled){
            //如上述判断条件成立，则请求父布局Veiw不拦截事件，让CropOverlayView自己处理
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        //扩大frameRect的区域
        RectF tpRect = new RectF(
                frameRect.left - 60,
                frameRect.top - 60,
                frameRect.right + 60,
                frameRect.bottom + 60
        );

        //如果点不在边界，但是在扩大后的frameRect内
        if (!handled && tpRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);

            return true;
        }

        return handled;
    }

    /**
     * 处理用户触摸事件以调整裁剪框的边缘或角点
     * 该方法会根据触摸事件的不同阶段（按下、移动、松开、取消）进行相应的处理
     * 主要用于检测用户的触摸点是否与裁剪框的边缘或角点重叠，并据此调整裁剪框的大小
     *
     * @param event 触摸事件对象，包含事件的类型和位置信息
     * @return boolean 返回一个布尔值，表示事件是否已经被处理
     */
    private boolean handleTouch(MotionEvent event) {
        // 获取触摸事件的动作类型
        int action = event.getAction();

        // 根据不同的动作类型，进行相应的处理
        if (action == MotionEvent.ACTION_DOWN) {
            // 处理按下事件，检查触摸点是否位于裁剪框的边缘或角点上
            float edge = handleSize;

            // 设置一个矩形区域，用于检测触摸点是否与裁剪框的边缘或角点重叠
            touchRect.set(event.getX() - edge, event.getY() - edge, event.getX() + edge, event.getY() + edge);

            // 检查触摸点是否与各个角点区域重叠
            if (touchRect.contains(frameRect.left, frameRect.top)) {
                // 左上角
                activeHandle = MODE_TOP_LEFT;
                // Corners are tested before edge midpoints, so when the frame is small enough for
                // both to be in range, a corner is chosen.
                return true;
            } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                // 右上角
                activeHandle = MODE_TOP_RIGHT;
                return true;
            } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                // 右下角
                activeHandle = MODE_BOTTOM_RIGHT;
                return true;
            } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                // 左下角
                activeHandle = MODE_BOTTOM_LEFT;
                return true;

                // 检查触摸点是否与各个边缘重叠
            } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2)) {
                // 左边
                activeHandle = MODE_LEFT_EDGE;
                return true;
            } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.top)) {
                // 上边
                activeHandle = MODE_TOP_EDGE;
                return true;
            } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2)) {
                // 右边
                activeHandle = MODE_RIGHT_EDGE;
                return true;
            } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.bottom)) {
                // 下边
                activeHandle = MODE_BOTTOM_EDGE;
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 处理移动事件，根据活动的边缘或角点调整裁剪框的大小
            return dragHandle(event);

        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 处理抬起或取消事件，重置活动的边缘或角点
            activeHandle = -1;
        }

        // 默认返回false，表示事件未被完全处理
        return false;
    }

    /**
     * Each case passes the touch coordinate for the sides that move and the current frame values
     * for the fixed ones; with no active handle it returns false so onTouchEvent tries the move
     * gesture.
     */
    private boolean dragHandle(MotionEvent event) {
        switch (activeHandle) {
            //四个角点的动作，四对边的动作
            case MODE_TOP_LEFT -> resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
            case MODE_TOP_RIGHT -> resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
            case MODE_BOTTOM_RIGHT -> resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
            case MODE_BOTTOM_LEFT -> resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());

            case MODE_LEFT_EDGE -> resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
            case MODE_TOP_EDGE -> resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
            case MODE_RIGHT_EDGE -> resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
            case MODE_BOTTOM_EDGE -> resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
            default -> {return false;}
        }
        return true;
    }

    private void resizeFrame(float left, float top, float right, float bottom) {
        // A size below the minimum rejects the whole change on that axis instead of clamping it.
        // For example, with a minimum of 129.6, dragging the top of a 100..300 frame to 200 gives
        // a height of 100, so top stays at 100.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // Each side is then clamped to originalRect inset by boundaryInset; originalRect.left plus
        // its width equals originalRect.right.
        left = Math.max(originalRect.left + boundaryInset, left);
        top = Math.max(originalRect.top + boundaryInset, top);
        right = Math.min(originalRect.left + originalRect.width() - boundaryInset, right);
        bottom = Math.min(originalRect.top + originalRect.height() - boundaryInset, bottom);


        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * scrollEvent事件，传入距离x和y,判断frameRect是否还在originalRect容器内。
     * 在就移动，不在修正出去的xy值，再移动修正后的xy值
     * */
    private void moveFrame(float x, float y) {
        String xStr = "x--->"+x;
        String yStr = "y--->"+y;
        if(x > 0){
            // A positive x moves the frame left; if that would pass the left limit, x is cut to
            // the exact gap. With left 130, originalRect.left 120 and boundaryInset 0, x=25
            // becomes 10, so the left ends at 120.
            if((frameRect.left - x) < (originalRect.left + boundaryInset)){
                x = frameRect.left - (originalRect.left + boundaryInset);
            }
        }else{
            // A zero or negative x moves the frame right; with right 870, originalRect.right 880
            // and inset 0, x=-25 would reach 895, so it becomes -10 and the right ends at 880.
            if((frameRect.right - x) > (originalRect.right - boundaryInset)){
                x = (frameRect.right - originalRect.right) + boundaryInset;
            }
        }
        // The vertical limits use the same rule as the horizontal ones above, using top and
        // bottom.
        if(y > 0){
            if((frameRect.top - y) < (originalRect.top + boundaryInset)){
                y = (frameRect.top - boundaryInset) - originalRect.top;
            }
        }else{
            if((frameRect.bottom - y) > (originalRect.bottom - boundaryInset)){
                y = (frameRect.bottom - originalRect.bottom) + boundaryInset;
            }
        }
        frameRect.offset(-x, -y); //按滚动距离反向平移
        notifyFrameChanged();
        invalidate();
    }

    private void drawHandles(Canvas canvas) {
        // 绘制角点
        if (cornerIcon != null) {
            // Half the icon size is subtracted from each corner coordinate so the icon is centred
            // on the corner point.
            drawCorner(canvas,frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas,frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas,frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas,frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        if (middleIcon != null) {
            //上侧边框的中间
            drawEdgeHandle(canvas,
                    frameRect.left + frameRect.width() / 2f - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true);

            //左侧边框的中间
            drawEdgeHandle(canvas,
                    frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false);

            //下侧边框的中间
            drawEdgeHandle(canvas,
                    frameRect.left + frameRect.width() / 2f - edgeLength / 2f,  frameRect.bottom - edgeThickness / 2f, true);

            //右侧边框的中间
            drawEdgeHandle(canvas,
                    frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false);
        }
    }


    private void drawCorner(Canvas canvas, float x, float y) {
        // Each corner reuses the single cornerDrawRect, so each draw call rewrites it.
        if (cornerIcon != null) {
            cornerDrawRect.left = x;
            cornerDrawRect.top = y;
            cornerDrawRect.right = x + cornerWidth;
            cornerDrawRect.bottom = y + cornerHeight;

            canvas.drawBitmap(cornerIcon, null, cornerDrawRect, null);
        }
    }

    private void drawEdgeHandle(Canvas canvas, float x, float y, boolean horizontal) {
        edgeDrawRect.left = x;
        edgeDrawRect.top = y;

        // Vertical handles swap length and thickness and use the rotated bitmap, so both
        // orientations fill the same size of area.
        if (horizontal) {
            edgeDrawRect.right = x + edgeLength;
            edgeDrawRect.bottom = y + edgeThickness;
        } else {
            edgeDrawRect.right = x + edgeThickness;
            edgeDrawRect.bottom = y + edgeLength;
        }

        canvas.drawBitmap(horizontal ? middleIcon : rotatedMiddleIcon, null, edgeDrawRect, null);
    }
}
