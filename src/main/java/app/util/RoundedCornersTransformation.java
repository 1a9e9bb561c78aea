/*
 * Glide bitmap transformation that first applies the base class's transform, then redraws that
 * result with rounded corners. The radius is given in dp and turned into pixels once, in the
 * constructor, through QfqDensityUtil. The cache key includes the rounded radius, so
 * transformations with different radii are cached apart.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import imagetransform.BaseTransformation;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends BaseTransformation {
    private final float radius;

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap roundedBitmap = super.transform(bitmapPool, toTransform, outWidth, outHeight);
        return createRoundedBitmap(bitmapPool, roundedBitmap);
    }

    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when the pool has one. Otherwise a new
        // ARGB_8888 bitmap is allocated, whose alpha channel leaves the cut corners transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The clamped shader maps the source one to one onto a rectangle of exactly its size, so
        // only the corner areas outside the rounded rectangle are left undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getCacheKey() {
        // Example: a radius of 27.5 px rounds to 28, giving the class name followed by 28.
        return getClass().getName() + Math.round(this.radius);
    }

    public RoundedCornersTransformation(Context context, int radiusDp) {
        this.radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    /**
     * Uses the default radius of 10 dp.
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 10);
    }
}
