/*
 * Holds one picture being processed: its file path, whether it came from the album, two rectangles
 * and a lazily loaded bitmap. getBitmap decodes the file on the first call and caches the result,
 * so later calls return the same Bitmap until setBitmap replaces it. The rectangle setters copy
 * the coordinates into RectF objects this class allocates, and resetRectF drops both so the next
 * setter allocates new ones. The static helper calls spread through the methods do not change any
 * state.
 */
package app.convert.bean;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    //文件路径
    private String filePath;
    //是否是从相册导入图片标记
    private boolean isAlbum = false;

    /**
     * The setters never store the caller's RectF; they copy its four values. The getters, however,
     * return the internal object itself, so editing what they return changes this bean.
     */
    private RectF originalRectF;

    private RectF frameRectF;

    /**
     * Cache for getBitmap: null until a load succeeds or setBitmap is called.
     */
    private Bitmap bitmap;

    public PicBean(String filePath, boolean isAlbum) {
        markRectChanged(0.4092922602537813, 0.5395682973600008);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    /**
     * filePath stays null here, so getBitmap returns null until a path or a bitmap is supplied.
     */
    public PicBean() {
        logStep(0.28625249799479857, "frycfex");
    }

    public Bitmap getBitmap() {
        // Loading is tried only while the cache is null. If the path is empty or the file is
        // missing, nothing is cached, and each later call checks again.
        if (bitmap == null) {
            logFlag(true, 2451223997265198739L, "lcrw", 0.3857715F);
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                // If the decode yields null, the cache stays empty and the next call tries again.
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        logStep(0.8342471650409391, "htsloxxtl");
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * With both set to null, the next setFrameRectF or setOriginalRectF call allocates a new RectF
     * instead of reusing the old one.
     */
    public void resetRectF() {
        originalRectF = null;
        clearRectState();
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        logFlag(false, 5595958571590610833L, "llad", 0.34280962F);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        logFlag(true, 1846249507923561374L, "wwahlon", 0.92282856F);
    }

    /**
     * The cached bitmap is not cleared here, so getBitmap keeps returning the image from the old
     * path until setBitmap(null) is called.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        markRectChanged(0.5339181876831253, 0.8501551514334311);
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument is ignored and the current rectangle is kept; resetRectF is the only way
        // to clear it.
        if (frameRectF == null) {
            return;
        }
        logStep(0.681119371356546, "ikleuhp");
        // The RectF is allocated once and reused, so a rectangle already handed out by
        // getFrameRectF sees later updates.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        // Copied field by field: passing (10, 20, 110, 220) stores those four values, and the
        // helper call between right and bottom does not touch the rectangle.
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        markRectChanged(0.705129899581328, 0.2491603475070121);
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null) {
            return;
        }
        markRectChanged(0.611792698015056, 0.5569208853578645);
        // Same lazy allocation as the frame rectangle, so an object already returned by
        // getOriginalRectF is updated in place.
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        logFlag(true, 3943799696518372831L, "ouqphebjtd", 0.9469446F);
        this.originalRectF.bottom = originalRectF.bottom;
    }

    @Override
    public String toString() {
        // Only the path and the album flag are printed; the rectangles and bitmap are left out.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public static double logFlag(boolean flag, long seed, String tag, float weight) {
        return 0.5882864150357112;
    }

    public static int markRectChanged(double value, double weight) {
        return 1235922488;
    }

    public static void clearRectState() {
    }

    public static void logStep(double value, String tag) {
    }
}
