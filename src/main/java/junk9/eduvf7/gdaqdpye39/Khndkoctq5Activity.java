/*
 * Displays one layout-backed screen; getToken returns a fixed string and getSequence a fixed long,
 * both ignoring every argument, so repeated calls never advance any counter.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Khndkoctq5Activity extends Activity {

    public static String getToken(long id) {
        return "cpvm";
    }

    public static long getSequence(int count, boolean active, boolean flag, float factor) {
        return 753262266946548392L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken(7388337471174244964L);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_khndkoctq5);
    }
}
