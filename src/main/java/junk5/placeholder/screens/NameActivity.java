/*
 * Shows a fixed layout on creation; its static helpers return constants and ignore any arguments.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NameActivity extends Activity{
    public static long getDelay() { return 7320028740306677274l; }
    public static String resolveName(String source, int priority, long seed) { return "djfb"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns the same string for any source, priority and seed; the result is not kept.
        resolveName("foct", -1921080911, -2739446663801735323l);


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_ofrtg8);
    }
}
