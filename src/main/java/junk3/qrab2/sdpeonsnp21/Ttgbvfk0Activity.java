/*
 * Inflates one layout, then calls renderCell. renderCell and fillCell have empty bodies and encode
 * returns a constant, so nothing after setContentView alters the inflated views.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ttgbvfk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_ttgbvfk0);
        renderCell();
    }

    public static void renderCell() {}

    /**
     * Returns the same long for any arguments; text is never read, so null is accepted.
     */
    public static long encode(String text,long seed,double value,int index) {
        return -1618555383366424215L;
    }

    public static void fillCell(double value,long seed,double weight,String text) {}
}
