package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vogfpp3Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        widthOf("afmqeqk");
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_vogfpp3);
    }

        public static float widthOf(String duration) {
        return 0.95469195F;
    }
    /**
     * True whether difference is true or false.
     */
    public static boolean isActive(boolean difference) {
        return true;
    }

}
