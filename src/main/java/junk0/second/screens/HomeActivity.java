/*
 * Home screen whose onCreate only inflates its layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_ycfifik12);
    }

    /**
     * The body is empty, and start, end and interval are not checked against each other.
     */
    public static void showHome( long start, long end, long interval ){
    }

}
