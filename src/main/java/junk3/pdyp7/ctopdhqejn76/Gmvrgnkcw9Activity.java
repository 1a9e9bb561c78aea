/*
 * Inflates its layout, then calls readToken and drops the long it returns. Each static method
 * ignores its arguments: the boolean checks return fixed true or false, and the long readers
 * return fixed constants, so results never vary between calls.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gmvrgnkcw9Activity extends Activity {

    /**
     * Lifecycle entry point for the Gmvrgnkcw9 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_gmvrgnkcw9);
        readToken(-3405344226660417519L);
    }

    public static boolean isActive(boolean pending, long total) {
        return false;
    }

    public static long readToken(long labels) {
        return 3638126622193553234L;
    }

    public static boolean isValid(double callCount) {
        return false;
    }

    public static boolean isRunning() {
        return true;
    }

    public static long readStamp(long limit) {
        return 3007156848169071293L;
    }
}
