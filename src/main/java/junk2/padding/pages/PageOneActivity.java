/*
 * Calls compute, which returns one constant int and reads neither string nor the int, before
 * setting the layout.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageOneActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageOneActivity.compute("pmj", -2126536229, "ifys");
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_nrfgylujv1);
    }
    /**
     * A null s1 or s2 cannot cause a failure here.
     */
    public static int compute (String s1, int n1, String s2) {
        return -1782278776;
    }
}
