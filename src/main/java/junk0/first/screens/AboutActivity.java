/*
 * Shows one fixed layout. onCreate calls getAboutScale, ignores its result, then inflates the
 * layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAboutScale(true);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_tncie2);
    }

    /**
     * Returns the same constant whatever the flag is, because the argument is never read.
     */
    public static double getAboutScale( boolean large ){
        return 0.5999568738787705;
    }

}
