/*
 * Plays an animated scan in a view of fixed size. A radar sweep with rings and growing rounded
 * squares shrinks away, a checkmark grows in, and then a pointer swings across a gauge arc.
 * startScan chains four value animators one after another. Their start and end listeners move the
 * state field, which onDraw reads to choose what to paint, and each move is reported to the
 * optional listener. The animators write shared fields (bar progress, scale, arcProgress) that the
 * draw helpers read. Geometry comes from styled attributes read once in the constructor, so the
 * center and the bars are fixed after construction.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;

public class ScanView extends View {
    /**
     * States follow this order in a scan: READY while the squares grow, SCANNING after that, DONE
     * once the radar has shrunk away, COMPLETE when the pointer animation starts, and FINISHING
     * when it ends.
     */
    public static final int STATE_READY = 1;
    public static final int STATE_SCANNING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_FINISHING = 5;
    /**
     * Pointer progress from 0 to 1, written by the sweep animator and read by drawPointerArc.
     */
    private float arcProgress;
    /**
     * Divisor for the sweep step taken on each frame; 1000 by default.
     */
    private long scanCycleTime;
    private PathEffect ringDashEffect;
    /**
     * 扫描相关参数
     **/
    private float centerX;
    /**
     * Set once in initPaints to half the view's size on each axis, matching what onMeasure
     * reports.
     */
    private float centerY;
    private List<ScanBar> bars;
    private float radius;
    private float dashWidth;
    private float dashGap;
    private PathEffect arcDashEffect;
    private float arcRadius;
    private RectF arcBounds;
    private float arcStrokeWidth;
    private float arcDashGap;
    private float pointerLength;
    private float pointerRadius;
    private int pointerColor;
    private ValueAnimator sweepAnimator;
    private ValueAnimator barAnimator;
    private ValueAnimator scaleOutAnimator;
    private ValueAnimator scaleInAnimator;
    /**
     * 画笔相关
     **/
    private Paint pointerPaint;
    private Paint ringPaint;
    private Paint arcPaint;
    private Paint fillPaint;
    private Paint sweepPaint;
    private SweepGradient sweepGradient;
    /**
     * Rotation of the sweep gradient in degrees, kept in [0, 360) by drawSweep.
     */
    private float sweepAngle;
    /**
     * Shared by the shrink and grow animators: it scales the radar group in READY and SCANNING and
     * the checkmark in DONE, and starts at 1.
     */
    private float scale;
    private float ringWidth;
    private AnimatorSet animatorSet;
    private Bitmap checkBitmap;
    /**
     * Read by onDraw to choose the drawing; changed only through setState, apart from its initial
     * value.
     */
    private int state;
    private OnScanListener scanCallback;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The defaults given to getDimensionPixelSize are raw pixels, not dp. initPaints must run last
     * because it uses the radius and sizes read here to place the center and the bars.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scale = 1F;
        bars = new ArrayList<>();
        state = STATE_READY;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        radius = typedArray.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
        // The inner rings use a fifth of the outer dash width: 4 px with the default 20.
        ringWidth = dashWidth / 5F;
        dashGap = typedArray.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        arcRadius = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
        arcStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
        arcDashGap = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        pointerLength = typedArray.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
        pointerRadius = typedArray.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
        pointerColor = typedArray.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
        scanCycleTime = typedArray.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
        typedArray.recycle();
        initPaints();
    }

    /**
     * 绘制勾选图标
     *
     * @param canvas
     */
    private void drawCheckmark(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        // Loaded lazily on first draw; if loading yields null, nothing is drawn and the load is
        // tried again on every later frame.
        if (null == checkBitmap)
            checkBitmap = loadBitmap(getContext(), R.mipmap.ic_check_large);
        // Offsets by half the bitmap size so the image is centered on the scaling pivot.
        if (checkBitmap != null)
            canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2F, centerY - checkBitmap.getHeight() / 2F, null);
        canvas.restore();
    }

    /**
     * Positions are fixed pixel offsets from the center or the padding edges and do not scale with
     * the radius, except the fourth: with radius 300 its x is 480 plus the start padding. With
     * little padding, some squares start at negative coordinates and partly fall outside the
     * view's bounds.
     */
    private void buildBars() {
        int paddingStart = getPaddingLeft();
        int paddingTop = getPaddingTop();
        bars.add(new ScanBar(centerX - 75, paddingTop - 60, -30, 150));
        bars.add(new ScanBar(centerX - 50, centerY - 200 / 3F, 30, 100));
        bars.add(new ScanBar(paddingStart - 60, centerY - 80, -45, 120));
        bars.add(new ScanBar(radius * 2 + paddingStart - 120, centerY - 180, -45, 180));
        bars.add(new ScanBar(paddingStart + radius - 240, centerY + 120, 15, 120));
    }

    /**
     * Notifies the listener on every call, even when the value is unchanged.
     */
    private void setState(int state) {
        this.state = state;
        if (scanCallback != null)
            scanCallback.onStateChanged(this.state);
    }

    private void drawBars(Canvas canvas) {
        for (ScanBar bar : bars) {
            canvas.save();
            // The side grows with progress, so a bar with progress 0 has no size.
            float size = bar.progress * bar.size;
            // Rotation is around the current square's center; x and y stay fixed as the top-left
            // corner, so the square grows right and down from it.
            canvas.rotate(bar.angle, bar.x + size / 2F, bar.y + size / 2F);
            float radius = size / 5F;
            canvas.drawRoundRect(bar.x, bar.y, bar.x + size, bar.y + size, radius, radius, fillPaint);
            canvas.restore();
        }
    }

    private void drawRings(Canvas canvas) {
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        // 绘制圆环的粗环
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, radius * 0.3F, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6F, ringPaint);
        // 绘制外环
        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(ringDashEffect);
        // The stroke is centered on the path, so pulling in by half the dash width keeps the
        // dashed ring's outer edge on the radius.
        canvas.drawCircle(centerX, centerY, radius - dashWidth / 2F, ringPaint);
    }

    private void drawPointerArc(Canvas canvas) {
        // A local copy, because it is shrunk below for the dotted arc without changing the field.
        float arcRadius = this.arcRadius;
        // 绘制完整的弧线
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200, 0xFF, 0xFF, 0xFF));
        arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        // Angle 0 points right and angles grow clockwise, so the track runs from 20° below the
        // left horizontal, over the top, to 20° below the right horizontal. Progress 0.5 sweeps
        // 110° and ends at the top.
        canvas.drawArc(arcBounds, -200, arcProgress * 220, false, arcPaint);
        // 绘制完整的圆弧
        arcPaint.setColor(Color.argb(50, 0xFF, 0xFF, 0xFF));
        // The faint full track is painted over the progress arc.
        canvas.drawArc(arcBounds, -200, 220, false, arcPaint);
        // 绘制箭头上的虚线圆弧
        arcPaint.setStrokeWidth(arcStrokeWidth / 3F);
        arcPaint.setPathEffect(arcDashEffect);
        arcRadius *= 0.9F;
        arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        canvas.drawArc(arcBounds, -200, 222, false, arcPaint);
        // 绘制指针
        canvas.save();
        // The pivot sits below the center by the shrunk radius times cos 70°: with the default 280
        // this is 252 × 0.342, about 86 px.
        float lengthOffset = (float) (centerY + arcRadius * Math.cos(Math.toRadians(70)));
        // Half-angle of the triangle at its tip: atan(20/200), about 5.7° with the defaults.
        double degrees = Math.toDegrees(Math.atan(pointerRadius / pointerLength));
        // At exactly zero progress the offset changes sign, so the starting angle is -95.7° rather
        // than -84.3°.
        if (arcProgress == 0)
            degrees = -degrees;
        // -90 turns the upright triangle to point left, and progress 1 adds 180 to point it right:
        // 95.7° with the defaults.
        float angle = (float) (degrees + -90.0 + arcProgress * 180F);
        canvas.rotate(angle, centerX, lengthOffset);
        pointerPaint.setColor(pointerColor);
        canvas.drawCircle(centerX, lengthOffset, pointerRadius, pointerPaint);
        // 绘制指针一角
        Path path = new Path();
        path.moveTo(centerX - pointerRadius, lengthOffset);
        path.lineTo(centerX, lengthOffset - pointerLength);
        path.lineTo(centerX + pointerRadius, lengthOffset);
        path.close();
        canvas.drawPath(path, pointerPaint);
        // 绘制指针中心，消除角头直角
        pointerPaint.setColor(findBackgroundColor(this));
        canvas.drawCircle(centerX, lengthOffset, pointerRadius * 0.7F, pointerPaint);
        canvas.restore();
    }

    private void onSweepUpdate(ValueAnimator animation) {
        arcProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * The integer part picks the bar and the fraction becomes its progress: 2.4 sets bar 2 to 0.4.
     * A bar keeps the last fraction it got once the value moves on, and the final value 5 matches
     * no bar. Nothing is invalidated here; the redraw loop in drawSweep repaints the bars.
     */
    private void onBarUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (bars.size() > value)
            bars.get((int) value).progress = value - (int) value;
    }

    /**
     * Must run after buildBars, since the bar animator's range and duration come from the bar
     * count: 5 bars give 0 to 5 over 1000 ms.
     */
    private void setupAnimators() {
        // 创建构建立方体的动画
        barAnimator = ValueAnimator.ofFloat(0, bars.size());
        barAnimator.setDuration(bars.size() * 200);
        barAnimator.addUpdateListener(animator -> onBarUpdate(animator));
        barAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SCANNING);
            }
        });
        // 扫描结束时，镭射线收缩的动画
        scaleOutAnimator = ValueAnimator.ofFloat(1F, 0F);
        scaleOutAnimator.setDuration(500);
        scaleOutAnimator.addUpdateListener(animator -> onScaleOutUpdate(animator));
        scaleOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_DONE);
            }
        });
        // 扫描结束后镭射线放大的动画
        scaleInAnimator = ValueAnimator.ofFloat(0F, 1F);
        scaleInAnimator.setDuration(500);
        scaleInAnimator.addUpdateListener(animator -> onScaleInUpdate(animator));
        scaleInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        // 创建指针动画
        sweepAnimator = ValueAnimator.ofFloat(0F, 1F);
        // The pointer moves from 0 to 1 over 3 s after a 0.5 s delay, slowing toward the end.
        sweepAnimator.setInterpolator(new DecelerateInterpolator(1.5F));
        sweepAnimator.setDuration(3000);
        sweepAnimator.setStartDelay(500);
        sweepAnimator.addUpdateListener(animator -> onSweepUpdate(animator));
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_COMPLETE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_FINISHING);
            }
        });
    }

    /**
     * Walks up the parents to the first view that has a background. A ColorDrawable gives its
     * color and any other drawable gives transparent. Reaching a parent that is not a View also
     * gives transparent.
     */
    private int findBackgroundColor(View view) {
        if (view == null)
            return Color.TRANSPARENT;
        Drawable drawable = view.getBackground();
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        } else if (drawable != null) {
            return Color.TRANSPARENT;
        } else {
            return findBackgroundColor(view.getParent() instanceof View ? (View) view.getParent() : null);
        }
    }

    /**
     * Rasterizes the drawable at its intrinsic size into a new ARGB bitmap. A drawable with no
     * intrinsic size reports -1, and createBitmap throws for sizes below 1.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void initPaints() {
        centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / 2F;
        centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / 2F;
        // 构建立方体的动画视图
        buildBars();
        // 初始化动画
        setupAnimators();
        // 初始化画笔
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50, 0xFF, 0xFF, 0xFF));
        // Alternates a long dash and a dash a third as long, each followed by the gap: 20, 4, 6.7,
        // 4 with the defaults.
        ringDashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3F, dashGap}, 0);
        arcBounds = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 0xFF, 0xFF, 0xFF));
        // Zero-length dashes with the round cap set above draw dots as wide as the stroke. Dot
        // centers are spaced the gap plus half the full arc stroke apart: 4 + 15 = 19 px with the
        // defaults.
        arcDashEffect = new DashPathEffect(new float[]{0, arcDashGap + arcStrokeWidth / 2}, 0);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    private void onScaleOutUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void drawSweep(Canvas canvas) {
        if (sweepGradient == null) {
            // Transparent up to 65% of the turn, then fading to faint white, so rotating it gives
            // a trailing beam; built once, since the center never changes.
            sweepGradient = new SweepGradient(centerX, centerY, new int[]{0, Color.argb(50, 0xFF, 0xFF, 0xFF)}, new float[]{0.65F, 1});
        }
        sweepPaint.setShader(sweepGradient);
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // The step is per drawn frame, not per elapsed time: 5760 / 1000 = 5.76° per frame, or
        // 62.5 frames per turn. A cycle time of 0 makes the step infinite and the angle NaN.
        sweepAngle += (5760F / (scanCycleTime * 1F));
        sweepAngle %= 360;
        // Requests another frame, so the radar keeps redrawing while in READY or SCANNING; this is
        // also what shows bar progress.
        invalidate();
    }

    private void onScaleInUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling a running animator still calls its onAnimationEnd, so the listener can
        // receive one more state change during detach.
        if (animatorSet != null)
            animatorSet.cancel();
        if (barAnimator != null && barAnimator.isRunning())
            barAnimator.cancel();
        if (scaleInAnimator != null && scaleInAnimator.isRunning())
            scaleInAnimator.cancel();
        if (scaleOutAnimator != null && scaleOutAnimator.isRunning())
            scaleOutAnimator.cancel();
        if (sweepAnimator != null && sweepAnimator.isRunning())
            sweepAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radar parts share one scale around the center, so the shrink animation shrinks them
        // together. Any state other than these three draws the pointer gauge.
        if (state == STATE_READY || state == STATE_SCANNING) {
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            drawSweep(canvas);
            drawRings(canvas);
            drawBars(canvas);
            canvas.restore();
        } else if (state == STATE_DONE) {
            drawCheckmark(canvas);
        } else {
            drawPointerArc(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the size is always the diameter plus padding.
        float width = radius * 2F + getPaddingStart() + getPaddingEnd();
        float height = radius * 2F + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension((int) width, (int) height);
    }

    public void setOnScanCallback(OnScanListener callback) {
        this.scanCallback = callback;
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Resets the state and empties every square before the reused animators are chained into a
        // new set.
        setState(STATE_READY);
        // 初始化立方体的进度
        for (ScanBar cube : bars) {
            cube.progress = 0;
        }
        animatorSet = new AnimatorSet();
        // Order: grow squares, shrink radar, grow checkmark, swing pointer.
        animatorSet.playSequentially(barAnimator, scaleOutAnimator, scaleInAnimator, sweepAnimator);
        animatorSet.start();
    }

    /**
     * 立方体属性
     */
    public class ScanBar {
        public float progress;
        public float x;
        public float y;
        public float angle;
        public float size;

        public ScanBar(float x, float y, float angle, float size) {
            this.x = x;
            this.y = y;
            this.angle = angle;
            this.size = size;
        }
    }

    /**
     * Receives each state constant as setState assigns it.
     */
    public interface OnScanListener {
        void onStateChanged(int state);
    }
}
