/*
 * Stand-in for the scanner library's launcher (com.maning.mlkitscanner, not served), which drives the
 * camera, a device. Its "camera" is the picture file named by the system property
 * mlkitscanner.picture; the app's own QR reader (app.qrcode.decoder.QrCodeReader) decodes it.
 */
package scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;

import app.qrcode.decoder.QrCodeReader;
import listener.ScanResultListener;

public final class ScanLauncher {

    private ScanLauncher() {
    }

    public static void start(Activity activity, MNScanConfig config, ScanResultListener listener) {
        String path = System.getProperty("mlkitscanner.picture");
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        if (picture == null) {
            listener.onResult(2, null);
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList<String> results = new ArrayList<>();
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            results.add(new QrCodeReader().decode(image).getText());
        } catch (ReaderException noCode) {
            // nothing readable: an empty result list
        }
        listener.onResult(0, new Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", results));
    }
}
