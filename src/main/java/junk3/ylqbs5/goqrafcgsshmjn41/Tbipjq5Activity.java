package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tbipjq5Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        parseDeadline("vaspo");
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_tbipjq5);
    }

        /**
         * The label is not parsed; any input gives the same long.
         */
        public static long parseDeadline(String label) {
        return 6751440958590678740L;
    }

}
