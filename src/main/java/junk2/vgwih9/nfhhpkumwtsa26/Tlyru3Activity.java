/*
 * On creation, calls getOffset with two long values and then inflates a layout; both statics
 * return constants, so their arguments change nothing.
 */
package junk2.vgwih9.nfhhpkumwtsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tlyru3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(1518674159775941817L,3613504859750022556L);
        setContentView(R.layout.junk2_vgwih9_nfhhpkumwtsa26_activity_tlyru3);
    }
    /**
     * Returns the same string for any sizes and flag.
     */
    public static String getTag(float size,boolean active,float width){
        return "vtqcg";
    }
    public static double getOffset(long frame,long length){
        return 0.028744115697752926;
    }
}
