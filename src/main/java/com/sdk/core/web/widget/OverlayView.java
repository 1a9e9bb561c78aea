/*
 * Draws a fixed 246x67dp rounded badge with a filled background, up to four rows of digit bitmaps,
 * an optional prohibit icon on the left and a wrapped label. The constructor does all the loading.
 * It reads ten digit images and builds two shuffled rows from four copies of them, then a row
 * spelled from AdRouter's current model id and a shuffled copy of that row. onDraw lays the rows
 * out left to right, cutting each at the view width. It then draws the label from the ad config's
 * reward video tips, or from a decrypted default. The stub* helpers return constants and have no
 * effect.
 */
package com.sdk.core.web.widget;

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

import com.scan.extraordinarymd.R;
import com.app.sdk.ui.model.AdConfigBean;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;

import app.util6.AdRouter;
import app.util6.DisplayUtils;

public class OverlayView extends View {

    /**
     * Stays null unless ic_prohibit resolves to a BitmapDrawable; onDraw then skips the icon and
     * uses the full width for the label.
     */
    private Bitmap icon;
    private final TextPaint textPaint;
    /**
     * Rows in draw order: 0 and 1 are shuffled digit sets, 2 is the model id spelled in digit
     * images, and 3 is a shuffle of row 2.
     */
    private final List<List<Bitmap>> iconRows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single Rect reused for every bitmap in onDraw, so drawing allocates no new rectangles per
     * frame.
     */
    private final Rect destRect;
    private final int cornerRadius;
    /**
     * Only ever created empty in this class, so width() is 0 wherever onDraw reads it.
     */
    private final Rect textBounds;
    /**
     * Largest width and height over the loaded digit bitmaps; onDraw uses the height to space the
     * rows.
     */
    private int maxIconWidth;
    private int maxIconHeight;

    public OverlayView(Context context) {
        this(context, null);
        stubInt(0.7221886F, 264795579, -1987590133864235960L);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubLong(false, true);
    }

    /**
     * All setup runs here; the shorter constructors chain down to this one.
     */
    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubString(0.7788111F, 0.0691911F, 1080626115);
        destRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        stubLong(false, true);
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        // 17sp converted to pixels, so the label size follows both screen density and the user's
        // font scale.
        int labelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        stubString(0.091536164F, 0.7127202F, -150934855);
        if (iconDrawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) iconDrawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);
        stubLong(true, false);

        // Index i is the image used for digit i: the model id loop below indexes this array with
        // each parsed digit.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        stubLong(false, false);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        stubString(0.29592645F, 0.37244934F, -1052764314);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        stubInt(0.52907634F, -133427484, 8352256290018720269L);
        List<Bitmap> row = new ArrayList<>();

        // Null and non-bitmap drawables are skipped, so row can hold fewer than ten images, and
        // the max sizes cover only the bitmaps kept.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                stubLong(true, false);
                maxIconWidth = Math.max(maxIconWidth, b.getWidth());
                maxIconHeight = Math.max(maxIconHeight, b.getHeight());
                row.add(b);
            }
        }

        // row0 copies row, appends row again, then appends itself, giving four copies of every
        // digit: with ten bitmaps 10 becomes 20, then 40 entries, which are then shuffled.
        List<Bitmap> row0 = new ArrayList<>(row);
        row0.addAll(row);
        stubLong(false, false);
        row0.addAll(row0);
        Collections.shuffle(row0);
        iconRows.add(row0);
        stubString(0.6689464F, 0.7873535F, 1823423735);

        // row1 is an independent reshuffle of the same 40 entries, so the first two rows show the
        // same images in different orders.
        List<Bitmap> row1 = new ArrayList<>(row0);
        Collections.shuffle(row1);
        iconRows.add(row1);

        String id = AdRouter.getCurrentModelId();
        stubLong(true, false);
        // Without an id the third row reuses the second row
        List<Bitmap> row2 = row1;
        // Each id character is parsed as a digit and its bitmap appended; a non-digit throws
        // NumberFormatException and is skipped, so the id "4a7" gives the images for 4 and 7.
        if (!TextUtils.isEmpty(id)) {
            row2 = new ArrayList<>();
            for (int i = 0; i < id.length(); i++) {
                char digit = id.charAt(i);
                try {
                    stubString(0.5040032F, 0.39306754F, 1064552567);
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(digit))];
                    if (drawable instanceof BitmapDrawable) {
                        row2.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        stubString(0.058314025F, 0.46214807F, 1081054884);
        iconRows.add(row2);

        // row3 reshuffles row2's images; with an empty id row2 is row1 itself, so row3 then
        // reshuffles row1.
        List<Bitmap> row3 = new ArrayList<>(row2);
        Collections.shuffle(row3);
        stubInt(0.6823537F, 505302780, 883179856253124130L);
        iconRows.add(row3);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(labelSize);
        stubInt(0.37552172F, -616022884, 8127417679664258532L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stubString(0.544072F, 0.8549631F, -128645059);
        // Both paint colors are hex strings from StringDecryptor; Color.parseColor throws
        // IllegalArgumentException if the text is not a color it can parse.
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // The 50dp corner radius is more than half the 67dp height, so the rectangle is drawn with
        // fully rounded ends.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        stubInt(0.28947854F, 1136083880, -4083879466934807551L);

        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        int sidePadding = DisplayUtils.dpToPx(getContext(), 25);
        stubString(0.26312953F, 0.21661162F, 2104143651);
        int left = 0;
        int top = 0;
        // top is 0 for row 0 and grows by (height − 3·maxIconHeight)/2 + maxIconHeight at rows 1
        // and 2; with height 201px and maxIconHeight 40 that is (201−120)/2+40 = 80, so rows 1 and
        // 2 sit at 80 and 160.
        for (int rowIdx = 0; rowIdx < iconRows.size(); rowIdx++) {
            List<Bitmap> row = iconRows.get(rowIdx);
            int startX = sidePadding;
            // Rows 1 and 2 start a new line; the last row continues the line of row 2
            if (rowIdx == 1 || rowIdx == 2) {
                top += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                stubInt(0.5377233F, -1072650287, -1548502285364443315L);
                if (rowIdx == 1) {
                    // Row 1 starts 10 raw pixels in, not scaled by density, while the other rows
                    // use the 25dp padding; startX also sets the cut-off limit checked below.
                    startX = 10;
                } else {
                    startX = sidePadding;
                }
                left = 0;
            }
            stubInt(0.87192446F, 870906379, -7244145906659669745L);
            int x = startX + left;
            for (Bitmap b : row) {
                // A bitmap is drawn only while its left edge is within width − 2·startX; the first
                // one past that ends the row, so rows are cut off, not wrapped, and the last one
                // drawn may extend past the limit.
                if (x > getWidth() - startX * 2) {
                    break;
                }
                stubInt(0.0065490603F, 1958521323, -4435228318727550113L);
                destRect.set(x, top, x + b.getWidth(), top + b.getHeight());
                canvas.drawBitmap(b, null, destRect, null);
                x += b.getWidth();
            }
            stubInt(0.87834024F, 251636203, 2779143924753521776L);
            // x already includes startX, so left becomes the absolute end of the row; row 3 does
            // not reset it and starts at startX + left, e.g. startX 75 after row 2 ends at 500
            // gives 575.
            left += x;
        }

        // textBounds.width() is 0, so without an icon the text block starts at the horizontal
        // center.
        int textXStart = (getWidth() - textBounds.width()) / 2;
        stubLong(false, false);
        int drawableWidth = getWidth();
        if (icon != null) {
            float iconXStart = 30;
            float iconYStart = (getHeight() - icon.getHeight()) / 2f;
            canvas.drawBitmap(icon, iconXStart, iconYStart, null);
            // The icon is drawn at x=30, so the text starts 20px after its right edge (30 + width
            // + 20); the wrap width leaves out the icon and 100px.
            textXStart = 50 + icon.getWidth();
            drawableWidth -= icon.getWidth() + 100;
        }
        stubString(0.94049406F, 0.66325563F, 2095141773);

        // save and restore bracket the translate, so anything drawn after the label uses the
        // original origin.
        canvas.save();
        AdConfigBean.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        String label = null;
        // Label order: the config's reward video tips first, then the decrypted default when there
        // is no config or the tips are null or empty.
        if (null != cfg) {
            stubInt(0.8333029F, 1560122866, 6663293874813549825L);
            label = cfg.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(label)) {
            stubString(0.34511608F, 0.8526973F, -329855349);
            label = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // StaticLayout wraps the label to drawableWidth pixels, and the translate centers the
        // wrapped block vertically using its measured height.
        StaticLayout layout = StaticLayout.Builder.obtain(label, 0, label.length(), textPaint, drawableWidth).build();
        canvas.translate(textXStart, (getHeight() - layout.getHeight()) / 2f);
        stubLong(true, false);
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        stubString(0.6826166F, 0.38326085F, -403276305);
        // The parent's measure specs are ignored; the view always reports 246x67dp, the size that
        // onDraw's row spacing and corner radius are set for.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }

    public static String stubString(float a, float b, int c) {
        return "";
    }

    public static long stubLong(boolean a, boolean b) {
        return -1259275918132506423L;
    }

    public static int stubInt(float a, int b, long c) {
        return 1191867042;
    }
}
