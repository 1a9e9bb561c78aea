/*
 * Upload screen that calls getUploadProgress with fixed arguments before inflating its layout and
 * ignores the result. Each helper returns a constant or does nothing.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class UploadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUploadProgress(6237957786971548295L, 0.5286306F, 0.50392014F);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_vprojxs9);
    }

    /**
     * Bytes and rate are not used, so the progress is the same constant for any upload.
     */
    public static float getUploadProgress( long bytes, float rate, float scale ){
        return 0.5348169F;
    }

    public static void setUploadSize( float width, float height, int columns, int rows ){
    }

    /**
     * Returns true without comparing progress to threshold.
     */
    public static boolean isUploadReady( int attempts, double progress, double threshold, long time ){
        return true;
    }

    /**
     * Returns true for any name, including null or empty.
     */
    public static boolean isUploadNamed( String name ){
        return true;
    }

}
