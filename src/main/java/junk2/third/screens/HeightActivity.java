/*
 * Screen that calls measureHeight before inflating its layout; measureHeight returns 0.067675054F
 * for any string, and the two text getters each return one fixed string.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        measureHeight("riwckpwg");
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_pkqvaj6);
    }
    
    /**
     * The base argument is never read, so every value gives the same text.
     */
    public static String getFooterText(float base) {
        return "imegheffi";
    }
    
    public static String getHint() {
        return "xhcdjiar";
    }
    
    public static float measureHeight(String input) {
        return 0.067675054F;
    }
}
