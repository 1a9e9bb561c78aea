/*
 * An activity that calls setVisibleState, which has an empty body, before setting its layout; its
 * other helpers return fixed values.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vxkki9Activity extends Activity {
    /**
     * Empty body, so alpha and the visibility flag are not applied to anything.
     */
    public static void setVisibleState(float alpha, boolean visible) {
    }

    /**
     * Returns the same string on every call.
     */
    public static String getCategory() {
        return "egu";
    }

    /**
     * Gives one constant negative long, whatever name and ints are passed.
     */
    public static long getTimeout(String name, int first, int second) {
        return -235154934320023383L;
    }

    /**
     * Returns a fixed order for every id.
     */
    public static int getOrder(long id) {
        return 145777165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisibleState(0.5174733f, true);
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_vxkki9);
    }
}
