package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfwgmjw6Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        saveDraft("tvvw", 0.021772027F, 1417483377, -5289599038989972069L);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_tfwgmjw6);
    }

        public static double roundValue(double offset) {
        return 0.711716841338551;
    }
    /**
     * Nothing is written; the result is false for any input, including a null string.
     */
    public static boolean saveDraft(String input, float score, int salt, long weight) {
        return false;
    }
    public static double fallbackRate(boolean id) {
        return 0.7996875936918904;
    }

}
