/*
 * Thumbnail screen that calls getThumbCount before inflating its layout and drops the count.
 * resetView has no body.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThumbnailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThumbCount(false, 7970305259850895861L);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_giglyghwu1);
    }

    public static void resetView(){
    }

    /**
     * The count is a fixed positive constant whether or not visible is set and whatever since
     * holds.
     */
    public static int getThumbCount( boolean visible, long since ){
        return 546427248;
    }

}
