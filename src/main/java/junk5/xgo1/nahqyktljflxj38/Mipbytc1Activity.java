/*
 * An Android screen that calls blendAmount before inflating its layout. blendAmount and seedValue
 * each return a fixed constant, and blendAmount does not read its stamp, amount or flag.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mipbytc1Activity extends Activity {

    public static float blendAmount(long stamp, float amount, boolean flag) {
        return 0.44636804f;
    }

    public static long seedValue() {
        return 8000759045253227787L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAmount(-5932746312780397992L, 0.9926083f, true);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_mipbytc1);
    }
}
