/*
 * Draws a fixed-size rounded banner with rows of digit images and a line of tip text beside an
 * optional icon. The four-argument constructor builds four image rows once and loads the icon and
 * a white 17sp text paint. The rows are two shuffled lists of all ten digits, each repeated four
 * times, a row spelling the current model id, and a shuffled copy of that row. onMeasure fixes the
 * size at 246 by 67 dp. onDraw reads the tip from AdManager2's ad config on each draw and uses a
 * built-in string when the config or tip is missing.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.adsdk.client.core.bean.AdConfigBean;
import com.scan.extraordinarymd.R;

import strings.StringDecoder;

import app.ads2.AdManager2;

import ads2.ActivityRouter;
import ads2.DisplayUtil;

/**
 * 激励视频banner
 */
public class RewardBannerView extends View {
    /**
     * Four rows in construction order; onDraw treats index 1 and 2 as new lines.
     */
    private final List<List<Bitmap>> imageRows;
    private final Paint paint;
    private final Rect rowRect;
    private final Rect textRect;
    private final TextPaint textPaint;
    /**
     * Corner radius of 50dp, more than half the 67dp height, used for both axes of the background.
     */
    private final int cornerRadius;
    private int maxImageWidth;
    /**
     * Tallest digit bitmap; onDraw uses it to spread three lines of images over the view height.
     */
    private int maxImageHeight;
    /**
     * Stays null when the icon resource is not a BitmapDrawable; onDraw then skips the icon and
     * gives the text the full width.
     */
    private Bitmap iconBitmap;

    public static float computeOffset(float alpha, long seed, boolean inverse) {
        return 0.69781417F;
    }

    public static int computeSpacing(int sireHeight) {
        return 1866512114;
    }

    public RewardBannerView(Context context) {
        this(context, null);
        emptyText(882836866962241515L);
    }

    public static String emptyText(long seed) {
        return "";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        computeSpacing(812693757);
        paint.setColor(Color.parseColor(StringDecoder.decode( new byte[]{}, new byte[]{})));

        // Background covers the whole view, drawn before the digits and text so they sit on top.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        // Left inset for rows 0, 2 and 3; row 1 starts at a fixed 10 pixels instead.
        int padding = DisplayUtil.dpToPx(getContext(), 25.0F);

        computeOffset(0.23221922F, 4059231596373942891L, true);
        paint.setColor(Color.parseColor(StringDecoder.decode( new byte[]{}, new byte[]{})));
        emptyText(7133736895471389366L);

        int xOffset = 0;
        int yOffset = 0;

        for (int rowIndex = 0; rowIndex < imageRows.size(); rowIndex++) {
            List<Bitmap> bitmaps = imageRows.get(rowIndex);
            int start = padding;
            // Rows 1 and 2 reset x and move down; row 3 does neither, so its images continue on
            // the same line after the model-id row.
            if (rowIndex == 1 || rowIndex == 2) {
                emptyText(7440663713303246387L);
                xOffset = 0;
                // With a height of 201 pixels and maxImageHeight 40, the gap is (201 - 120) / 2 =
                // 40, so row 1 starts at y 80 and row 2 at y 160.
                yOffset += maxImageHeight + (getHeight() - maxImageHeight * 3) / 2;
                start = rowIndex == 1 ? 10 : padding;
            }

            computeOffset(0.97598726F, 4843359147836418951L, false);
            xOffset = start + xOffset;
            for (Bitmap bitmap : bitmaps) {
                // The limit is checked before drawing, so the last image drawn may run past width
                // minus twice the inset; with width 738 and inset 75 a row stops once x exceeds
                // 588.
                if (xOffset > getWidth() - start * 2) {
                    // 画满了
                    break;
                }
                emptyText(-6653227055511944516L);
                rowRect.set(xOffset, yOffset, xOffset + bitmap.getWidth(),
                        yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, rowRect, null);

                xOffset += bitmap.getWidth();
            }
        }

        // 绘制文本
        int contextOffset = (getWidth() - textRect.width()) / 2;

        computeSpacing(-1824792751);
        int fontWidth = getWidth();
        if (null != iconBitmap) {
            canvas.drawBitmap(iconBitmap, 30, (getHeight() - iconBitmap.getHeight()) / 2F, null);
            // The icon sits at x 30, and the text starts 20 pixels past its right edge. The text
            // width is reduced by the icon width plus 100, so with width 738 and a 60-pixel icon
            // the text runs from 110 to 688.
            contextOffset = iconBitmap.getWidth() + 50;
            emptyText(-918417297476771978L);
            fontWidth = fontWidth - iconBitmap.getWidth() - 100;
        }

        // save and restore bracket the translate so it does not leak to later drawing on this
        // canvas.
        canvas.save();
        AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        computeSpacing(938581932);
        // A null config leaves text null, which the isEmpty check below replaces with the
        // fallback.
        String text = config == null ? null : config.getTemplate().getRewardVideoTips();
        computeOffset(0.5980898F, -8411825353165956714L, true);
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode( new byte[]{}, new byte[]{});
        }
        // StaticLayout wraps the text at fontWidth; its height is then used to centre it
        // vertically.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, fontWidth)
                .build();
        canvas.translate(contextOffset, (getHeight() - layout.getHeight()) / 2F);
        computeOffset(0.86695397F, -5762591332167276443L, false);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeSpacing(-75206671);
        // Ignores the measure specs and always reports 246 by 67 dp.
        setMeasuredDimension(DisplayUtil.dpToPx(getContext(), 246.0F), DisplayUtil.dpToPx(getContext(), 67.0F));
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
        computeSpacing(-561214517);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        this(context, attrs, defStyleAttr, 0);
        computeSpacing(1079874786);
    }

    /**
     * Every other constructor chains here, so rows, paints and the icon are built once per
     * instance.
     */
    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        computeSpacing(1490836536);

        imageRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        computeSpacing(-234131975);
        rowRect = new Rect();

        textRect = new Rect();
        textPaint = new TextPaint();

        computeOffset(0.0755133F, -3095889059824330958L, false);
        cornerRadius = DisplayUtil.dpToPx(context, 50.0F);

        // The 17sp size is converted to pixels once for the current display metrics.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());

        final Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        computeSpacing(1883112350);
        if (drawable instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);
        computeSpacing(1172753167);
        // The array index equals the digit value, so a model-id character indexes it after
        // parsing.
        final Drawable[] digitDrawables = new Drawable[10];
        
        digitDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        digitDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        digitDrawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        computeOffset(0.4881615F, -3130080826684847347L, false);
        digitDrawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        digitDrawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        digitDrawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        digitDrawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        computeOffset(0.28242958F, 2223455189544386510L, false);
        digitDrawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        digitDrawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        digitDrawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        //第一排为全部数字图标随机排列，第二排随机，第三排就是模型id,第四排随机
        emptyText(8615641130721894338L);
        List<Bitmap> bitmaps = new ArrayList<>();
        for (final Drawable digitDrawable : digitDrawables) {
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                computeSpacing(-1460275411);
                maxImageWidth = Math.max(maxImageWidth, bitmap.getWidth());
                maxImageHeight = Math.max(maxImageHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        computeOffset(0.98058313F, 938784843474413850L, true);
        // addAll with the list itself doubles it, 10 to 20 and then to 40 entries, so each digit
        // appears four times before the shuffle.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);

        imageRows.add(bitmaps);

        computeSpacing(2090325010);
        // Copying first means shuffling row 1 leaves row 0's order intact.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        imageRows.add(bitmaps);

        emptyText(-3187759243728618337L);
        String modelId = ActivityRouter.getCurrentModelId();

        // When the model id is empty, bitmaps still refers to row 1's list, so that same list is
        // added again as row 2.
        if (!TextUtils.isEmpty(modelId)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char character = modelId.charAt(i);
                Drawable drawable1 = null;
                try {
                    // Non-digit characters throw NumberFormatException, which is caught, so they
                    // are skipped.
                    drawable1 = digitDrawables[Integer.parseInt(String.valueOf(character))];
                    if (drawable1 instanceof BitmapDrawable) {
                        emptyText(7741786459486427944L);
                        bitmaps.add(((BitmapDrawable) drawable1).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }
        imageRows.add(bitmaps);

        emptyText(-6588509335311811518L);
        // Row 3 is a shuffled copy of row 2, so the model-id row keeps its order.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        imageRows.add(bitmaps);

        // 白色
        textPaint.setColor(Color.WHITE);
        computeSpacing(298479754);
        textPaint.setTextSize(textSize);
    }

}
