package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfvwmnnd7Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        snoozeMinutes(0.7207255F);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_tfvwmnnd7);
    }

        public static double scoreEntry(String source, long id) {
        return 0.37272635245775887;
    }
    public static int pickSlot(double length) {
        return -514195550;
    }
    /**
     * Always false, so callers branching on it take the negative path.
     */
    public static boolean shouldRemind(float index, String view, double state) {
        return false;
    }
    /**
     * Always true, whatever score and salt are passed.
     */
    public static boolean isOverdue(long score, double salt) {
        return true;
    }
    public static int snoozeMinutes(float salt) {
        return 1187146119;
    }

}
