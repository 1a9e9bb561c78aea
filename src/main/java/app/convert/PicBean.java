/*
 * Holds one picture for conversion: its file path, whether it came from the album, a lazily loaded
 * Bitmap, and two crop rectangles. getBitmap decodes the file on its first successful call and
 * caches the result, so later calls return the same object until setBitmap replaces it. The
 * rectangle setters copy coordinates into objects this bean owns. resetRectF drops both
 * rectangles, so the next set starts fresh.
 */
package app.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    //先根据路径生成bitmap
    private Bitmap bitmap;
    //是否是通过相册选择进来的
    private boolean isAlbum;
    private RectF frameRectF;
    private RectF originalRectF;


    /**
     * Returns null when the path is empty or the file does not exist, and nothing is cached in
     * that case, so each call tries again. A decode that yields null also leaves the cache empty.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            if (!StringUtils.isEmpty(filePath)) {
                if (FileUtils.isFileExists(filePath)) {
                    bitmap = ImageUtils.getBitmap(filePath);
                }
            }
        }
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

    public void resetRectF() {
        originalRectF = null;
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Does not clear the cached bitmap, so after a path change getBitmap still returns the old
     * image until setBitmap(null) is called.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument is ignored and does not clear the stored rectangle; use resetRectF to
        // clear it.
        if(frameRectF ==null)return;
        // The values are copied into a rectangle this bean owns, so later changes to the caller's
        // RectF do not reach it.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if(originalRectF ==null)return;
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
    }


    @Override
    public String toString() {
        // Leaves out the bitmap and both rectangles.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    public PicBean() {
    }
}
