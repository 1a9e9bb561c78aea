package image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under a CropView frame: it shows a bitmap fitted and centred in the view, can turn
 * it, and cuts out the part of it under a rectangle given in view coordinates.
 */
public class CropView2 extends AppCompatImageView {

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropView2(Context context) {
        this(context, null);
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Loads the picture from a file; null or an unreadable file clears the view. */
    public void setFilePath(String filePath) {
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fit();
    }

    /** Turns the picture clockwise by the given degrees and fits it again. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix turn = new Matrix();
        turn.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true));
    }

    /** The matrix that places the picture in the view. */
    @Override
    public Matrix getMatrix() {
        return new Matrix(imageMatrix);
    }

    /** The part of the picture under the rectangle (view coordinates); null without a picture. */
    public Bitmap crop(Rect rect) {
        if (bitmap == null || rect == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF area = new RectF(rect);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public Bitmap getCroppedBitmap(Rect rect) {
        return crop(rect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        setImageMatrix(imageMatrix);
    }
}
