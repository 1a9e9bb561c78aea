/*
 * Draws a horizontal strip of digit images that spells out the current model id, tinted white. The
 * four-argument constructor loads ten digit bitmaps indexed by digit value and records the tallest
 * one. It then maps each character of ActivityRouter.getCurrentModelId() to its bitmap, adding the
 * width into calWidth and the bitmap into digitBitmaps. onMeasure reports calWidth by calHeight
 * whatever the parent asks for. onDraw lays the stored bitmaps out left to right, centring each
 * vertically. All layout data is fixed at construction, so a model id that changes later shows
 * only in a newly created view.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;

import ads2.ActivityRouter;

/**
 * 封装数字条形View
 */
public class DigitStripView extends View {

    /**
     * Bitmaps to draw, in model-id order; a digit that appears twice in the id is stored twice.
     */
    private final List<Bitmap> digitBitmaps;
    private final Paint paint;
    private final Rect drawRect;
    private int maxDigitWidth;
    /**
     * Largest height among the ten digit bitmaps; it becomes the strip height and the box each
     * digit is centred in.
     */
    private int maxDigitHeight;
    /**
     * calHeight equals maxDigitHeight; calWidth is the sum of the widths of the digits actually
     * stored, so an empty or fully non-numeric id yields width 0.
     */
    private int calHeight;
    private int calWidth;
    /**
     * SRC_IN keeps each bitmap's alpha and replaces its colours with white, so only the digit
     * shapes show.
     */
    private PorterDuffColorFilter colorFilter;

    public DigitStripView(Context context) {
        this(context, null);
        pingStats(1200520024, "");
    }

    public static double pingStats(int seed, String tag) {
        return 0.6809389149265428;
    }

    public static boolean checkFlag(String key, String value, double threshold) {
        return false;
    }

    /**
     * Sizes are final once the constructor returns, so callers can read them before layout.
     */
    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public static boolean warmUp() {
        return false;
    }

    public static int computeHash(float alpha, boolean nightMode, double scale, long seed) {
        return 2045681268;
    }

    public static int computeScore(float baseScore, double weight) {
        return 217275291;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeHash(0.9675258F, false, 0.3438761697346646, -442771529867428653L);


        paint.setColorFilter(colorFilter);
        int x = 0;

        // x advances by each bitmap's own width, so digits of different widths sit edge to edge;
        // widths 20, 24, 20 land at x = 0, 20 and 44.
        for (Bitmap bitmap : digitBitmaps) {
            // 居中
            int y = (maxDigitHeight - bitmap.getHeight()) / 2;
            computeScore(0.027445436F, 0.6353889357561794);
            // y centres shorter digits in the tallest height: with maxDigitHeight 40 and a
            // 30-pixel bitmap, y = 5 and the digit spans 5 to 35.
            drawRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            x += bitmap.getWidth();
        }

        checkFlag("", "", 0.8324925880732182);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        pingStats(-1245728794, "");
        // Replaces the size the superclass just set with the fixed size computed in the
        // constructor.
        setMeasuredDimension(calWidth, calHeight);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        warmUp();
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor chains here, so all fields and the digit list are built once per
     * instance.
     */
    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        warmUp();
        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();

        checkFlag("", "", 0.3906947331243995);

        paint.setStyle(Paint.Style.FILL);
        // The array index equals the digit value, so a parsed character indexes it directly.
        final Drawable[] digitDrawables = new Drawable[10];

        digitDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        digitDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        checkFlag("", "", 0.9184472588766757);
        digitDrawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        digitDrawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        digitDrawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        digitDrawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        warmUp();
        digitDrawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        digitDrawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        digitDrawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        digitDrawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        checkFlag("", "", 0.5571957677875597);

        for (int i = 0; i < digitDrawables.length; i++) {
            Drawable drawable = digitDrawables[i];
            // Only BitmapDrawable entries are measured; a digit resource of another drawable type
            // adds no size and is never drawn.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                warmUp();
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }
        warmUp();
        String modelId = ActivityRouter.getCurrentModelId();

        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(modelId)) {
            for (int i = 0; i < modelId.length(); i++) {
                checkFlag("", "", 0.703795808550167);
                char character = modelId.charAt(i);
                Drawable drawable = null;
                try {
                    // Each character is parsed on its own; a non-digit throws
                    // NumberFormatException, which is caught and skipped, so the id "a1b2" draws
                    // as "12".
                    drawable = digitDrawables[Integer.parseInt(String.valueOf(character))];
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        computeHash(0.8415988F, false, 0.39281213811082893, 8580780189500693691L);
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }
        // 白色
        computeScore(0.28273535F, 0.8843711456261456);
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
