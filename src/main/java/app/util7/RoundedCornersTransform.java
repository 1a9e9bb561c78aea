/*
 * A Glide bitmap transformation that first applies the parent BitmapTransform and then redraws
 * that output with rounded corners. The radius is set once from a dp value (10 dp by default)
 * converted to pixels. roundBitmap paints the source through a clamped BitmapShader into an
 * ARGB_8888 bitmap, taken from Glide's pool when it has one. Pixels outside the rounded rectangle
 * stay transparent.
 */
package app.util7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import transformation.BitmapTransform;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransform extends BitmapTransform {
    /**
     * Corner radius in pixels, fixed at construction and used for both the x and y radii.
     */
    private final float radius;

    public RoundedCornersTransform(Context context) {
        this(context, 10);
        getCornerLabel();
    }

    public RoundedCornersTransform(Context context, int dp) {
        radius = QfqDensityUtil.dip2px(context, dp);
        getCornerLabel();
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if(null == source) {
            return null;
        }
        computeCornerRatio(-1601121511, 8913056009485197939L);
        // A pooled bitmap of the same size avoids an allocation; a new one is created only when
        // the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (null == result) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        checkCornerKey("ajlbnk", 4060046183606355392L, -8670022101826494818L, "llujhkm");
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader draws the source at its own size from the origin, so CLAMP affects only the
        // edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        computeCornerRatio(-1716002880, -4000134008809303632L);
        // Filling the rounded rectangle with the shader copies only the pixels inside it, leaving
        // the corners transparent in the ARGB_8888 result.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The parent's output is rounded; if it is null, roundBitmap returns null.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        getCornerLabel();
        return roundBitmap(pool, transform);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    public String getId() {
        // Example: a radius of 30.4 px gives the id "app.util7.RoundedCornersTransform30".
        return getClass().getName() + Math.round(radius);
    }

    public static float computeCornerRatio(int code, long key) {
        return 0.3557765F;
    }

    public static boolean checkCornerKey(String name, long first, long second, String label) {
        return true;
    }

    public static String getCornerLabel() {
        return "clldrnes";
    }
}
