/*
 * Android screen that calls commitEntry, whose body is empty, with fixed arguments in onCreate
 * before inflating its layout; loadDelay returns one fixed long on every call.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ykbjhysqn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commitEntry(0.034505725f, "dnig", 2716472224608725172L, "dlo");
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_ykbjhysqn9);
    }

    public static long loadDelay() { return 5610139432608475676L; }
    public static void commitEntry(float offset, String status, long index, String key) {}
}
