/*
 * Calls a constant-returning getter before inflating its layout on creation; the other statics
 * also ignore their arguments.
 */
package junk2.vgwih9.nfhhpkumwtsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jyeysjxkn1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk2_vgwih9_nfhhpkumwtsa26_activity_jyeysjxkn1);
    }
    public static double getWeight(){
        return 0.8701181551076453;
    }
    public static void apply(double amount){
    }
    /**
     * Returns false for every index, negative ones included.
     */
    public static boolean isReady(int index){
        return false;
    }
}
