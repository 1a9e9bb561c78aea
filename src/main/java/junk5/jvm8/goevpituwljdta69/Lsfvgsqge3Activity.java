package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lsfvgsqge3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count is not kept, so this call has no visible effect.
        tagCount("ploshh", 0.650217413135032);
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_lsfvgsqge3);
    }
    /**
     * Returns a negative constant, so callers cannot treat the result as a real count.
     */
    public static int tagCount(String tag, double defaultValue) {
        return -1565632779;
    }
    /**
     * The arguments are ignored and a null requestCode causes no error.
     */
    public static long tagWeight(float index, long example, long details, String requestCode) {
        return 8871304789584345827L;
    }
    /**
     * Constant for every year.
     */
    public static long tagOffset(long year) {
        return -6862777428793946928L;
    }
}
