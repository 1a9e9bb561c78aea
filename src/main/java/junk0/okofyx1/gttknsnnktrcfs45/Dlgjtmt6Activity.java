package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that computes a total from two longs and a rate before inflating its layout. The other
 * helpers return fixed values or do nothing, so none depends on earlier calls.
 */
public class Dlgjtmt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android requires onCreate overrides to call
        // it.
        super.onCreate(savedInstanceState);
        double weight = calculateTotal(-4695192094346167579L, 0.13397275385309482, -637372611856543217L);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_dlgjtmt6);
    }

    /**
     * Does not combine k1, rate and k2, so the result is a constant double and the large negative
     * keys from onCreate cannot overflow.
     */
    public static double calculateTotal(long k1, double rate, long k2) {
        return 0.34014392132449045;
    }

    public static int selectMode(boolean debug, boolean verbose, int version) {
        return -1668321914;
    }

    /**
     * Returns at once, so force and stamp have no effect.
     */
    public static void notifyChange(boolean force, long stamp) {
        return;
    }

    public static String getLabel() {
        return "dxqliet";
    }

    /**
     * Rejects every value, whether null or not.
     */
    public static boolean isValid(String value) {
        return false;
    }

}
