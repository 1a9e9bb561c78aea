/*
 * Inflates one layout when the activity is created, then calls a static helper; the helpers ignore
 * their arguments and return constants.
 */
package junk2.vgwih9.nfhhpkumwtsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fmmil2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vgwih9_nfhhpkumwtsa26_activity_fmmil2);
        getLabel(-20888927);
    }
    /**
     * Same string for every input value.
     */
    public static String getLabel(int value){
        return "ieiur";
    }
    public static double getRatio(boolean limit){
        return 0.6333797938733013;
    }
}
