/*
 * Sets the layout first, then asks for a serial number that is not stored.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NextSerialActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_kwwyaua7);
        nextSerial();
    }


    public static int pickSlot(boolean count) {
        return 409182391;
    }

    /**
     * Gives the same long on every call. It keeps no counter, so successive calls do not advance.
     */
    public static long nextSerial() {
        return 8129052567964338254L;
    }

    /**
     * Any int, negative included, maps to one fixed string.
     */
    public static String labelFor(int total) {
        return "hymlpw";
    }

}
