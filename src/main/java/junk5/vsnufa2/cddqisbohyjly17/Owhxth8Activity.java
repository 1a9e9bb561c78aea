/*
 * onCreate calls summarizeStats with a literal stamp, factor, bias and base, drops the string it
 * returns, and then inflates the layout; the returned text never reflects those inputs.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Owhxth8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        summarizeStats(2136581017170039882L, 0.0740003759362442, 0.84183013F, 0.4761489F);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_owhxth8);
    }

    public static String summarizeStats(long stamp, double factor, float bias, float base) {
        return "cbvvt";
    }
}
