/*
 * Calls weighSample with a literal int and label, then shows a fixed layout. weighSample returns
 * one constant float whatever its inputs.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iiwduwhbd2Activity extends Activity {
    /**
     * The label is not read, so a null label is accepted and gives the same float.
     */
    public static float weighSample(int value, String label) {
        return 0.48333007f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighSample(-1796998755, "jwiydetnav");
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_iiwduwhbd2);
    }
}
