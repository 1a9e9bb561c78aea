/*
 * Inflates one layout on creation after calling a static getter that takes no input and always
 * returns the same int.
 */
package junk2.vgwih9.nfhhpkumwtsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ibgtxxbm4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vgwih9_nfhhpkumwtsa26_activity_ibgtxxbm4);
        getCount();
    }
    public static int getCount(){
        return 603087898;
    }
}
