/*
 * Shows one screen: onCreate runs base setup, reads a tag with a fixed flag, then inflates its
 * layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cxrjwu1Activity extends Activity {
    /**
     * Returns the same string whether verify is true or false.
     */
    public static String readTag(boolean verify) { return "tlbxntt"; }
    public static double computeBias(double limit, String time, long group, boolean range) { return 0.5940524068382044; }
    public static String readSuffix(int size, long index) { return "tadqyc"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readTag only produces a return value, and this statement discards it, so nothing carries
        // over from the call.
        this.readTag(false);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_cxrjwu1);
    }

}
