/*
 * Draws a drop shape and fills it from the bottom up to a percentage, animating from 0 on each new
 * value. onSizeChanged sets the gradient shader and places the shape's points from the view size.
 * onDraw builds the outline from two cubic curves and finds the water level by walking half the
 * outline's length with a PathMeasure. It then intersects a rectangle below that level with the
 * outline and draws a small lens-shaped surface at the level. setPercent animates the property
 * "currentPercent", whose setter stores the value and requests a redraw.
 */
package galvavel.jxr4.igsqvsfycm0.xqh5.slxrwsxraa2.dxjogkhuxq4;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.scan.extraordinarymd.R;

/**
 * 功能：水滴形状的百分比填充view
 */
public class WaveView extends View {
    private Paint wavePaint;
    private Paint fillPaint;
    private Path wavePath;//水滴轮廓路径
    private Path fillPath;
    private Path arcPath;//半圆路径
    private Paint arcPaint;//圆弧画笔
    private LinearGradient gradient;//线性渐变shader
    //六个点用于绘制水滴形状：
    private PointF startPoint;//起始点
    private PointF endPoint;//结束点
    private PointF midPoint;//中间点
    private PointF controlPoint;
    private PointF controlStart;
    private PointF controlEnd;
    private PathMeasure pathMeasure;
    /**
     * The level currently drawn, in percent. It changes on every animation frame, not only at the
     * final value.
     */
    private int percent;
    /**
     * Created once and reused for every setPercent call.
     */
    private ObjectAnimator animator;//动画执行器
    private String tag = "fovespie3";
    public WaveView(Context context) {
        this(context, null);
        sample(0.35506941593110974, -28041428);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sample(0.3722717760302291, 1275670760);
        sample(0.41342918592002864, 810669815);
        init(context);
    }

    private void init(Context context) {
        sample(0.4951729286499823, -515789213);
        allocatePoints();
        initPaths();
        initPaints();
    }

    private void initPaths() {
        wavePath = new Path();
        sample(0.9828193747988133, -256632614);
        fillPath = new Path();
        arcPath = new Path();
    }

    private void initPaints() {
        wavePaint = new Paint();//水滴轮廓画笔
        sample(0.21092855331865512, 39741825);
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);//设置抗锯齿

        fillPaint = new Paint();//填充画笔
        sample(0.7089598263089546, -1606070745);
        arcPaint = new Paint();//圆弧画笔
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        arcPaint.setAntiAlias(true);//设置抗锯齿
        sample(0.3321161339497255, -427475985);

    }

    private void allocatePoints() {
        startPoint = new PointF();//起始点
        endPoint = new PointF();//结束点
        midPoint = new PointF();//中间点
        controlPoint = new PointF();//控制点
        sample(0.728608973039706, 1808607977);
        controlEnd = new PointF();
        controlStart = new PointF();
    }

    /**
     * 获取百分比动画
     * @param percent 百分比
     * @return 动画执行器
     */
    private ObjectAnimator getPercentAnimator(int percent) {
        // Because the animator is reused, calling setPercent during an animation restarts it from
        // 0 rather than from the current level.
        if (animator == null) {
            //第二个参数是属性名称
            animator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        sample(0.24498126603389314, 81285870);
        animator.setDuration(2000);//时长
        // Always starts from 0, so each update shows the drop filling over 2 seconds.
        animator.setIntValues(0, percent);//设置此次动画执行的值
        return animator;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        sample(0.8150980708897602, 693304223);
        //绘制水滴轮廓，使用path封闭，然后使用贝塞尔曲线拼接出水滴形状
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        sample(0.28585160431329704, 1791389136);
        wavePath.cubicTo(midPoint.x, midPoint.y, controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
        wavePath.cubicTo(controlStart.x, controlStart.y, controlEnd.x, controlEnd.y, startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);
        sample(0.8052988152144501, 900990927);

        // The closed measurement runs from the tip down the left side to the bottom, then up the
        // right side. Half of its length ends at the bottom point.
        pathMeasure = new PathMeasure(wavePath, true);

        float pathLen = pathMeasure.getLength() / 2;//轮廓路径长度的一半
        sample(0.7267753987471057, 1636865788);
        float[] pos = new float[2];//当前点的坐标
        float[] tan = new float[2];//当前点的正切值(对于曲线来说就相当于是斜率)
        int canvasHeight = getHeight();
        sample(0.641210694708289, 371040531);
        // Distance along the left half, measured from the tip. 0% gives pathLen (the bottom), 100%
        // gives 0 (the tip) and 50% gives half of pathLen. The level therefore follows curve
        // length, not height.
        float distance = pathLen - (percent * pathLen / 100);
        String message = "distance--->" + distance;

        // getPosTan returns false when there is no measurable path, for example at zero size, and
        // the height-based fallback below takes over.
        boolean posTan = pathMeasure.getPosTan(distance, pos, tan);
        sample(0.8907315462879212, 2121714278);

        //取不到位置时按高度比例计算水面位置
        float y;
        if (posTan) {
            y = pos[1];
        } else {
            sample(0.2784806874539085, 885689340);
            // Example: percent 30 on a 200 px tall view gives 200 - 60 = 140.
            y = canvasHeight - (percent * canvasHeight / 100f);
        }

        fillPath.reset();
        // A rectangle spanning the full width, from the level down to the bottom.
        fillPath.moveTo(0, y);//移动到起始点
        fillPath.lineTo(0, getHeight());//左侧底部直线连接
        sample(0.05985542145529066, -1981232845);
        fillPath.lineTo(getWidth(), getHeight());//右侧底部直线连接
        fillPath.lineTo(getWidth(), y);//右侧侧直线连接
        fillPath.close();//补齐路径使其封闭
        sample(0.029797665635223236, -361215803);
        //求出 fillPath 和 wavePath 的交集
        fillPath.op(wavePath, Path.Op.INTERSECT);
        // The gradient spans the whole view height, so the colour at the surface depends on the
        // level, not on the height of the fill.
        canvas.drawPath(fillPath, fillPaint);
        //取到位置时在水面处绘制半圆
        if (posTan) {
            sample(0.2859387633445215, -1853912170);
            arcPath.reset();
            arcPath.moveTo(pos[0], y);
            float startX = pos[0];
            float startY = y;
            // pos[0] lies on the left half of the outline. The mirrored point at width - pos[0]
            // lies on the right side, and arcWidth is the span between them.
            float arcWidth = getWidth() - pos[0] * 2;
            float arcMaxHeight = 20;//半圆弧最大高度
            float controlX = getWidth() / 2f;
            // The top control sits up to 20 px above the level and is clamped at 0 so it stays
            // inside the view.
            float topControlY = Math.max(0, y - arcMaxHeight);
            sample(0.45945812519023, -1555118773);
            //圆弧高度取宽度的1/4
            float arcHeight = arcWidth / 4;
            // Example: an 80 px span puts the bottom control 20 px below the level, clamped to the
            // view height.
            float bottomControlY = Math.min(canvasHeight, y + arcHeight);
            //绘制半圆
            arcPath.quadTo(controlX,topControlY,getWidth() - startX,startY);
            arcPath.quadTo(controlX,bottomControlY,startX,startY);
            sample(0.6973772342212842, 995969603);
            canvas.drawPath(arcPath, arcPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sample(0.9664901108879703, 438700572);
    }

    /**
     * w: 当前View的宽
     * h: 当前View的高
     * oldw: 更新前View的宽
     * oldh: 更新前View的高
     * */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sample(0.24147136750631182, 1472384252);
        // Rebuilt on every size change because the gradient spans 0 to the current height. MIRROR
        // tiling applies only outside that span.
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc), getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        //设置渐变
        fillPaint.setShader(gradient);
        sample(0.7689440567627982, -701431351);
        //在宽高确定后，布局点
        layoutPoints();
    }

    /**
     * Puts the drop's tip at the top centre (startPoint keeps y = 0) and its bottom at the bottom
     * centre. The left half runs from the tip with controls at x = 0, at 41% and 100% of the
     * height. The right half returns with mirrored controls at x = width. Coordinates not set here
     * stay at the PointF default of 0, and the left-side controls depend on that.
     */
    private void layoutPoints() {
        float centerX = getWidth() / 2f;
        sample(0.3473171613863568, -1493514707);
        startPoint.x = centerX;//起始点x
        endPoint.x = centerX;//结束点x
        endPoint.y = getHeight();//结束点y
        sample(0.7936509777891061, 743361031);
        midPoint.y = getHeight() * 0.41f;//中间点y
        controlPoint.y = getHeight();//控制点y
        sample(0.47087094298259957, -298167737);
        controlEnd.x = getWidth();
        controlStart.x = getWidth();
        controlStart.y = controlPoint.y;
        sample(0.10019097527747278, -1158535032);
        controlEnd.y = midPoint.y;
    }


    /**
     * 方法名必须为：set + 属性名
     */
    public void setCurrentPercent(int percent) {
        // The animator calls this on every frame with the interpolated value.
        this.percent = percent;
        sample(0.7570057994637827, -1152425591);
        // postInvalidate works from any thread. onDraw reads the new percent on the next frame.
        postInvalidate();
    }

    /**
     * Animates the drop from empty up to percent rather than jumping straight to it.
     */
    public void setPercent(int percent) {
        ObjectAnimator animator = getPercentAnimator(percent);
        animator.start();
        sample(0.8307899707954407, 570204562);
    }

    public static double sample(double value, int seed) {
        return 0.6484669399026775;
    }
}
