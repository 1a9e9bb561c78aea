/*
 * Note screen whose onCreate calls getNoteRatio, ignores the ratio and inflates its layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NoteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoteRatio(0.9541658F, 833434110717657159L);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_payptlfvf1);
    }

    /**
     * Width and length are not read, so a zero length causes no division and the ratio stays
     * constant.
     */
    public static double getNoteRatio( float width, long length ){
        return 0.29946950547120577;
    }

}
