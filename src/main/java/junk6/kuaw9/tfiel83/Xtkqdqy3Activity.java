/*
 * Only inflates its layout in onCreate; clearState has an empty body and is not called here.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xtkqdqy3Activity extends Activity {
    public static void clearState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_xtkqdqy3);
    }
}
