/*
 * Converts camera frames and content Uris into Bitmaps. A YUV frame from CameraX is repacked into
 * an NV21 array, compressed to JPEG through YuvImage, decoded, and optionally rotated. A Uri is
 * read twice, once for its bounds and once subsampled so the result roughly fits the screen.
 */
package scan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * BitmapUtils :位图工具类
 *
 */

public class BitmapUtils {
    /**
     * Throwing here blocks instantiation even through reflection, so the class serves only as a
     * holder of static methods.
     */
    private BitmapUtils() {
        throw new AssertionError();
    }

    public static Bitmap toBitmap(ImageProxy image) throws Exception {
        return toRotatedBitmap(image, 0);
    }

    /**
     * Expects three planes in Y, U, V order, as CameraX delivers YUV_420_888; the loops below
     * honour row and pixel strides, so padded rows and interleaved chroma are read correctly.
     */
    public static Bitmap toRotatedBitmap(ImageProxy image, int rotationDegrees) throws Exception {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        //decode Y,U,V
        int width = image.getWidth();
        int height = image.getHeight();
        // Chroma is subsampled two by two and rounded up, so a 5x3 frame has 3x2 chroma samples
        // and nv21 holds 15 + 2*6 = 27 bytes.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        // Sized for a tightly packed NV21 frame of the image's width and height.
        byte[] nv21 = new byte[width * height + 2 * chromaWidth * chromaHeight];
        int pos = 0;
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Absolute get neither depends on nor moves the buffer's position.
                nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
            }
        }
        // NV21 is the Y plane followed by interleaved V/U bytes, so each V byte is copied before
        // its U byte.
        int uRowStride = planes[1].getRowStride();
        int uPixelStride = planes[1].getPixelStride();
        int vRowStride = planes[2].getRowStride();
        int vPixelStride = planes[2].getPixelStride();
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                nv21[pos++] = vBuffer.get(row * vRowStride + col * vPixelStride);
                nv21[pos++] = uBuffer.get(row * uRowStride + col * uPixelStride);
            }
        }
        //可以新建YuvImage
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        //输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream(nv21.length);
        //将NV21 转换成JPEG
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 90, out);
        // nv21 is handed to YuvImage with null strides, meaning tightly packed data, which matches
        // how it was filled, and is JPEG-encoded at quality 90; decoding those bytes is what turns
        // NV21 into a Bitmap.
        byte[] imageBytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // Rotation builds a new filtered bitmap; at 90 or 270 degrees the width and height swap,
        // so 640x480 becomes 480x640.
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        }
        return result;
    }

    /**
     * Uri转Bitmap并对Bitmap压缩处理，避免出现OOM
     *
     * @param context 上下文
     * @param uri     Uri地址
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        InputStream is = null;
        InputStream is0 = null;

        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
            BitmapFactory.decodeStream(is, null, opts);

            // 计算压缩比例
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            // Example: a 4000x3000 image on a 1080x1920 screen gives ceil(3000/1920) = 2 and
            // ceil(4000/1080) = 4, so inSampleSize is 4 and the result is about 1000x750. If the
            // bounds pass fails, outWidth and outHeight are -1 and no sampling is set.
            int heightSample = (int) Math.ceil((float) opts.outHeight / (float) screenHeight);
            int widthSample = (int) Math.ceil((float) opts.outWidth / (float) screenWidth);
            int max = Math.max(heightSample, widthSample);
            if (max > 1) opts.inSampleSize = max;//设置缩放比例
            opts.inJustDecodeBounds = false;//解析一次图片

            // The bounds pass consumed the first stream, so a fresh one is needed for the real
            // decode.
            is0 = context.getContentResolver().openInputStream(uri);//再次解析一次图片
            Bitmap bitmap = BitmapFactory.decodeStream(is0, null, opts);
            return bitmap;//返回系统缩放后的bitmap
        } catch (Exception e) {
            // Any exception is printed, and the method then returns null.
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not decoding succeeded.
            try {
                if (is != null) is.close();
                if (is0 != null) is0.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
