/*
 * An Activity that inflates its layout first and only afterwards calls isThemeApplied, discarding
 * the false it returns. refreshLayout has an empty body and is not called here.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mvwykjpk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_mvwykjpk2);
        isThemeApplied(-5299740637600515773L, 677844420, "hsvyd");
    }

    public static boolean isThemeApplied(long lines, int color, String boolean1) {
        return false;
    }


    public static void refreshLayout() {
    }
}
