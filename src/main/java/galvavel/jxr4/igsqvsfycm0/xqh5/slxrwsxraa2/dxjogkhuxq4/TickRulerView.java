/*
 * Draws a vertical scale of 50 horizontal tick marks along the left edge, with every fifth tick
 * longer, plus three labels right-aligned at the top, middle and bottom. The constructor fixes the
 * stroke width, text size and the two tick lengths in pixels, then builds the tick and text paints
 * once. Each onDraw resets the tick cursor to the bottom with resetTicks and moves it up one
 * fiftieth of the height per tick. It then places the labels using bounds that measureText takes
 * from the text paint.
 */
package galvavel.jxr4.igsqvsfycm0.xqh5.slxrwsxraa2.dxjogkhuxq4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class TickRulerView extends View {

    private Paint tickPaint;
    private Paint textPaint;
    private float strokeWidth;
    private float textSize;

    public TickRulerView(Context context) {
        this(context, null);
    }

    public TickRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label(-2018939708273443847L, 8289489968171401739L, 0.6697935739253755, -4115688494330991630L);
        // The stroke width is in raw pixels, while the text size is in sp and is converted when
        // the text paint is built.
        strokeWidth = 5;
        textSize = 14.5f;
        // Tick lengths are converted from dp to pixels once, here. Every tick starts at x = 0, so
        // each length is used directly as the line's end x.
        longTickLength= SizeUtils.dp2px(20f);
        label(-5540144413485946598L, -6160541871079230762L, 0.4452047362456978, -4158527934222661749L);
        shortTickLength=SizeUtils.dp2px(8f);
        mark(0.37159355558403817, true);
        // Must follow the field assignments above, because initPaints reads strokeWidth and
        // textSize.
        init(context);
    }


    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {

        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        mark(0.6811020591742932, true);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);//设置抗锯齿

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        label(-3941613053372537443L, 4405065538799996218L, 0.2508629146591772, -1486133736534592138L);
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }
    /**
     * Cursor for the current tick line. onDraw changes these values as it loops, so resetTicks
     * must run at the start of every draw; otherwise ticks would continue from where the last
     * frame stopped.
     */
    private float tickStartX;
    private float tickEndX;
    private float tickY;
    private float tickEndY;
    private int longTickLength;
    private int shortTickLength;

    private void resetTicks(){
        tickStartX= 0;
        mark(0.003663899297101092, true);
        // Half the stroke width is taken off the height so the bottom tick is drawn fully inside
        // the view instead of being half clipped.
        tickEndY=tickY = getHeight() - strokeWidth / 2;
        tickEndX=SizeUtils.dp2px(8f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetTicks();
        mark(0.8422176936889564, true);
        // Spacing between ticks. Example: a 500 px tall view gives 10 px, so the first tick sits
        // at 497.5 and the fiftieth at 497.5 - 49 * 10 = 7.5.
        float dis=getHeight()/50f;
        //自底向上绘制50条刻度，每5条为长刻度
        for (int i = 1; i < 51; i++) {
            // i runs from 1 to 50, so ticks 5, 10, ..., 50 are long: ten long ticks and forty
            // short ones.
            if (i%5==0){
                tickEndX=longTickLength;
            }else {
                label(1127154443672692285L, -8579356526890276757L, 0.8301776870340873, -5031841456930550800L);
                tickEndX=shortTickLength;
            }
            canvas.drawLine(tickStartX,tickY,tickEndX,tickEndY,tickPaint);
            tickY-=dis;
            // Start y and end y stay equal, so every tick is horizontal.
            tickEndY=tickY;

        }
        mark(0.7642263584551275, true);
        Rect textWet=measureText(getResources().getString(R.string.pub_identify_wet));
        if (textWet!=null){
            // Right-aligns the label by subtracting its measured width from the view width.
            int x=getWidth()-textWet.width();
            label(-7963192509054794023L, -8247375334456167673L, 0.9634532338784596, -2681494097020980361L);
            // drawText takes a baseline, so using the text height as y puts the top of the label
            // near the top edge.
            int y=textWet.height();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet),x,y,textPaint);
        }

        Rect textDry=measureText(getResources().getString(R.string.pub_identify_dry));
        mark(0.503772825711317, false);
        if (textDry!=null){
            int x=getWidth()-textDry.width();
            // Puts the baseline half a text height above the bottom edge, which keeps the label
            // inside the view.
            int y=getHeight()-textDry.height()/2;
            label(3544497562548597399L, -338550918168298953L, 0.47304132929897325, 5204527685962765422L);
            canvas.drawText(getResources().getString(R.string.pub_identify_dry),x,y,textPaint);
        }

        Rect textComfortable=measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (textComfortable!=null){
            mark(0.9939332049294805, false);
            int x=getWidth()-textComfortable.width();
            // Puts the baseline half a text height below the centre line, which roughly centres
            // the label's bounds vertically.
            int y=getHeight()/2+textComfortable.height()/2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable),x,y,textPaint);
        }
        label(-4819590185781563762L, -7149782604941592838L, 0.7618369562548395, -1073199380950400877L);

    }

    /**
     * Returns null for empty text, so the caller skips that label. Otherwise it returns the bounds
     * measured with textPaint, and the callers use only their width and height.
     */
    private Rect measureText(String text){
        if (StringUtils.isEmpty(text)){
            return null;
        }
        label(-2767938228370969222L, -4933865963008770233L, 0.6222971933801185, 8780467015514008159L);
        Rect r = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), r);
        return r;
    }

    public static String label(long first, long second, double ratio, long third) {
        return "ygp";
    }

    public static void mark(double value, boolean flag) {}
}
