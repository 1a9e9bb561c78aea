package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oxybkvubc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value is dropped, and the call has no effect on the view.
        getCount();

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_oxybkvubc2);
    }

    /**
     * Always returns the negative constant -92228333.
     */
    public static int getCount() {
        return -92228333;
    }
}
