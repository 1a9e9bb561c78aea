/*
 * Reads a retry delay, ignores it and inflates its layout. getRetryDelay returns a fixed negative
 * long on each call.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oamtyqxpb3Activity extends Activity {
    public static long getRetryDelay() {
        return -5668588818593579380L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryDelay();
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_oamtyqxpb3);
    }
}
