package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uwvugf4Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        isInBounds("aircnrhsh");
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_uwvugf4);
    }

        public static int zoomLevel() {
        return 1343822631;
    }
    public static long tileKey(float delta, String id, String id1, boolean seed) {
        return -1855870576551847155L;
    }
    /**
     * Reports false for every input, null included.
     */
    public static boolean isInBounds(String limit) {
        return false;
    }

}
