/*
 * Inflates a fixed layout, then calls storeLabels with two literal strings. The class holds no
 * fields, so storeLabels keeps nothing and defaultTitle does not read stored labels.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Noerp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_noerp2);
        storeLabels("bxyog", "gufqfynuqa");
    }

    public static double computeAverage(float value, double total) {
    return 0.7046179398776051;
}

    public static void storeLabels(String first, String second) {
    return;
}

    public static String defaultTitle() {
    return "nfxvesh";
}
}
